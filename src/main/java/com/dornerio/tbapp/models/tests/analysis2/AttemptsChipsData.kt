/*
 * Wraps one read-only list whose elements may be of any type.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class AttemptsChipsData(
        val attemptsList: List<Any>
)
