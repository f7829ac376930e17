/*
 * Wraps the single string field on, used as Offer.createdBy.
 */
package com.dornerio.tbapp.android.offers.models

data class CreatedBy(
        val on: String
)
