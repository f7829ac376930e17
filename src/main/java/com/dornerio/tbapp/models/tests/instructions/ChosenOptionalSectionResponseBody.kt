/*
 * Holds the mutable, nullable list of chosen optional sections that Gson reads from the JSON key
 * optionalSections.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ChosenOptionalSectionResponseBody(
    @SerializedName("optionalSections")
    var optionalSections: ArrayList<ChosenOptionalSections>?
)
