/*
 * Holds one practice set read from JSON by Gson. The languages property sits outside the
 * constructor, so equals, hashCode, toString and copy ignore it.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

/**
 * The id property reads the JSON key "_id", not "id".
 */
data class Practice(@SerializedName("_id") var id: String,
                    @SerializedName("quesCount") var quesCount: Int,
                    @SerializedName("title") var title: String,
                    @SerializedName("containMAMCQ") var containMAMCQ: Boolean
) {
    /** The languages the practice's questions come in (language codes). */
    @SerializedName("languages") var languages: List<String>? = null
}
