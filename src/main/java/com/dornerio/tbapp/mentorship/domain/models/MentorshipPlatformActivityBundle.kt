/*
 * Packs seven goal and mentor values for passing between components, either as a Bundle keyed by
 * the companion's string constants or through Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Only the three URL
 * fields may be null in both forms.
 */
package com.dornerio.tbapp.mentorship.domain.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.core.os.bundleOf

@Keep
data class MentorshipPlatformActivityBundle(
    val goalId: String,
    val goalTitle: String,
    val onboardingRequired: Boolean,
    val mentorImage: String,
    val mentorVideoUrl: String?,
    val videoThumbnailUrl: String?,
    val syllabusUrl: String?
) : Parcelable {

    /**
     * Readers must use the companion keys; a null URL is still put under its key, as a null entry.
     */
    fun getParamsAsBundle(): Bundle {
        return bundleOf(
            GOAL_ID to goalId,
            GOAL_TITLE to goalTitle,
            ONBOARDING_REQUIRED to onboardingRequired,
            MENTOR_IMAGE to mentorImage,
            MENTOR_VIDEO_URL to mentorVideoUrl,
            VIDEO_THUMBNAIL_URL to videoThumbnailUrl,
            SYLLABUS_URL to syllabusUrl
        )
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order, so any added or moved field must change in
     * both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            writeString(goalId)
            writeString(goalTitle)
            // The flag travels as 1 or 0; the reader takes any non-zero value as true.
            writeInt(if (onboardingRequired == true) 1 else 0)
            writeString(mentorImage)
            writeString(mentorVideoUrl)
            writeString(videoThumbnailUrl)
            writeString(syllabusUrl)
        }
    }

    companion object {

        const val GOAL_ID = "goalId"
        const val GOAL_TITLE = "goalTitle"
        const val ONBOARDING_REQUIRED = "onboardingRequired"
        const val MENTOR_IMAGE = "mentorImage"
        const val MENTOR_VIDEO_URL = "mentorVideoUrl"
        const val VIDEO_THUMBNAIL_URL = "videoThumbnailUrl"
        const val SYLLABUS_URL = "syllabusUrl"

        /**
         * Android looks up this static field by name when recreating the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MentorshipPlatformActivityBundle> = Creator()
    }

    class Creator : Parcelable.Creator<MentorshipPlatformActivityBundle> {

        /**
         * A null goalId, goalTitle or mentorImage makes the !! throw.
         */
        override fun createFromParcel(source: Parcel): MentorshipPlatformActivityBundle {
            return with(source) {
                MentorshipPlatformActivityBundle(
                        goalId = readString()!!,
                        goalTitle = readString()!!,
                        onboardingRequired = readInt() != 0,
                        mentorImage = readString()!!,
                        mentorVideoUrl = readString(),
                        videoThumbnailUrl = readString(),
                        syllabusUrl = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<MentorshipPlatformActivityBundle?> {
            return arrayOfNulls(size)
        }
    }
}
