package com.dornerio.tbapp.models.payment.orderSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep prevents code shrinking from renaming these fields, which would break mapping by name.
 * emiId, finalCost, type and isExpanded carry no SerializedName. type defaults to an empty string and
 * isExpanded to true, so callers set them after parsing.
 */
@Keep
data class OrderDetails(
    @SerializedName("bundles")
    val bundles: List<Bundle>,
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("coupons")
    val coupons: Coupons?,
    @SerializedName("emiCoupons")
    val emiCoupons: Coupons?,
    @SerializedName("createdOn")
    val createdOn: String,
    @SerializedName("gstData")
    val gstData: GstData,
    @SerializedName("_id")
    val id: String,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("txn_id")
    val txnId: String,
    @SerializedName("updatedOn")
    val updatedOn: String?,
    @SerializedName("emiInstallments")
    val emiInstallments: List<Int>?,
    val emiId: String?,
    @SerializedName("shippingInfo")
    val shippingInfo: ShippingInfoData?,
    @SerializedName("shippingInfos")
    val shippingInfoArray: List<ShippingInfoData>?,
    var finalCost: Double,
    var type: String = "",
    var isExpanded: Boolean = true
)
