package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * Same shape as OverAll, but every field here is nullable.
 */
data class SectionalItem(

    @field:c_2("SNo")
    var sNo: Int?,

    @field:c_2("title")
    var title: String?,

    @field:c_2("cutOffs")
    var cutOffs: List<CutOffsItem>?
)
