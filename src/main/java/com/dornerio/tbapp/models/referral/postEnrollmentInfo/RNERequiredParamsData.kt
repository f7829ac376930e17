/*
 * Gson model that maps the ~channel, $deeplink_path and $desktop_url keys to nullable strings.
 */
package com.dornerio.tbapp.models.referral.postEnrollmentInfo

import com.google.gson.annotations.SerializedName

data class RNERequiredParamsData (
    @SerializedName("~channel")
    val channel: String?,
    @SerializedName("\$deeplink_path")
    val deeplinkPath: String?,
    @SerializedName("\$desktop_url")
    val desktopUrl: String?
)
