package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * showForm and showPopup are vars so they can change after parsing. title and journey have no
 * alternate key names.
 */
@Keep
data class Data(
    @field:AlternateNames("feedbacksCount")
    val feedbacksCount: Int,
    @field:AlternateNames("forms")
    val forms: List<Form>?,
    @field:AlternateNames("showForm")
    var showForm: Boolean,
    @field:AlternateNames("showPopup")
    var showPopup: Boolean,
    val title: String?,
    val journey: Int?
)
