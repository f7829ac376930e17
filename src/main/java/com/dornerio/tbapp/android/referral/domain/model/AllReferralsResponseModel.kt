/*
 * Holds a referral call's success flag, whether to save to preferences, and an untyped response.
 */
package com.dornerio.tbapp.android.referral.domain.model

import androidx.annotation.Keep

@Keep
data class AllReferralsResponseModel(
    val isSuccess: Boolean,
    val shouldSetInPrefs: Boolean,
    val response: Any
)
