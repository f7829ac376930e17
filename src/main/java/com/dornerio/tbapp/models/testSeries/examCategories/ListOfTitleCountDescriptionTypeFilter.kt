/*
 * Wraps a list of TitleCountDescriptionTypeFilter entries in a single object.
 */
package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep

@Keep
data class ListOfTitleCountDescriptionTypeFilter(
    val listOfTypes: List<TitleCountDescriptionTypeFilter>
)
