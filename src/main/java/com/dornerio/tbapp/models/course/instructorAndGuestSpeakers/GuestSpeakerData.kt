/*
 * Describes one guest speaker; every field has a default, so a no-argument instance exists with
 * isGuestSpeaker false.
 */
package com.dornerio.tbapp.models.course.instructorAndGuestSpeakers

import androidx.annotation.Keep

@Keep
data class GuestSpeakerData(
    var name: String? = null,
    var shortBio: String? = null,
    var fullBio: String? = null,
    var isGuestSpeaker: Boolean = false,
    var linkedInLink: String? = null,
    var companyLogo: String? = null,
    var photo: String? = null
)
