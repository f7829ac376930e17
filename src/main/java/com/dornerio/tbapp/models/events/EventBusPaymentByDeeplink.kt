package com.dornerio.tbapp.models.events

/**
 * The outcome of a payment started from a deep link: tag is "payment_success" or "payment_fail".
 */
data class EventBusPaymentByDeeplink(val tag: String)
