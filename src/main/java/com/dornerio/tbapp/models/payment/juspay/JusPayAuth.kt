package com.dornerio.tbapp.models.payment.juspay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The payment gateway's client auth token and the time it expires at.
 */
@Keep
data class JusPayAuth(
    @SerializedName("client_auth_token")
    val clientAuthToken: String,
    @SerializedName("client_auth_token_expiry")
    val clientAuthTokenExpiry: String
)
