package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * Flags default to false when the JSON omits them; sectional and overAll stay nullable.
 */
data class ExamCutOffs(

    @field:c_2("isSectionalCutOffsAbsent")
    var isSectionalCutOffsAbsent: Boolean = false,

    @field:c_2("isAdminNotified")
    var isAdminNotified: Boolean = false,

    @field:c_2("sectional")
    var sectional: List<SectionalItem>?,

    @field:c_2("overAll")
    var overAll: OverAll?,
)
