package com.dornerio.tbapp.models.events

import androidx.annotation.Keep
import com.dornerio.tbapp.model.passes.MeldaVex
import com.google.gson.annotations.SerializedName

/**
 * The passes a pass screen offers for subscription.
 */
@Keep
data class PassSubscriptionsData(
    @SerializedName("passSubscriptions")
    val passSubscriptions: List<MeldaVex>
)
