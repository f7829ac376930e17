/*
 * Holds a subject's id and name, read by Gson from matching JSON keys.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class Subject(@SerializedName("id") var id: String,
                   @SerializedName("name") var name: String
)
