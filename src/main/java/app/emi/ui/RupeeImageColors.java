/*
 * Holds the two colors for the rupee image, background and icon tint, as packed long color values,
 * with value equality, hashing and a readable string built through ColorValues.
 */
package app.emi.ui;

import composeui.ColorValues;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RupeeImageColors {
    public final long imageBgColor;
    public final long iconColor;

    public RupeeImageColors(long j, long j2) {
        this.imageBgColor = j;
        this.iconColor = j2;
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the two-color one, and
     * resolveColors passes null for it.
     */
    public RupeeImageColors(long j, long j2, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2);
    }

    public final long getImageBgColor() {
        return this.imageBgColor;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RupeeImageColors)) {
                return false;
            }
            RupeeImageColors rupeeImageColors = (RupeeImageColors) obj;
            // Equality holds only when both colors match by ColorValues.equals, checked background
            // first.
            if (!ColorValues.equals(this.imageBgColor, rupeeImageColors.imageBgColor)) {
                return false;
            }
            return ColorValues.equals(this.iconColor, rupeeImageColors.iconColor);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as hash(background) * 31 + hash(icon), so swapping the two colors generally
        // changes the result; int overflow simply wraps.
        return (ColorValues.hashCode(this.imageBgColor) * 31) + ColorValues.hashCode(this.iconColor);
    }

    @Override
    public String toString() {
        return "RupeeImageColors(imageBgColor=" + ColorValues.toString(this.imageBgColor) + ", iconColor=" + ColorValues.toString(this.iconColor) + ')';
    }
}
