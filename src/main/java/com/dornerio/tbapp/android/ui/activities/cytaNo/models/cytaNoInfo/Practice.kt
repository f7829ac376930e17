package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName as c

/**
 * The id property reads the key "_id", unlike the sibling models that read "id".
 */
data class Practice(@c("_id") var id: String,
                    @c("quesCount") var quesCount: Int,
                    @c("title") var title: String,
                    @c("containMAMCQ") var containMAMCQ: Boolean
) {
    /** The languages the practice's questions come in (language codes). */
    @c("languages") var languages: List<String>? = null
}
