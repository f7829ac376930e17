package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * Same id-and-name shape as Subject and LearningType, but kept as a separate type.
 */
data class SpecificExam(@c("id") var id: String,
                        @c("name") var name: String
)
