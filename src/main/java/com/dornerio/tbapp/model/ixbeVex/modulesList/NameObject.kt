/*
 * Holds one language-tagged text value, filled by Gson from "language" and "value".
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class NameObject(
    @SerializedName("language")
    val language: String,
    @SerializedName("value")
    val value: String
)
