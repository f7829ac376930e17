/*
 * Wraps a response with a success flag, message, current time string and offers.
 */
package com.dornerio.tbapp.android.offers.models

data class ComboOfferResponse(
        val success: Boolean,
        val data : ArrayList<Offer>,
        val curTime: String,
        val message: String
)
