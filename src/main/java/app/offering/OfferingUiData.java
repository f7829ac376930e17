/*
 * Holds the three packed Compose colour values and the icon resource id used to style an offering,
 * as an immutable value object. The marker constructor delegates to the four-argument one. equals,
 * hashCode and toString handle the colours through ColorValues, so two instances with the same
 * colours and icon compare equal, hash alike and print alike.
 */
package app.offering;

import composeui.ColorValues;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfferingUiData {
    public final long borderColor;
    public final long bgColor;
    public final long gradientColor;
    public final int iconRes;

    /**
     * The DefaultConstructorMarker argument is ignored; the call only forwards the four values.
     */
    public OfferingUiData(long borderColor, long bgColor, long gradientColor, int iconRes, DefaultConstructorMarker marker) {
        this(borderColor, bgColor, gradientColor, iconRes);
    }

    public OfferingUiData(long borderColor, long bgColor, long gradientColor, int iconRes) {
        this.borderColor = borderColor;
        this.bgColor = bgColor;
        this.gradientColor = gradientColor;
        this.iconRes = iconRes;
    }

    public final long getBorderColor() {
        return this.borderColor;
    }

    public final long getBgColor() {
        return this.bgColor;
    }

    public final long getGradientColor() {
        return this.gradientColor;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferingUiData)) {
            return false;
        }
        OfferingUiData offeringUiData = (OfferingUiData) other;
        // Colors compare through ColorValues.equals, not ==, so equality follows the Color value rules; icon
        // ids compare directly.
        if (!ColorValues.equals(this.borderColor, offeringUiData.borderColor) || !ColorValues.equals(this.bgColor, offeringUiData.bgColor) || !ColorValues.equals(this.gradientColor, offeringUiData.gradientColor) || this.iconRes != offeringUiData.iconRes) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields fold left to right as h = h*31 + next: with colour hashes a, b, c and icon i the
        // result is ((a*31+b)*31+c)*31+i. The fields are the ones equals compares, so equal
        // objects give equal hashes.
        return (((((ColorValues.hashCode(this.borderColor) * 31) + ColorValues.hashCode(this.bgColor)) * 31) + ColorValues.hashCode(this.gradientColor)) * 31) + this.iconRes;
    }

    public String toString() {
        return "OfferingUiData(borderColor=" + ColorValues.toString(this.borderColor) + ", bgColor=" + ColorValues.toString(this.bgColor) + ", gradientColor=" + ColorValues.toString(this.gradientColor) + ", iconRes=" + this.iconRes + ")";
    }
}
