/*
 * Mutable, @Keep-annotated holder pairing an expiry date string with a boolean flag. The date
 * stays non-null from construction on, because the constructor and setter both pass it through
 * Intrinsics.checkNotNullParameter.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentPassTitle {
    private String expiryDate;
    private boolean isTalneVik;

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final void setExpiryDate(String expiryDate) {
        // "<set-?>" is only the name reported when null is passed; the call throws before the old
        // date is replaced.
        Intrinsics.checkNotNullParameter(expiryDate, "<set-?>");
        this.expiryDate = expiryDate;
    }

    public final boolean isTalneVik() {
        return this.isTalneVik;
    }

    public final void setTalneVik(boolean isTalneVik) {
        this.isTalneVik = isTalneVik;
    }

    public PostPaymentPassTitle(String expiryDate, boolean isTalneVik) {
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.expiryDate = expiryDate;
        this.isTalneVik = isTalneVik;
    }

    // isTalneVik falls back to false when its bit is set in mask
    public PostPaymentPassTitle(String expiryDate, boolean isTalneVik, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 2 is tested: mask 2 or 3 gives false whatever was passed, while
        // mask 0 or 1 keeps isTalneVik; marker is not read.
        this(expiryDate, (mask & 2) != 0 ? false : isTalneVik);
    }
}
