/*
 * Immutable value that holds an icon resource id and two colors stored as long values. Equality,
 * hashing and the string form all pass the two colors through ColorValues, so two instances match
 * only when the id and both colors match.
 */
package mentorship.subjecttask.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconUiData {

    public final int iconRes;

    public final long iconColor;

    public final long iconBgColor;

    public IconUiData(int iconRes, long iconColor, long iconBgColor) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.iconBgColor = iconBgColor;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final long getIconBgColor() {
        return this.iconBgColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconUiData)) {
            return false;
        }
        IconUiData iconUiData = (IconUiData) obj;
        // The id is compared as a plain int first, so the color comparisons run only when the ids
        // already agree.
        if (this.iconRes != iconUiData.iconRes) {
            return false;
        }
        return ColorValues.equals(this.iconColor, iconUiData.iconColor) && ColorValues.equals(this.iconBgColor, iconUiData.iconBgColor);
    }

    @Override
    public int hashCode() {
        // Combines the id and the two colors with a multiply-by-31 chain, so swapping the two
        // colors gives a different hash.
        return (((this.iconRes * 31) + ColorValues.hashCode(this.iconColor)) * 31) + ColorValues.hashCode(this.iconBgColor);
    }

    @Override
    public String toString() {
        return "IconUiData(iconRes=" + this.iconRes + ", iconColor=" + ColorValues.toString(this.iconColor) + ", iconBgColor=" + ColorValues.toString(this.iconBgColor) + ")";
    }

    /**
     * Forwards to the three-argument constructor and ignores the marker, which only gives this
     * overload a distinct signature.
     */
    public IconUiData(int iconRes, long iconColor, long iconBgColor, DefaultConstructorMarker marker) {
        this(iconRes, iconColor, iconBgColor);
    }
}
