/*
 * Bundles a title plus mentor image, video thumbnail and video URLs into one immutable parcelable
 * value.
 */
package com.dornerio.tbapp.mentorship.domain.models.onboarding

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MentorshipOnboardingData(
    val mentorshipTitle: String,
    val mentorImageUrl: String,
    val videoThumbnailUrl: String,
    val videoUrl: String
):Parcelable
