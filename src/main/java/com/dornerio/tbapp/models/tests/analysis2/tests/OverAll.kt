/*
 * Overall cutoff entry with a serial number, a title and a list of CutOffsItem bands, read by
 * Gson.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class OverAll(

    @field:SerializedName("SNo")
    var sNo: Int?,

    @field:SerializedName("title")
    var title: String,

    @field:SerializedName("cutOffs")
    val cutOffs: List<CutOffsItem>?
)
