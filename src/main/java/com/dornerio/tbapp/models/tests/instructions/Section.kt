package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

@Keep
data class Section(
    @AlternateNames("instructions")
    val instructions: Any?,
    @AlternateNames("isMAMCQOnly")
    val isMAMCQOnly: Boolean?,
    @AlternateNames("isQualifyingSection")
    val isQualifyingSection: Boolean?,
    @AlternateNames("maxM")
    val maxM: Float?,
    @AlternateNames("minM")
    val minM: Float?,
    @AlternateNames("qCount")
    val qCount: Int?,
    @AlternateNames("SNo")
    val sNo: Int?,
    @AlternateNames("time")
    val time: Int?,
    @AlternateNames("title")
    val title: String?
)
