package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * The card the student filled in on the payment screen: its type (credit or debit), its bank and
 * its brand; the event reports the bank and brand together as the medium.
 */
class PaymentCardDetailsFilledAttributes(
    var type: String? = null,
    var bank: String? = null,
    var brand: String? = null
) {
    val medium: String get() = listOfNotNull(bank, brand).joinToString(" - ")
}
