/*
 * Models an optional test section that Gson reads from the named JSON keys, together with its
 * subsections and custom text.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The var fields hold selection state and start unselected, with the subsection number at -1.
 */
@Keep
data class OptionalSection(
    @SerializedName("sectionSerialNumber")
    val sectionSerialNumber: Int?,
    @SerializedName("Subsections")
    val subsections: List<Subsection>?,
    @SerializedName("customText")
    val customText: String?,
    var isSelected: Boolean = false,
    var agreeAndContinueClicked: Boolean = false,
    var selectedSubsectionSSSNo: Int = -1,
    var selectedOptionalSectionTitle: String = ""
)
