package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.coupon.CouponCodeDetails

/**
 * What the buy flow of a smart book carries: the product, its totals for the chosen quantity, the
 * best coupon and sale found for it, the buyer's details, and on the book page the applied coupon,
 * the total after it and the delivery address.
 */
@Keep
data class SmartBookPurchaseObject(
    val productId: String,
    val productName: String,
    val cost: Double,
    val oldCost: Double,
    val price: Double,
    val quantity: Int,
    var bestCoupon: Coupon?,
    val draveToBundle: DraveToBundle,
    var saleDetails: SaleDetails?,
    val qcappscalecoupon: String?,
    val type: String,
    val isJuspayTrans: Boolean,
    val additionalInfo: String,
    val phoneNumber: String,
    val sectionName: String,
    // Set on the book page: the coupon applied to this purchase, the total after it, and the
    // delivery address saved for the order.
    val appliedCoupon: CouponCodeDetails? = null,
    val finalCost: Double = cost,
    val addressId: String? = null
)
