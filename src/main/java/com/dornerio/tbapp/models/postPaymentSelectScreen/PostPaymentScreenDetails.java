/*
 * Mutable, @Keep-annotated holder of an int icon, styled Spanned description text and a
 * referral-screen flag. Only the description is null-checked, through
 * Intrinsics.checkNotNullParameter in the constructor and setter; the int and boolean are stored
 * as given.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import android.text.Spanned;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentScreenDetails {
    private Spanned description;
    /**
     * Any int is accepted; nothing here checks its range.
     */
    private int icon;
    private boolean isReferralScreen;

    public final Spanned getDescription() {
        return this.description;
    }

    public final void setDescription(Spanned description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        // Reached only after the null check, so a failed call leaves the previous description.
        this.description = description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final boolean isReferralScreen() {
        return this.isReferralScreen;
    }

    public final void setReferralScreen(boolean isReferralScreen) {
        this.isReferralScreen = isReferralScreen;
    }

    public PostPaymentScreenDetails(int icon, Spanned description, boolean isReferralScreen) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.icon = icon;
        this.description = description;
        this.isReferralScreen = isReferralScreen;
    }

    // isReferralScreen falls back to false when its bit is set in mask
    public PostPaymentScreenDetails(int icon, Spanned description, boolean isReferralScreen, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 4 is tested: mask 4 or 7 forces false, while mask 3 keeps the
        // passed isReferralScreen; icon and description pass through unchanged.
        this(icon, description, (mask & 4) != 0 ? false : isReferralScreen);
    }
}
