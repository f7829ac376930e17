package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2
import java.util.ArrayList

/**
 * The list is mutable and nullable; null differs from an empty list.
 */
@Keep
data class ChosenOptionalSectionResponseBody(
    @c_2("optionalSections")
    var optionalSections: ArrayList<ChosenOptionalSections>?
)
