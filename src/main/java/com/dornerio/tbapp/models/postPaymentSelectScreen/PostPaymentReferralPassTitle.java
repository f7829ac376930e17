/*
 * Mutable, @Keep-annotated holder of styled Spanned description text and a ReferralCardResponse.
 * Both fields are non-null from construction, and each setter passes its argument through
 * Intrinsics.checkNotNullParameter, so the getters return the last non-null value stored.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import android.text.Spanned;

import androidx.annotation.Keep;

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentReferralPassTitle {
    private Spanned description;
    private ReferralCardResponse referralCardResponse;

    public final Spanned getDescription() {
        return this.description;
    }

    public final void setDescription(Spanned description) {
        // A null argument throws here with "<set-?>" as the reported name, and the previous
        // description stays in place.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final ReferralCardResponse getReferralCardResponse() {
        return this.referralCardResponse;
    }

    public final void setReferralCardResponse(ReferralCardResponse referralCardResponse) {
        // Same guard as setDescription: null throws before the field is touched, leaving the old
        // response.
        Intrinsics.checkNotNullParameter(referralCardResponse, "<set-?>");
        this.referralCardResponse = referralCardResponse;
    }

    /**
     * Both values are handed to Intrinsics.checkNotNullParameter with their parameter names before they are stored.
     */
    public PostPaymentReferralPassTitle(Spanned description, ReferralCardResponse referralCardResponse) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(referralCardResponse, "referralCardResponse");
        this.description = description;
        this.referralCardResponse = referralCardResponse;
    }
}
