package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import mz0.r_2;

@Keep
public final class PostPaymentReferralTermsAndConditions {
    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        r_2.j(title, "<set-?>");
        this.title = title;
    }

    /**
     * The title is handed to r_2.j with its parameter name before it is stored.
     */
    public PostPaymentReferralTermsAndConditions(String title) {
        r_2.j(title, "title");
        this.title = title;
    }
}
