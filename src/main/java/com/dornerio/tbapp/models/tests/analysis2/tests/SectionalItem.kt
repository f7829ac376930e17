/*
 * Per-section counterpart of OverAll, with the same keys, but the title is nullable and every
 * field is mutable.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class SectionalItem(

    @field:SerializedName("SNo")
    var sNo: Int?,

    @field:SerializedName("title")
    var title: String?,

    @field:SerializedName("cutOffs")
    var cutOffs: List<CutOffsItem>?
)
