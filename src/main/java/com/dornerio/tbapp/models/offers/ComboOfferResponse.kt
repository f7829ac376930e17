/*
 * Models an offer list response with a success flag, server time and message.
 */
package com.dornerio.tbapp.models.offers

import java.util.ArrayList

data class ComboOfferResponse(
        val success: Boolean,
        val data: ArrayList<Offer>,
        val curTime: String?,
        val message: String
)
