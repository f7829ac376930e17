package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import app.json.annotations.c_2

@Keep
data class ExamCutOffs(
    @field:c_2("isAdminNotified")
    val isAdminNotified: Boolean?,
    @field:c_2("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean?,
    @field:c_2("overAll")
    val overAll: OverAll?,
    @field:c_2("sectional")
    val sectional: List<Sectional>?
)
