package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A previous year paper's PDF resource: its files per language, the targets it belongs to, its
 * access info and deeplink.
 */
@Keep
data class PdfResourceData(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("resources")
        val resources: Resources?
    )

    @Keep
    data class Resources(
        @SerializedName("urls")
        val urls: List<Url?>?,
        @SerializedName("target")
        val target: List<Target?>?,
        @SerializedName("entityInfo")
        val entityInfo: EntityInfo?,
        @SerializedName("deeplink")
        val deeplink: String?,
        /** The paper's name. */
        @SerializedName("title")
        val title: String? = null
    )

    @Keep
    data class Url(
        @SerializedName("language")
        val language: String?,
        @SerializedName("languageIcon")
        val languageIcon: String?,
        /** Where the paper's file in this language is downloaded from. */
        @SerializedName("url")
        val url: String? = null
    )

    @Keep
    data class Target(
        @SerializedName("title")
        val title: String?
    )

    @Keep
    data class EntityInfo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("isFree")
        val isFree: Boolean?,
        @SerializedName("isAvailable")
        val isAvailable: Boolean?,
        @SerializedName("isUnlockable")
        val isUnlockable: Boolean = false
    )
}
