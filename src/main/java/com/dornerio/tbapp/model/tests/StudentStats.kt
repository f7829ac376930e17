/*
 * Holds a student's progress in a test series, read from JSON: the count of attempted tests, the
 * access flags, and optional stage and branch selections.
 */
package com.dornerio.tbapp.model.tests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StudentStats (
    @SerializedName("testsAttempted")
    var testsAttempted : Int,
    @SerializedName("accessDetails")
    var accessDetails : AccessDetails
) {
    /**
     * Body properties are left out of the generated equals, hashCode and copy, which cover only
     * testsAttempted and accessDetails.
     */
    @SerializedName("selectedStage")
    var selectedStage: String? = null

    @SerializedName("stageWiseStats")
    var stageWiseStats: List<com.dornerio.tbapp.models.tests.TestSeriesStageWiseStats>? = null

    @SerializedName("selectedBranch")
    var selectedBranch: String? = null

    var selectedBranchName: String? = null

    var branchAlreadySelected: Boolean = false
}
