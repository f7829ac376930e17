/*
 * Wraps the list under "subjects". It starts empty, but a JSON null sets it to null.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubjectsResponse (
        @SerializedName("subjects")
        val subjects: ArrayList<Subject>?=ArrayList()
)
