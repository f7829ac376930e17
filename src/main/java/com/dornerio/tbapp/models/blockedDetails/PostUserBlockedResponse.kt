package com.dornerio.tbapp.models.blockedDetails

import androidx.annotation.Keep
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.google.gson.annotations.SerializedName

/**
 * The answer to an account unblock request: the markup of the screen to show next.
 */
@Keep
data class PostUserBlockedResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Data
) {
    @Keep
    data class Data(
        @SerializedName("markupData") val markupData: BlockedUserDetails.MarkupData? = null
    )
}
