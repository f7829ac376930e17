/*
 * Gson model of one entry with nullable comp, hint and value strings plus an untyped options
 * field.
 */
package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because options is typed Any?, Gson fills it with whatever JSON shape arrives, so callers must
 * check its type.
 */
@Keep
data class Te(

    @SerializedName("comp")
    val comp: String?,

    @SerializedName("hint")
    val hint: String?,

    @SerializedName("options")
    val options: Any?,

    @SerializedName("value")
    val value: String?
)
