/*
 * Wraps a list of grid entries; because it is typed Any, it accepts entries of any type.
 */
package com.dornerio.tbapp.models.tests.attempt

data class TestAttemptGridViewListItem(
    val list: List<Any>,
)
