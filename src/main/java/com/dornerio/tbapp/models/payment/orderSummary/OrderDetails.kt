package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Keep prevents code shrinking from renaming these fields, which would break mapping by name.
 * emiId, finalCost, type and isExpanded carry no c_2 name. type defaults to an empty string and
 * isExpanded to true, so callers set them after parsing.
 */
@Keep
data class OrderDetails(
    @c_2("bundles")
    val bundles: List<Bundle>,
    @c_2("cost")
    val cost: Double,
    @c_2("coupons")
    val coupons: Coupons?,
    @c_2("emiCoupons")
    val emiCoupons: Coupons?,
    @c_2("createdOn")
    val createdOn: String,
    @c_2("gstData")
    val gstData: GstData,
    @c_2("_id")
    val id: String,
    @c_2("sid")
    val sid: String,
    @c_2("status")
    val status: String?,
    @c_2("txn_id")
    val txnId: String,
    @c_2("updatedOn")
    val updatedOn: String?,
    @c_2("emiInstallments")
    val emiInstallments: List<Int>?,
    val emiId: String?,
    @c_2("shippingInfo")
    val shippingInfo: ShippingInfoData?,
    @c_2("shippingInfos")
    val shippingInfoArray: List<ShippingInfoData>?,
    var finalCost: Double,
    var type: String = "",
    var isExpanded: Boolean = true
)
