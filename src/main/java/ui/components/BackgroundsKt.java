/*
 * Supplies background brushes and a theme query for composable UI: a fixed three-stop horizontal
 * gradient, a two-color red horizontal gradient read from ColorPalette, and a dark-mode check
 * based on the current MaterialTheme colors. The two composable helpers wrap their work in a
 * replaceable group and optional trace events, so they must be called from inside a composition.
 * gradientBackground takes no Composer and can be called anywhere.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.theme.ColorPalette;

import composeui.ColorValues;

public final class BackgroundsKt {

    public static final Brush gradientBackground() {
        // Stops sit at fractions 0.0278, 0.524 and 1.0 of the width, so the first color holds only
        // a thin left sliver before blending toward the middle stop at roughly half the width.
        return ColorValues.horizontalGradient(new kotlin.Pair[]{kotlin.TuplesKt.to(0.0278f, ColorValues.box(ColorKt.Color(4291672424L))), kotlin.TuplesKt.to(0.524f, ColorValues.box(ColorKt.Color(4293253259L))), kotlin.TuplesKt.to(1.0f, ColorValues.box(ColorKt.Color(4291275898L)))});
    }

    public static final boolean isDarkMode(Composer composer, int changed) {
        composer.startReplaceableGroup(1799988481);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1799988481, changed, -1, "com.dornerio.ui_kit.components.isDarkMode (BackGrounds.kt:48)");
        }
        // Dark mode is the negation of the theme's isLight flag, so a theme whose colors are
        // marked light yields false.
        boolean darkMode = !MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return darkMode;
    }

    public static final Brush redHorizontalGradientBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(-1214059197);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1214059197, changed, -1, "com.dornerio.ui_kit.components.redHorizontalGradientBackground (BackGrounds.kt:10)");
        }
        // Both colors come from ColorPalette and are spread evenly across the width, with no
        // explicit stop positions.
        Brush brush = ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{ColorValues.box(ColorPalette.getRedGradientStart()), ColorValues.box(ColorPalette.getRedGradientEnd())}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return brush;
    }
}
