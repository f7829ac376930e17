/*
 * Gson model for a class's basic details, each property filled from the JSON key in its
 * @SerializedName; availTill is kept as a raw string, with no date parsing here.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class BasicClassInfo(
        @SerializedName("availTill")            var availTill: String,
        @SerializedName("cost")                 var cost: Int,
        @SerializedName("id")                   var id: String,
        @SerializedName("moduleEmbedDisqus")    var moduleEmbedDisqus: Boolean,
        @SerializedName("titles")               var titles: String,
        @SerializedName("url")                   var url: String
)
