package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep preserves field names for mapping. currentStatus, addressId and logisticsOrderId have no
 * c_2 name. awb is the only non-nullable field, so every shipment entry must carry it.
 */
@Keep
data class ShippingInfoData(
    @c_2("AWB")
    val awb: String,
    @c_2("estimatedDelivery")
    val estimatedDeliveryDate: String?,
    @c_2("isPreOrder")
    val isPreOrder: Boolean?,
    @c_2("note")
    val note: String?,
    @c_2("estimatedDeliveryUpdated")
    val isDateUpdated: Boolean?,
    val currentStatus: String?,
    @c_2("pid")
    val productId: String?,
    @c_2("pname")
    val productName: String?,
    val addressId: String?,
    val logisticsOrderId: String?
)
