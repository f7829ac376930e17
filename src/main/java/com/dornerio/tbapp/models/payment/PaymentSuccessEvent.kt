package com.dornerio.tbapp.models.payment

/**
 * EventBus event for a completed payment; TestPromotionFragment refreshes the passes on it.
 */
class PaymentSuccessEvent
