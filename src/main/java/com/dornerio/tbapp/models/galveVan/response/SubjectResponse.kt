package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * subject is null when the payload lacks a "subject" key.
 */
@Keep
data class SubjectResponse (
        @AlternateNames("subject")
        val subject: Subject?=null
)
