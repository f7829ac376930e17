package com.dornerio.tbapp.models.postPaymentSelectScreen;

import android.text.Spanned;

import androidx.annotation.Keep;

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;

import mz0.r_2;

@Keep
public final class PostPaymentReferralPassTitle {
    private Spanned description;
    private ReferralCardResponse referralCardResponse;

    public final Spanned getDescription() {
        return this.description;
    }

    public final void setDescription(Spanned description) {
        r_2.j(description, "<set-?>");
        this.description = description;
    }

    public final ReferralCardResponse getReferralCardResponse() {
        return this.referralCardResponse;
    }

    public final void setReferralCardResponse(ReferralCardResponse referralCardResponse) {
        r_2.j(referralCardResponse, "<set-?>");
        this.referralCardResponse = referralCardResponse;
    }

    /**
     * Both values are handed to r_2.j with their parameter names before they are stored.
     */
    public PostPaymentReferralPassTitle(Spanned description, ReferralCardResponse referralCardResponse) {
        r_2.j(description, "description");
        r_2.j(referralCardResponse, "referralCardResponse");
        this.description = description;
        this.referralCardResponse = referralCardResponse;
    }
}
