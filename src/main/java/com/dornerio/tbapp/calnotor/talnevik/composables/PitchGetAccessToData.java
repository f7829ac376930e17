/*
 * Holds a required heading and four optional captions as a mutable value with field-by-field
 * equality, hashing and text form. The full constructor requires a non-null heading. The masked
 * constructor swaps chosen arguments for defaults before delegating to it. The no-argument
 * constructor uses the masked form with every default. equals, hashCode and toString each read the
 * same five fields in the same order, so a field added to one must be added to all three.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import com.dornerio.tbapp.models.pageScreen.GetAccessTo;

import header.AccessInfoUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PitchGetAccessToData {

    /**
     * Throws through checkNotNullParameter when headingText is null; any caption may be null.
     */
    public PitchGetAccessToData(AccessInfoUseCase headingText, GetAccessTo captionText0, GetAccessTo captionText1, GetAccessTo captionText2, GetAccessTo captionText3) {
        Intrinsics.checkNotNullParameter(headingText, "headingText");
        this.headingText = headingText;
        this.captionText0 = captionText0;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public PitchGetAccessToData(AccessInfoUseCase headingText, GetAccessTo captionText0, GetAccessTo captionText1, GetAccessTo captionText2, GetAccessTo captionText3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 sets bits 2 and 4, so captionText0 and captionText1 become null
        // while the other arguments are kept. A null headingText gets past the full constructor's
        // check only when bit 1 is set, because that bit replaces it with a new AccessInfoUseCase
        // built from three empty strings.
        this((mask & 1) != 0 ? new AccessInfoUseCase("", "", "") : headingText, (mask & 2) != 0 ? null : captionText0, (mask & 4) != 0 ? null : captionText1, (mask & 8) != 0 ? null : captionText2, (mask & 16) != 0 ? null : captionText3);
    }

    public PitchGetAccessToData() {
        // Mask 31 sets all five bits, so every null passed here is replaced before the heading
        // check runs.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Must stay non-null, because hashCode calls its hashCode without a guard; the constructors
     * and setHeadingText keep that rule.
     */
    public AccessInfoUseCase headingText;

    public GetAccessTo captionText0;

    public GetAccessTo captionText1;

    public GetAccessTo captionText2;

    public GetAccessTo captionText3;

    public final GetAccessTo getCaptionText0() {
        return this.captionText0;
    }

    public final void setCaptionText0(GetAccessTo captionText0) {
        this.captionText0 = captionText0;
    }

    public final GetAccessTo getCaptionText1() {
        return this.captionText1;
    }

    public final void setCaptionText1(GetAccessTo captionText1) {
        this.captionText1 = captionText1;
    }

    public final GetAccessTo getCaptionText2() {
        return this.captionText2;
    }

    public final void setCaptionText2(GetAccessTo captionText2) {
        this.captionText2 = captionText2;
    }

    public final GetAccessTo getCaptionText3() {
        return this.captionText3;
    }

    public final void setCaptionText3(GetAccessTo captionText3) {
        this.captionText3 = captionText3;
    }

    public final AccessInfoUseCase getHeadingText() {
        return this.headingText;
    }

    public final void setHeadingText(AccessInfoUseCase headingText) {
        // Rejects null so that the hashCode invariant holds.
        Intrinsics.checkNotNullParameter(headingText, "<set-?>");
        this.headingText = headingText;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits the five field comparisons.
        if (this == other) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof PitchGetAccessToData)) {
            return false;
        }
        PitchGetAccessToData data = (PitchGetAccessToData) other;
        return Intrinsics.areEqual(this.headingText, data.headingText)
                && Intrinsics.areEqual(this.captionText0, data.captionText0)
                && Intrinsics.areEqual(this.captionText1, data.captionText1)
                && Intrinsics.areEqual(this.captionText2, data.captionText2)
                && Intrinsics.areEqual(this.captionText3, data.captionText3);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in int arithmetic, so overflow wraps silently. For
        // example, with a heading hash of 1 and all captions null, each step multiplies by 31 and
        // adds 0, giving 31^4 = 923521.
        int result = this.headingText.hashCode();
        // Null captions add 0 before the multiply by 31. Equal objects therefore hash equally,
        // which matches equals through Intrinsics.areEqual.
        result = result * 31 + (this.captionText0 == null ? 0 : this.captionText0.hashCode());
        result = result * 31 + (this.captionText1 == null ? 0 : this.captionText1.hashCode());
        result = result * 31 + (this.captionText2 == null ? 0 : this.captionText2.hashCode());
        result = result * 31 + (this.captionText3 == null ? 0 : this.captionText3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null captions print as the text null.
        return "PitchGetAccessToData(headingText=" + this.headingText + ", captionText0=" + this.captionText0
                + ", captionText1=" + this.captionText1 + ", captionText2=" + this.captionText2
                + ", captionText3=" + this.captionText3 + ")";
    }

}
