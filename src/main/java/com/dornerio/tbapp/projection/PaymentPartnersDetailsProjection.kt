package com.dornerio.tbapp.projection

/**
 * Selects every field of a purchase's payment options (models.payment.PaymentPartnersDetails) by its
 * payload name.
 */
class PaymentPartnersDetailsProjection {
    companion object {
        val projection: String
            get() = "{\"sequence\":1,\"bnpl\":1,\"upi\":1,\"cards\":1,\"paymentPartner\":1}"
    }
}
