/*
 * Holds an exam's cut-off data as Gson reads it from JSON: two flags, an overall cut-off and a
 * list of sectional cut-offs. @Keep keeps the class from being stripped or renamed by shrinking,
 * so Gson's reflective mapping still works.
 */
package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent leaves its field null.
 */
@Keep
data class ExamCutOffs(
    @field:SerializedName("isAdminNotified")
    val isAdminNotified: Boolean?,
    @field:SerializedName("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean?,
    @field:SerializedName("overAll")
    val overAll: OverAll?,
    @field:SerializedName("sectional")
    val sectional: List<Sectional>?
)
