/*
 * Value holding a non-null search text and a mutable private flag, with defaults of an empty
 * string and false. Equality, hashing and the text form all cover both fields. The flag can change
 * after construction, and that changes both equality and hash code.
 */
package com.dornerio.tbapp.onboarding.versionC.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItem {
    public final String text;
    /**
     * Not final, and part of equals and hashCode, so changing it on an item already stored in a
     * hash-based collection leaves it under its old hash.
     */
    public boolean isPrivate;

    public SearchItem(String text, boolean isPrivate) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isPrivate = isPrivate;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public SearchItem(String text, boolean isPrivate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the default text and bit 2 the default flag, so mask 3 yields text "" and
        // isPrivate false.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? false : isPrivate);
    }

    public SearchItem() {
        // Mask 3 applies both defaults, so the null text is replaced by "" before the non-null
        // check runs.
        this((String) null, false, 3, (DefaultConstructorMarker) null);
    }

    public final String getText() {
        return this.text;
    }

    public final boolean getIsPrivate() {
        return this.isPrivate;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchItem) {
                SearchItem item = (SearchItem) other;
                // Equal only when both the text and the flag match, so items "a"/true and
                // "a"/false are not equal.
                if (Intrinsics.areEqual(this.text, item.text) && this.isPrivate == item.isPrivate) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Maps the flag to 1 or 0, and the check after it keeps the value at exactly 1 for true.
        int privateHash = this.isPrivate ? 1 : 0;
        if (privateHash != 0) {
            privateHash = 1;
        }

        // Combines the fields as text hash times 31 plus the flag, so "a" with true gives 97 * 31
        // + 1 = 3008.
        return this.text.hashCode() * 31  + privateHash;
    }

    public String toString() {
        return "SearchItem(text=" + this.text + ", isPrivate=" + this.isPrivate + ")";
    }

}
