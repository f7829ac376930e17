package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are strings, even where an id looks numeric.
 */
data class Subject(@c("id") var id: String,
                   @c("name") var name: String
)
