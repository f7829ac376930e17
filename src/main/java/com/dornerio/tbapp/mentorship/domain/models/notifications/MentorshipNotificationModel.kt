/*
 * Holds one notification as an immutable parcelable value whose category type is nested in
 * NotificationCategoryMapper.
 */
package com.dornerio.tbapp.mentorship.domain.models.notifications

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The image URL, subject id and task id default to null, so callers can leave them out.
 */
@Keep
@Parcelize
data class MentorshipNotificationModel(
    val id: String,
    val imgUrl: String? = null,
    val title: String,
    val postedOn: String,
    val detail: String,
    val category: NotificationCategoryMapper.NotificationCategory,
    val subjectId: String? = null,
    val taskId: String? = null
) : Parcelable
