/*
 * Wraps the sid string that identifies the referrer in a referral record.
 */
package com.dornerio.tbapp.models.referral.allReferrals

import androidx.annotation.Keep

@Keep
data class Referrer (
    val sid:String
)
