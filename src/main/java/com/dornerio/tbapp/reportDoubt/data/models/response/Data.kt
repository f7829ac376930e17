/*
 * Gson model holding the doubtReport object found under a reply's data key.
 */
package com.dornerio.tbapp.reportDoubt.data.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("doubtReport")
    val doubtReport: DoubtReport
)
