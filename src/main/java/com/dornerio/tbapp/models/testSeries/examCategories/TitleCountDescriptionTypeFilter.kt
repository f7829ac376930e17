/*
 * Filter option whose id, count and countDescription are fixed, while its title and selection
 * state can change.
 */
package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep

@Keep
data class TitleCountDescriptionTypeFilter(
    var title: String,
    val id: String,
    var isSelected: Boolean,
    val count : Int,
    val countDescription : String
)
