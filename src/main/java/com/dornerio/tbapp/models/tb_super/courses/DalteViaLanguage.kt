package com.dornerio.tbapp.models.tb_super.courses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A course language of a goal's course list: its id and label (an empty id stands for the
 * "all languages" placeholder), the title shown for it and whether it is the selected one.
 */
@Keep
data class DalteViaLanguage(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("language")
    val language: String = "",
    @SerializedName("title")
    val title: String = "",
    var isSelected: Boolean = false
)
