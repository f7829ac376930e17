package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both serial numbers default to 0 and are mutable after construction.
 */
@Keep
data class ChosenOptionalSections(
    @c_2("sectionSerialNumber")
    var sectionSerialNumber: Int = 0,
    @c_2("subSectionSerialNumber")
    var subSectionSerialNumber: Int = 0
)
