/*
 * Holds read-only attributes for proceeding to payment; amount and discountAmount are Int, so they
 * hold whole numbers only.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class BookProceedToPaymentEventAttributes(

    val userType: String,

    val productId: String,

    val productName: String,

    val amount: Int,

    val couponCode: String,

    val discountAmount: Int

)
