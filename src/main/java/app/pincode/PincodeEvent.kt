package app.pincode

import com.dornerio.tbapp.models.common.OrderValidationResponse

/** One step of a pincode delivery check; each carries the pincode it was about. */
sealed class PincodeEvent(open val pincode: String) {
    /** The check is running. */
    data class Checking(override val pincode: String) : PincodeEvent(pincode)

    /** The pincode is not six digits, so it was not sent. */
    data class Empty(override val pincode: String) : PincodeEvent(pincode)

    /** The server answered with the delivery details for the pincode. */
    data class Valid(override val pincode: String, val details: OrderValidationResponse) : PincodeEvent(pincode)

    /** The server rejected the pincode or could not be reached. */
    data class Invalid(override val pincode: String) : PincodeEvent(pincode)
}
