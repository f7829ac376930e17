/*
 * Gson reads one language-tagged text value from the "language" and "value" keys.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class CutOffTitleItem(

    @field:SerializedName("language")
    val lang: String,

    @field:SerializedName("value")
    val value: String
)
