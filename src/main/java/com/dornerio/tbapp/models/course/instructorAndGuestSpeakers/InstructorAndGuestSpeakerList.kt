/*
 * Pairs the instructor list with the guest speaker list; both may be null and default to null.
 */
package com.dornerio.tbapp.models.course.instructorAndGuestSpeakers

import androidx.annotation.Keep

@Keep
data class InstructorAndGuestSpeakerList(var instructorList : InstructorDataList? = null,
                            var guestSpeakerList : GuestSpeakerList? = null)
