/*
 * Wraps a single subject under the JSON key "subject", and is null when that key is absent.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubjectResponse (
        @SerializedName("subject")
        val subject: Subject?=null
)
