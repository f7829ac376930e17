/*
 * String start and end bounds, which getAnswer joins into one numeric answer.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class Range(
    @SerializedName("end")
    var end: String,
    @SerializedName("start")
    var start: String
)
