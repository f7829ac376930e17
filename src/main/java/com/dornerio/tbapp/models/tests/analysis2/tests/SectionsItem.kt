package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * isQualifyingSection defaults to false; qCount, time and title may be null.
 */
data class SectionsItem(

    @field:c_2("isQualifyingSection")
    val isQualifyingSection: Boolean = false,

    @field:c_2("qCount")
    var qCount: Int?,

    @field:c_2("time")
    var time: Int?,

    @field:c_2("title")
    var title: String?
)
