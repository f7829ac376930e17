/*
 * Holds one announcement's id, title, postedOn, postedBy and detail text as an immutable
 * parcelable value.
 */
package com.dornerio.tbapp.mentorship.domain.models.home

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MentorshipHomeStickyAnnouncement(
    val id: String,
    val title: String,
    val postedOn: String,
    val notificationDetail: String,
    val postedBy: String
) : Parcelable
