package com.dornerio.tbapp.models.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A notification's button: its label and the link it opens.
 */
@Keep
data class Cta(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("action")
    val action: String?
)
