/*
 * Gson model holding one string read from the JSON key "on".
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Typist(
    @SerializedName("on")
    var on: String
)
