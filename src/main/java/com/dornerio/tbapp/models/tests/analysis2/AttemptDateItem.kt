/*
 * Mutable pairing of an attempt number with attempted-on text.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class AttemptDateItem(
        var attemptNo: Int,
        var attemptedOnString: String
)
