/*
 * Holds a nullable, mutable list of InstructorData with a secondary text line, which defaults to
 * empty.
 */
package com.dornerio.tbapp.models.course.instructorAndGuestSpeakers

import androidx.annotation.Keep

@Keep
data class InstructorDataList(var list : MutableList<InstructorData>? = null,
                            var secondaryText : String = "")
