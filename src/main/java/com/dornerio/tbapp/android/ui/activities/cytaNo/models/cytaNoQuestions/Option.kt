/*
 * One answer choice, pairing its displayed prompt with its value, filled by Gson.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("prompt")
    var prompt: String,
    @SerializedName("value")
    var value: String
)
