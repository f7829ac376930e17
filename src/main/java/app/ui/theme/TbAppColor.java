/*
 * Pairs a light-mode color value and a dark-mode color value, each stored as a packed long, and
 * returns the one for the requested mode. Equality, hashing and text all go through ColorValues,
 * so two instances compare by their color values.
 */
package app.ui.theme;

import composeui.ColorValues;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TbAppColor {

    public final long lightColor;

    public final long darkColor;

    public TbAppColor(long lightColor, long darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    public final long color(boolean isLight) {
        return isLight ? this.lightColor : this.darkColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TbAppColor)) {
            return false;
        }
        TbAppColor tbAppColor = (TbAppColor) other;
        if (!ColorValues.equals(this.lightColor, tbAppColor.lightColor)) {
            return false;
        }
        return ColorValues.equals(this.darkColor, tbAppColor.darkColor);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, so swapping the light and dark values usually
        // changes the hash.
        return (ColorValues.hashCode(this.lightColor) * 31) + ColorValues.hashCode(this.darkColor);
    }

    @Override
    public String toString() {
        return "TbAppColor(lightColor=" + ColorValues.toString(this.lightColor) + ", darkColor=" + ColorValues.toString(this.darkColor) + ')';
    }

    /**
     * Only forwards to the main constructor; the marker argument is ignored.
     */
    public TbAppColor(long lightColor, long darkColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(lightColor, darkColor);
    }
}
