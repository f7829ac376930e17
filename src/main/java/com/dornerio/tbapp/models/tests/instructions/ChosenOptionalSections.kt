/*
 * Names one chosen optional section by its section and sub-section serial numbers; both are
 * mutable and default to zero.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChosenOptionalSections(
    @SerializedName("sectionSerialNumber")
    var sectionSerialNumber: Int = 0,
    @SerializedName("subSectionSerialNumber")
    var subSectionSerialNumber: Int = 0
)
