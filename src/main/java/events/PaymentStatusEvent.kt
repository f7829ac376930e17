package events

/**
 * Posted on the EventBus once a payment finishes, telling whether it succeeded.
 */
class PaymentStatusEvent(val isSuccess: Boolean)
