package com.dornerio.tbapp.projection

/**
 * Selects the fields of the student's referral data (models.referral.allReferrals.ReferralData);
 * referrals and referrer are requested whole.
 */
class ReferralDataProjection {
    companion object {
        val projection: String
            get() = "{\"cashbackAmount\":1,\"isPaidUser\":1,\"largeImageUrl\":1,\"referrals\":1,\"referrer\":1}"
    }
}
