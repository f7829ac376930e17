/*
 * Holds one referral record: a cashback amount, a paid-user flag, an optional image URL, and the
 * referral and referrer objects.
 */
package com.dornerio.tbapp.models.referral.allReferrals

import androidx.annotation.Keep

@Keep
data class ReferralData (
    val cashbackAmount:Int,
    val isPaidUser:Boolean,
    val largeImageUrl:String?,
    val referrals:Referrals,
    val referrer: Referrer
)
