/*
 * Holds one module's settings as Gson reads them from JSON, each property taking the key named in
 * its annotation. Times and dates such as startTime and completeBy stay raw strings and are not
 * parsed here.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all eleven fields, so two modules that differ only
 * in order are unequal.
 */
data class Module(@SerializedName("availableForDownload") var availableForDownload: Boolean,
                  @SerializedName("availableFrom") var availableFrom: String,
                  @SerializedName("completeBy") var completeBy: String,
                  @SerializedName("customChat") var customChat: Boolean,
                  @SerializedName("embedDisqus") var embedDisqus: Boolean,
                  @SerializedName("endTime") var endTime: String,
                  @SerializedName("id") var id: String,
                  @SerializedName("name") var name: String,
                  @SerializedName("order") var order: Int,
                  @SerializedName("startTime") var startTime: String,
                  @SerializedName("type") var type: String
)
