package com.dornerio.tbapp.models.payment.juspay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student as the payment gateway knows them: student id, gateway customer id and client auth.
 */
@Keep
data class JusPayStudentDetails(
    @SerializedName("sid")
    val studentId: String,
    @SerializedName("customer_id")
    val juspayCustId: String,
    @SerializedName("juspay")
    val jusPayAuth: JusPayAuth
)
