/*
 * Holds the "on" string that Gson reads from a question's "copied" object.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Copied(
    @SerializedName("on")
    var on: String
)
