package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentReferralTermsAndConditions {
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * The title is handed to Intrinsics.checkNotNullParameter with its parameter name before it is stored.
     */
    public PostPaymentReferralTermsAndConditions(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }
}
