/*
 * Gson-mapped overall cut-off section. The sNo field binds to the capitalised JSON key SNo, and
 * cutOffs is a nullable list whose items may also be null.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class OverAll(

    @field:SerializedName("SNo")
    val sNo: Int?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("cutOffs")
    val cutOffs: List<CutOffsItem?>?
) {
    override fun toString(): String {
        return "OverAll(sNo=$sNo, title=$title, cutOffs=$cutOffs)"
    }
}
