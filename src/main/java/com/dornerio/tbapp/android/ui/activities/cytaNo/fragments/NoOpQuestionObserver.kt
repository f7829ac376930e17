/*
 * Observer that takes each bookmarked-question update and does nothing with it; the fragment
 * attaches it to bookmarkQuestion.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments

import androidx.lifecycle.Observer
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion

internal object NoOpQuestionObserver : Observer<CytaNoQuestion> {
    override fun onChanged(question: CytaNoQuestion) = Unit
}
