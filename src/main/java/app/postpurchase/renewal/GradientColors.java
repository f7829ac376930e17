/*
 * Supplies fixed colour constants and four composable helpers, each of which returns a two-stop
 * horizontal gradient Brush. Each helper opens a replaceable group on the given Composer and
 * records a trace section only while tracing is active. It then builds the brush from the
 * constants or from ColorPalette swatches and closes the group, so the start and end calls stay
 * balanced. backgroundForState picks a fill according to whether the current Material Colors are
 * light or dark.
 */
package app.postpurchase.renewal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Brush;

import composeui.ColorValues;

import app.ui.theme.ColorPalette;

public final class GradientColors {

    /**
     * Each constant is a packed colour value made by ColorKt.Color from a long. amber and
     * warmAmber are built from the same number.
     */
    public static final long deepOrange = ColorKt.Color(4294735405L);
    public static final long lightOrange = ColorKt.Color(4294943344L);
    public static final long amber = ColorKt.Color(4294954160L);
    public static final long paleYellow = ColorKt.Color(4294963947L);
    public static final long orange = ColorKt.Color(4294936391L);
    public static final long warmAmber = ColorKt.Color(4294954160L);
    public static final long surfaceTint = ColorKt.Color(4292759578L);
    /**
     * Built through the same ColorKt overload as the other constants.
     */
    public static final long darkBackground = ColorKt.Color(0xFFF3F0FFL);

    /**
     * The int parameter is only forwarded to traceEventStart. The group key is fixed within each
     * helper and differs between the four helpers.
     */
    public static final Brush gradientOrange(Composer composer, int i) {
        composer.startReplaceableGroup(1859003703);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1859003703, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrange (Colors.kt:19)");
        }
        // Starts at lightOrange and ends at deepOrange; gradientOrangeReverse uses the same two
        // stops in the opposite order.
        Brush brush = ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(lightOrange), ColorValues.box(deepOrange)}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return brush;
    }

    public static final Brush gradientOrangeDarkTheme(Composer composer, int i) {
        composer.startReplaceableGroup(1997424668);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1997424668, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrangeDarkTheme (Colors.kt:39)");
        }
        // Both stops are partly transparent: surfaceTint at 0.7 alpha, then orange at 0.8.
        Brush brush = ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(surfaceTint, 0.7f)), ColorValues.box(ColorValues.copyAlpha(orange, 0.8f))}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return brush;
    }

    public static final Brush gradientOrangeReverse(Composer composer, int i) {
        composer.startReplaceableGroup(-1641981747);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1641981747, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrangeReverse (Colors.kt:29)");
        }
        Brush brush = ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(deepOrange), ColorValues.box(lightOrange)}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return brush;
    }

    public static final Brush gradientRed(Composer composer, int i) {
        composer.startReplaceableGroup(966207088);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966207088, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientRed (Colors.kt:49)");
        }
        // The only helper whose stops come from ColorPalette rather than from the constants above.
        Brush brush = ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch150), ColorValues.box(ColorPalette.swatch152)}));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return brush;
    }

    /**
     * Five of the eight constants have getters; deepOrange, paleYellow and warmAmber are reached
     * only through their fields.
     */
    public static final long getDarkBackground() {
        return darkBackground;
    }

    public static final long getLightOrange() {
        return lightOrange;
    }

    public static final long getOrange() {
        return orange;
    }

    public static final long getSurfaceTint() {
        return surfaceTint;
    }

    public static final long getAmber() {
        return amber;
    }

    /**
     * Receiver-style function. Light palettes get paleYellow, and dark ones get surfaceTint at
     * 0.24 alpha, so whatever lies beneath stays partly visible.
     */
    public static final long backgroundForState(Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return colors.isLight() ? paleYellow : ColorValues.copyAlpha(surfaceTint, 0.24f);
    }
}
