/*
 * Describes a time-limited deal whose fields Gson fills from matching JSON keys, with
 * isOfferActive deciding from endTime alone whether the deal still runs at a given date.
 */
package com.dornerio.tbapp.models.passes.models

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.passes.ImageInfo
import java.util.Date

data class LuckyDeal (

    @SerializedName("startTime")
    var startTime: String? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    @SerializedName("imageInfo")
    var imageInfo: ImageInfo? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("prize")
    val prize: String? = "",

    @SerializedName("contestRules")
    var contestRules: ArrayList<String>? = null,

    @SerializedName("useLimitPerAccount")
    var useLimitPerAccount: Int? = null

){
    /**
     * startTime is never consulted, so a deal that has not started yet still counts as active.
     */
    fun isOfferActive(date: Date?): Boolean {
        try {
            // The validity check skips parsing for missing or malformed end times. The end must
            // fall strictly after date, so an end equal to date gives false. A null date makes
            // after throw, which is caught, so the result is also false.
            if (LibsCommon.isValidServerDate(endTime) && LibsCommon.parseServerDate(endTime).after(date)){
                return true
            }
        } catch (ignored: java.lang.Exception) {
            // an unparsable end time counts as an inactive offer
        }
        return false
    }
}
