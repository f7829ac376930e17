/*
 * Gson reads a login block check into nested data classes: success, then data with the loginState
 * flags and the markupData for the screen. Every property is nullable with a null default, so a
 * missing key reads as null and callers must check each level. @Keep keeps the classes and their
 * names through code shrinking.
 */
package com.dornerio.tbapp.models.blockedDetails.blockedUserDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether an account is blocked from logging in, and the message the block screen shows.
 */
@Keep
data class BlockedUserDetails(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("loginState") val loginState: LoginState? = null,
        @SerializedName("markupData") val markupData: MarkupData? = null
    )

    @Keep
    data class LoginState(
        @SerializedName("blockedUser") val blockedUser: Boolean? = null,
        @SerializedName("firstTimeBlocked") val firstTimeBlocked: Boolean? = null,
        @SerializedName("selfUnblockWait") val selfUnblockWait: Boolean? = null,
        @SerializedName("selfUnblockAt") val selfUnblockAt: String? = null
    )

    /**
     * PostUserBlockedResponse.Data reuses this type, so a change here also changes that response.
     */
    @Keep
    data class MarkupData(
        @SerializedName("_id") val _id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("submitText") val submitText: String? = null
    )
}
