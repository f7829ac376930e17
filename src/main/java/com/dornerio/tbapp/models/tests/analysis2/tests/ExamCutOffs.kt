/*
 * Gson parses the exam's cutoffs into a list of per-section SectionalItem entries and one OverAll
 * entry, plus two flags that default to false.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class ExamCutOffs(

    @field:SerializedName("isSectionalCutOffsAbsent")
    var isSectionalCutOffsAbsent: Boolean = false,

    @field:SerializedName("isAdminNotified")
    var isAdminNotified: Boolean = false,

    @field:SerializedName("sectional")
    var sectional: List<SectionalItem>?,

    @field:SerializedName("overAll")
    var overAll: OverAll?,
)
