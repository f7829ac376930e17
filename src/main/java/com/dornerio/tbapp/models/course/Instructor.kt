package com.dornerio.tbapp.models.course

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A teacher of a course, as listed in the course's instructors; videoId is set by the app to the
 * promo lesson in which the teacher introduces themself.
 */
@Parcelize
class Instructor(
    @SerializedName("id")
    var id: String? = null,
    var name: String? = null,
    var photo: String? = null,
    var shortBio: String? = null,
    var fullBio: String? = null,
    var companyLogo: String? = null,
    var linkedInProfile: String? = null,
    var videoId: String? = null
) : Parcelable {
    /** Whether the course lists this teacher as a guest speaker; not parcelled. */
    @IgnoredOnParcel
    var guestSpeaker: Boolean? = null

    /** Whether the course lists this teacher as an instructor; not parcelled. */
    @IgnoredOnParcel
    var instructor: Boolean? = null
}
