/*
 * Branch entry with a Gson-mapped id and name; isSelected starts false, and all three fields are
 * mutable.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import com.google.gson.annotations.SerializedName

data class TestSeriesBranchItem(
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name : String,
        var isSelected : Boolean = false
)
