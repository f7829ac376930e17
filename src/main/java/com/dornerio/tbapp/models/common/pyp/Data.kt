package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * Nullable fields let a response missing any key still parse.
 */
@Keep
data class Data(
    @field:AlternateNames("questionPapersCount") var questionPapersCount: Int?,
    @field:AlternateNames("target") var target: Target?,
    @field:AlternateNames("testsCount") var testsCount: Int?
)
