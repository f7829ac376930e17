/*
 * Immutable attempt number with a selection flag defaulting false and a screen tag defaulting
 * empty.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class AttemptChipItem(
        val attemptNo: Int,
        val isSelected: Boolean = false,
        val forScreen: String = ""
)
