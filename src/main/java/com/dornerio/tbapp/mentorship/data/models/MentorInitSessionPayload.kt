/*
 * Parcelable data holding email, mobile, mentee and mentor names and a booking id; @Keep stops
 * shrinking from removing it.
 */
package com.dornerio.tbapp.mentorship.data.models

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@kotlinx.parcelize.Parcelize
data class MentorInitSessionPayload(
    val email: String,
    val menteeName: String,
    val mentorName: String,
    val mobile: String,
    val tbBookingId: String,
) : Parcelable
