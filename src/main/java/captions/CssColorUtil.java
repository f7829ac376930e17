/*
 * Formats Android color ints and class names as CSS text.
 */
package captions;

import android.graphics.Color;

import androidx.media3.common.util.Util;

public final class CssColorUtil {
    public static String toRgbaString(int color) {
        // Alpha is scaled to 0..1 with three decimals in an invariant locale, so alpha 128 gives
        // 0.502 with a dot on every device.
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", new Object[] { Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0 });
    }

    public static String classSelector(String className) {
        // Example: "cue" gives ".cue,.cue *", matching the element and all its descendants.
        return "." + className + ",." + className + " *";
    }
}
