/*
 * Names a question state for filtering, and selection starts false.
 */
package com.dornerio.tbapp.models.practice.models

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState

data class FilterQuestion(
    var id: CytaNoQuestionState,
    var name: String,
    var isSelected: Boolean = false
)
