package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * The class progress card: the student's progress and the class's (percent), and the student's
 * photo drawn on the progress bar.
 */
@Keep
data class ClassProgressData(
    val myProgress: Double,
    val classProgress: Double,
    val imageUrl: String?
)
