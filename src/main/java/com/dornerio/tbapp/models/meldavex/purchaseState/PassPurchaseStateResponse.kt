package com.dornerio.tbapp.models.meldavex.purchaseState

import androidx.annotation.Keep

/**
 * The server's answer to the pass purchase-state request (api/v1/pass/purchase-state).
 */
@Keep
data class PassPurchaseStateResponse(
    val success: Boolean = false,
    val message: String? = "",
    val data: PassPurchaseStateData? = null
)
