package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A question listed under a strength/weakness tag: its id, number in its section and answer status.
 */
@Keep
data class Question(
    @SerializedName("id")
    var id: String?,
    @SerializedName("QSNo")
    var qsNo: Int?,
    @SerializedName("status")
    var status: String?
)
