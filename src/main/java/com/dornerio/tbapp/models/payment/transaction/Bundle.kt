/*
 * Describes one purchased bundle inside a transaction as Gson reads it, with each property bound
 * to its JSON key by @SerializedName. Every field is nullable, so absent keys stay null. The
 * bundles and tests fields are typed Any, so they parse into Gson's generic maps, lists or
 * primitives.
 */
package com.dornerio.tbapp.models.payment.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Bundle(
        @SerializedName("assignToSelf")
        val assignToSelf: Boolean?,
        @SerializedName("bundles")
        val bundles: Any?,
        @SerializedName("cost")
        val cost: Double?,
        @SerializedName("groupPurchaseDiscount")
        val groupPurchaseDiscount: Double?,
        @SerializedName("isGroupPurchase")
        val isGroupPurchase: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("pid")
        val pid: String?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("tests")
        val tests: List<Any>?,
        @SerializedName("type")
        val type: String?
)
