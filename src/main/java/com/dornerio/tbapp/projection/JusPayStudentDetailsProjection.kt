package com.dornerio.tbapp.projection

/**
 * Selects every field of the student's payment gateway details (models.payment.juspay.JusPayStudentDetails)
 * by its payload name.
 */
class JusPayStudentDetailsProjection {
    companion object {
        val projection: String
            get() = "{\"sid\":1,\"customer_id\":1,\"juspay\":1}"
    }
}
