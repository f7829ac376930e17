/*
 * Parcelable response that pairs a Data payload with server time, message and success flag.
 */
package com.dornerio.tbapp.models.exam.examScreen

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ExamScreenDetails(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
) : Parcelable
