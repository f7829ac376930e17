/*
 * Gson model mapping the JSON keys correct, incorrect and skipped to integer attempt counts.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class AttemptInfo(
        @SerializedName("correct")     var correct: Int,
        @SerializedName("incorrect")   var incorrect: Int,
        @SerializedName("skipped")     var skipped: Int
)
