package com.dornerio.tbapp.models.tests

import com.google.gson.annotations.SerializedName

/**
 * The popup a test shows instead of starting ("onClickPopup" / "onClickPopupForReattempt").
 */
data class PreventStartTestPopupData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
