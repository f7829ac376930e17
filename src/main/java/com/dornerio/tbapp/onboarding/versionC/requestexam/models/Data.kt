package com.dornerio.tbapp.onboarding.versionC.requestexam.models

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Payload of a new-exam request response; the JSON key contains a space, so it is mapped
 * explicitly.
 */
@Keep
data class Data(
    @c_2("Request Id")
    val requestId: String?
)
