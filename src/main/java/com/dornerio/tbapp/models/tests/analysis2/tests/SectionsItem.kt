/*
 * One test section from the response, with its question count, time and title, each nullable, and
 * an isQualifyingSection flag that defaults to false.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class SectionsItem(

    @field:SerializedName("isQualifyingSection")
    val isQualifyingSection: Boolean = false,

    @field:SerializedName("qCount")
    var qCount: Int?,

    @field:SerializedName("time")
    var time: Int?,

    @field:SerializedName("title")
    var title: String?
)
