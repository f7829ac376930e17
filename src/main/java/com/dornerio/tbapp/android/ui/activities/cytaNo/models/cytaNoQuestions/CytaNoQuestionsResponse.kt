/*
 * Gson-mapped reply holding the question list under "data", plus the server's curTime, a message
 * and a success flag.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class CytaNoQuestionsResponse(
    @SerializedName("data")
    var cytaNoQuestions: List<CytaNoQuestion>,
    @SerializedName("curTime")
    var curTime: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("success")
    var success: Boolean
)
