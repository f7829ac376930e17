/*
 * Holds caption colors, edge settings and a typeface as immutable fields, built directly or from a
 * platform CaptioningManager.CaptionStyle. fromCaptionStyle picks the conversion by SDK level, and
 * on API 21 and later DEFAULT supplies every value the style leaves unset.
 */
package captions;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.util.Util;

public final class CaptionStyleCompat {
    public final int backgroundColor, edgeType, edgeColor, foregroundColor, windowColor;
    public final Typeface typeface;
    /**
     * Arguments follow constructor order (foreground, background, window, edge type, edge color,
     * typeface), not field declaration order, so foregroundColor is -1 and backgroundColor is
     * -16777216.
     */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(-1, -16777216, 0, 0, -1, null);

    public static CaptionStyleCompat fromCaptionStyle(CaptioningManager.CaptionStyle style) {
        if (Util.SDK_INT >= 21) return fromApi21CaptionStyle(style);
        else return fromLegacyCaptionStyle(style);
    }

    /**
     * Each attribute is taken only when the style reports it as set; otherwise DEFAULT's value is
     * used.
     */
    public static CaptionStyleCompat fromApi21CaptionStyle(CaptioningManager.CaptionStyle style) {
        return new CaptionStyleCompat(style.hasForegroundColor() ? style.foregroundColor: DEFAULT.foregroundColor, style.hasBackgroundColor() ? style.backgroundColor: DEFAULT.backgroundColor, style.hasWindowColor() ? style.windowColor: DEFAULT.windowColor, style.hasEdgeType() ? style.edgeType: DEFAULT.edgeType, style.hasEdgeColor() ? style.edgeColor: DEFAULT.edgeColor, style.getTypeface());
    }

    /**
     * Reads the style's fields directly with no set checks and always uses 0 as the window color.
     */
    public static CaptionStyleCompat fromLegacyCaptionStyle(CaptioningManager.CaptionStyle legacyCaptionStyle) {
        return new CaptionStyleCompat(legacyCaptionStyle.foregroundColor, legacyCaptionStyle.backgroundColor, 0, legacyCaptionStyle.edgeType, legacyCaptionStyle.edgeColor, legacyCaptionStyle.getTypeface());
    }

    public CaptionStyleCompat(final int foregroundColor, final int backgroundColor, final int windowColor, final int edgeType, final int edgeColor, final Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
