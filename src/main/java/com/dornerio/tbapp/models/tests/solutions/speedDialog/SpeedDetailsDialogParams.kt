package com.dornerio.tbapp.models.tests.solutions.speedDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the speed details dialog shows for one question: its number, how it was answered, the
 * time-state icon and message (resource ids), the topper's, average and the student's times, the
 * response status drawable and whether tips exist in the selected language.
 */
@Parcelize
data class SpeedDetailsDialogParams(
    val quesNo: String,
    val isCorrect: Boolean,
    val isPartiallyCorrect: Boolean,
    val isWrong: Boolean,
    val isSkipped: Boolean,
    val isOverTime: Boolean,
    val iconToShow: Int?,
    val textToShow: Int?,
    val topperTime: Double,
    val avgTime: Double,
    val yourTime: Double,
    val graphColorToShow: Int?,
    val isTipsAvailable: Boolean
) : Parcelable
