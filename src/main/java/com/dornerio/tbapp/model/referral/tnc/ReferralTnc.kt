/*
 * Immutable holder that groups a cache flag, a Columns instance and a list of RowTnc rows; every
 * property is non-null.
 */
package com.dornerio.tbapp.model.referral.tnc

data class ReferralTnc(
    val cache: Boolean,
    val columns: Columns,
    val rows: List<RowTnc>
)
