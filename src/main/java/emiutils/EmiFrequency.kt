package emiutils

import com.dornerio.tbapp.models.velviRa.Emi

/** The name the EMI order request gives an instalment frequency in days (7, 14 or 30). */
fun Emi.frequencyName(frequency: Int): String = when (frequency) {
    7 -> "weekly"
    14 -> "biweekly"
    30 -> "monthly"
    else -> throw IllegalArgumentException("Invalid emi frequency $frequency")
}
