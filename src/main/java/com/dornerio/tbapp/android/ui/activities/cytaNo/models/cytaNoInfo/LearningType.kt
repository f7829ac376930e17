/*
 * Holds a learning type's id and name, read by Gson from same-named JSON keys.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class LearningType(@SerializedName("id") var id: String,
                        @SerializedName("name") var name: String
)
