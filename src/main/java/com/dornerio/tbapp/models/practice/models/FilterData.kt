/*
 * Pairs a question state with a title, a selection flag and a count. The type defaults to HEAD,
 * and the companion's other value is FILTER.
 */
package com.dornerio.tbapp.models.practice.models

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState

data class FilterData(
    val questionState: CytaNoQuestionState,
    val title: String,
    var isSelected: Boolean,
    val type: String = HEAD,
    var count: Int = 0
) {

    companion object {
        val HEAD = "HEAD"
        val FILTER = "FILTER"
    }
}
