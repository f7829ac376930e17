/*
 * Holds one filter entry: name, id, mutable selection state, optional count text and attempt
 * number.
 */
package com.dornerio.tbapp.models.tests.solutions

import androidx.annotation.Keep

@Keep
data class QuestionTypeFiltersItem(
    val filterName: String, val filterId: String, var isSelected: Boolean,
    var doesCountExist: Boolean, var count: String? = "", var textToShowInt: Int,
    var attemptNo: Int
)
