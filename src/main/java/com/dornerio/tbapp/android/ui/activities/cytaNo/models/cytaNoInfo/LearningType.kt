package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Gson can leave these non-null properties null when the JSON lacks the key, because it does not
 * run the Kotlin constructor checks.
 */
data class LearningType(@c("id") var id: String,
                        @c("name") var name: String
)
