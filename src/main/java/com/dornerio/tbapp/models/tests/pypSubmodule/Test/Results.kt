/*
 * Wraps the pyp test list, whose element type is the nested Test class from the common year-filter
 * response models.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Test

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse

@Keep
data class Results(
    @SerializedName("pyp")
    val pyp: List<IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test>?
)
