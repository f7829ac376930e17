/*
 * Maps one payment transaction from JSON with Gson: cost, timestamps, ids, status, bundles,
 * regular and EMI coupons, EMI instalments, and shipping data, which comes either as one object or
 * as a list under separate keys.
 */
package com.dornerio.tbapp.models.payment.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.payment.orderSummary.Coupons
import com.dornerio.tbapp.models.payment.orderSummary.ShippingInfoData

@Keep
data class Transaction(
        @SerializedName("bundles")
        val bundles: List<Bundle>?,
        @SerializedName("cost")
        val cost: Double,
        @SerializedName("coupons")
        val coupons: Coupons?,
        @SerializedName("emiCoupons")
        val emiCoupons:Coupons?,
        @SerializedName("createdOn")
        val createdOn: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("sid")
        val sid: String,
        @SerializedName("status")
        val status: String?,
        @SerializedName("txn_id")
        val txnId: String,
        @SerializedName("updatedOn")
        val updatedOn: String,
        @SerializedName("emiInstallments")
        val emiInstallments: List<Int>?,
        @SerializedName("emiId")
        val emiId: String?,
        @SerializedName("shippingInfo")
        val shippingInfoData: ShippingInfoData?,
        @SerializedName("shippingInfos")
        val shippingInfoArray: List<ShippingInfoData>?

)
