package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves field names for mapping. currentStatus, addressId and logisticsOrderId have no
 * SerializedName. awb is the only non-nullable field, so every shipment entry must carry it.
 */
@Keep
data class ShippingInfoData(
    @SerializedName("AWB")
    val awb: String,
    @SerializedName("estimatedDelivery")
    val estimatedDeliveryDate: String?,
    @SerializedName("isPreOrder")
    val isPreOrder: Boolean?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("estimatedDeliveryUpdated")
    val isDateUpdated: Boolean?,
    val currentStatus: String?,
    @SerializedName("pid")
    val productId: String?,
    @SerializedName("pname")
    val productName: String?,
    val addressId: String?,
    val logisticsOrderId: String?
)
