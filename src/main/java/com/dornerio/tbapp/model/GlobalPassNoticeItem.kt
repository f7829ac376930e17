/*
 * Holds the fields for an expiry notice; only bottomMargin is var, and it still takes part in
 * equality and hashing.
 */
package com.dornerio.tbapp.model

data class GlobalPassNoticeItem(
        val expired: Boolean,
        val daysLeftToExpire: Int,
        val showExpiryNotice: Boolean,
        val cta: String,
        val subTitle: String,
        val showErrorExclamation: Boolean,
        var bottomMargin: Int
) {
}
