/*
 * Sorts questions by questionNumber from highest to lowest, by passing the second argument first
 * to compareValues.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion

class AddContinueQuestionComparator : Comparator<CytaNoQuestion> {
    override fun compare(o1: CytaNoQuestion, o2: CytaNoQuestion): Int {
        return compareValues(o2.questionNumber,o1.questionNumber)
    }
}
