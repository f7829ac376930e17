package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

/**
 * The "payment successful" animation row of the post-payment screen.
 */
@Keep
public final class PostPaymentAnnimation {
    private final String title;

    public PostPaymentAnnimation(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
