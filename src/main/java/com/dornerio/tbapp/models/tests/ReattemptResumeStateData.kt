package com.dornerio.tbapp.models.tests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the next attempt of a test can be resumed, and the popup shown instead of starting it.
 */
@Keep
data class ReattemptResumeStateData(
    @SerializedName("isResumable")
    val isResumable: Boolean? = false,
    @SerializedName("onClickPopupForReattempt")
    val preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null
)
