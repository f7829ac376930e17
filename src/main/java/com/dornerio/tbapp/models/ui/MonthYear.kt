package com.dornerio.tbapp.models.ui

/** The month heading under which attempted tests are grouped (e.g. "March 2024"). */
data class MonthYear(
    val monthYear: String
)
