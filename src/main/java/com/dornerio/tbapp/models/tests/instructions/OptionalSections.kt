package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One optional section the student chose, as sent in OptionalSectionResponseBody: the section's
 * serial number and the serial number of the chosen subsection (0 takes the choice back).
 */
@Keep
data class OptionalSections(
    @SerializedName("sectionSerialNumber")
    var sectionSerialNumber: Int = 0,
    @SerializedName("subSectionSerialNumber")
    var subSectionSerialNumber: Int = 0
)
