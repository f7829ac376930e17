/*
 * Holds one lesson entry read from JSON by Gson and passed between Android components as a
 * Parcelable. The JSON key url fills videoUrl, and every field is nullable.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MasterclassLessonItemModule(
    val id: String?,
    val name: String?,
    val type: String?,
    val isLive: Boolean? = false,
    val hostingMedium: String? = null,
    val streamStatus:String?= null,
    @SerializedName("url")
    val videoUrl:String?=null,
) : Parcelable {
    companion object {
        /**
         * Fixed value to compare with hostingMedium.
         */
        const val HOSTING_MEDIUM_YOUTUBE = "Youtube"
    }
}
