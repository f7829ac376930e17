/*
 * Payload of the test list response, which reuses TotalCount from the target models and adds extra
 * details beside the results.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Test

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.TotalCount
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("results")
    val results: Results?,

    @SerializedName("extraDetails")
    val extraDetails: ExtraDetails?,

    @SerializedName("searchId")
    val searchId: String?,

    @SerializedName("totalCount")
    val totalCount: TotalCount?
)
