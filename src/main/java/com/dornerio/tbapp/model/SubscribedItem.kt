package com.dornerio.tbapp.model

import com.google.gson.annotations.SerializedName

/**
 * One subscription in a student's profile, read for its expiry date.
 */
data class SubscribedItem(
    @SerializedName("expiry") @JvmField val expiry: String?
)
