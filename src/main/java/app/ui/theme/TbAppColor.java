package app.ui.theme;

import androidx.compose.ui.graphics.Color;

import kotlinhelpers.DefaultConstructorMarker;

/**
 * A colour pair holding a light and a dark value. Values are packed Compose Color longs.
 */
public final class TbAppColor {

    public final long lightColor;

    public final long darkColor;

    public TbAppColor(long lightColor, long darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    /**
     * true selects the light value and false the dark one.
     */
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
        // Compared with Color equality, which matches the hashCode below, so equal pairs hash
        // alike.
        if (!Color.u(this.lightColor, tbAppColor.lightColor)) {
            return false;
        }
        return Color.u(this.darkColor, tbAppColor.darkColor);
    }

    @Override
    public int hashCode() {
        return (Color.A(this.lightColor) * 31) + Color.A(this.darkColor);
    }

    @Override
    public String toString() {
        return "TbAppColor(lightColor=" + Color.B(this.lightColor) + ", darkColor=" + Color.B(this.darkColor) + ')';
    }

    public TbAppColor(long lightColor, long darkColor, DefaultConstructorMarker defaultConstructorMarker) {
        this(lightColor, darkColor);
    }
}
