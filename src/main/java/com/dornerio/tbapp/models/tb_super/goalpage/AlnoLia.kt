/*
 * Holds one purchasable item as read from JSON by Gson, with its pricing, coupon and discount
 * state, offers, EMI plans, book buckets and allowed payment partners; several fields are var so
 * this state can be updated after parsing.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.passes.Offers
import com.dornerio.tbapp.models.norreRen.BookBucket
import com.google.gson.annotations.SerializedName

@Keep
data class AlnoLia(
    @SerializedName("_id")
    val id: String,
    val title: String,
    val description: String,
    val type: String,
    val goalId: String,
    val isJuspayTrans: Boolean,
    val oldCost: Int,
    val cost: Int,
    val releaseDate: String,
    val offers: Offers?,
    var coupon:String?="",
    val priceWithoutCoupon :Int ?,
    val validity: Long,
    val couponApplied:Boolean=false,
    val isRecommended: Boolean = false,
    @SerializedName("properties")
    val goalProperties: GoalProperties?,
    var draveToBundle: DraveToBundle? = null,
    val discountType: String? = "",
    val discountValue: Long? = 0L,
    val couponAppliedText: String? = "",
    val discountedMoney: Int? = 0,
    val priceDrop: Int? = 0,
    val allowedPaymentPartners: List<PaymentPartnerInfo>? = null,
    var emis: List<Emi>?,
    var bookBuckets: List<BookBucket>?,
    val isEmiAvailable:Boolean?,
    var upiAutoPayEnabled: Boolean? = false,
    var isValbeMexEmiPayment: Boolean = false,
    var goalTitle: String = "",
    var alnoLiaType: String = "",
    var paymodePartnersDeeplinkBundle: PaymodePartnersDeeplinkBundle? = null,
    var sourceComponent: String? = ""

){
    /**
     * Declared in the body, so this field and the next two are left out of equals, hashCode,
     * toString and copy; a copy() starts them at their initial values.
     */
    var emisWithoutCoupon: List<Emi>? = null
    var couponPaymentHeader: String? = null
    var isElite: Boolean? = false
}
