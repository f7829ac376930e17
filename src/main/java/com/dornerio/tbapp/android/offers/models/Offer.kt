/*
 * Models one offer with nested category, image, creator and deal records, and converts
 * offerEndTime to epoch milliseconds through the shared server-time parser.
 */
package com.dornerio.tbapp.android.offers.models

import com.dornerio.tbapp.libs.LibsCommon as Common

/**
 * Only curTime and offerDuration are var, so they can change after construction; every other field
 * is fixed.
 */
data class Offer(
        var curTime: String,
        val _id: String,
        val category: Category,
        val comboImage: ComboImage,
        val createdBy: CreatedBy,
        val isBestOffer: Boolean,
        val lightningDeal: LightningDeal,
        val normalDeal: NormalDeal,
        val offerEndTime: String,
        val offerStartTime: String,
        val offerType: String,
        val productId: String,
        val productName: String,
        val productType: String,
        val stage: String,
        var offerDuration: Long
) {
        /**
         * Computed on each read, so the end time string is parsed again every call.
         */
        val offerEndTimeInMillis: Long
        get() {
                val date = Common.parseServerTime(offerEndTime)
                return date.time
        }
}
