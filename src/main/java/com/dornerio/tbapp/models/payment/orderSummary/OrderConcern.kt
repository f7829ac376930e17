package com.dornerio.tbapp.models.payment.orderSummary

/**
 * The "concern about this order?" row at the end of an order summary; book orders show the book
 * support contact.
 */
data class OrderConcern(
    val showConcern: Boolean,
    val bundleItemType: String
)
