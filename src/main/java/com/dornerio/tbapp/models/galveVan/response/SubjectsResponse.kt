package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Defaults to an empty list, but an explicit JSON null still yields null.
 */
@Keep
data class SubjectsResponse (
        @AlternateNames("subjects")
        val subjects: ArrayList<Subject>?=ArrayList()
)
