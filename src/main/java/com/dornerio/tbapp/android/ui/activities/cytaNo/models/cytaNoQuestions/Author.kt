/*
 * Holds the one "on" string that Gson reads for a content block's author.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("on")
    var on: String
)
