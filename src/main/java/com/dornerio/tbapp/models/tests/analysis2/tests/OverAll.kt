package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * JSON key "SNo" maps to sNo; title is non-null while cutOffs may be null.
 */
data class OverAll(

    @field:c_2("SNo")
    var sNo: Int?,

    @field:c_2("title")
    var title: String,

    @field:c_2("cutOffs")
    val cutOffs: List<CutOffsItem>?
)
