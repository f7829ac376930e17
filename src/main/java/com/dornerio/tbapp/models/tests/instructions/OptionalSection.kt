package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Keys come from JSON via AlternateNames; the four vars with defaults hold UI state, and -1 marks
 * no subsection chosen.
 */
@Keep
data class OptionalSection(
    @AlternateNames("sectionSerialNumber")
    val sectionSerialNumber: Int?,
    @AlternateNames("Subsections")
    val subsections: List<Subsection>?,
    @AlternateNames("customText")
    val customText: String?,
    var isSelected: Boolean = false,
    var agreeAndContinueClicked: Boolean = false,
    var selectedSubsectionSSSNo: Int = -1,
    var selectedOptionalSectionTitle: String = ""
)
