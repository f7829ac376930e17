/*
 * Pairs a count of full tests attempted with its accompanying text.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class ZeroOneOrTwoFullTestAttemptedItemData(
    val noOfFullTestAttempted: Int,
    val text: String
)
