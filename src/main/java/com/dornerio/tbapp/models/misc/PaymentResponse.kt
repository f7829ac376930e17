package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

/**
 * The payment gateway's answer once a purchase completes.
 */
@Keep
class PaymentResponse
