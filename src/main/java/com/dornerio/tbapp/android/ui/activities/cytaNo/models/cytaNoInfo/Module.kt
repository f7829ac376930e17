package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Times stay raw strings here; parsing them is up to callers. The field named order is a plain Int
 * with no range enforced.
 */
data class Module(@c("availableForDownload") var availableForDownload: Boolean,
                  @c("availableFrom") var availableFrom: String,
                  @c("completeBy") var completeBy: String,
                  @c("customChat") var customChat: Boolean,
                  @c("embedDisqus") var embedDisqus: Boolean,
                  @c("endTime") var endTime: String,
                  @c("id") var id: String,
                  @c("name") var name: String,
                  @c("order") var order: Int,
                  @c("startTime") var startTime: String,
                  @c("type") var type: String
)
