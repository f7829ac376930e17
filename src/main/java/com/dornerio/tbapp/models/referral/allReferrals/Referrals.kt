/*
 * Wraps the single string id stored in a referral record's referrals field.
 */
package com.dornerio.tbapp.models.referral.allReferrals

import androidx.annotation.Keep

@Keep
data class Referrals (
    val id:String
)
