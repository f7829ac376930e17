/*
 * Optional title and description metadata of an exam child page.
 */
package com.dornerio.tbapp.models.examPages.childInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A field missing from the JSON is left null.
 */
@Keep
data class Meta(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
