package app.postpurchase.renewal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import brush.Brush;

import colors.ThemeColors;

import app.ui.theme.ColorPalette;

/**
 * Colour constants and gradient brushes for the renewal subscription card; every colour is stored
 * as a packed long.
 */
public final class GradientColors {

    public static final long deepOrange = ColorKt.c(4294735405L);
    public static final long lightOrange = ColorKt.c(4294943344L);
    public static final long amber = ColorKt.c(4294954160L);
    public static final long paleYellow = ColorKt.c(4294963947L);
    public static final long orange = ColorKt.c(4294936391L);
    /**
     * Built from the same value as amber, so the two always resolve to the same colour.
     */
    public static final long warmAmber = ColorKt.c(4294954160L);
    public static final long surfaceTint = ColorKt.c(4292759578L);
    /**
     * Built through a different ColorKt overload from the other constants, which all go through c.
     */
    public static final long darkBackground = ColorKt.b(0xF3F0FF);

    /**
     * Two-stop gradient from lightOrange to deepOrange; gradientOrangeReverse lists the same stops
     * in the opposite order.
     */
    public static final Brush gradientOrange(Composer composer, int i) {
        // The group started here must be closed by composer.S() before returning, or the
        // composition group stack is left unbalanced.
        composer.A(1859003703);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(1859003703, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrange (Colors.kt:19)");
        }
        Brush brush = Brush.Companion.gradient(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(lightOrange), Color.k(deepOrange)}), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    public static final Brush gradientOrangeDarkTheme(Composer composer, int i) {
        composer.A(1997424668);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(1997424668, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrangeDarkTheme (Colors.kt:39)");
        }
        // Both stops have reduced alpha: surfaceTint at 0.7 and orange at 0.8.
        Brush brush = Brush.Companion.gradient(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(Color.s(surfaceTint, 0.7f, 0.0f, 0.0f, 0.0f, 14, null)), Color.k(Color.s(orange, 0.8f, 0.0f, 0.0f, 0.0f, 14, null))}), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    public static final Brush gradientOrangeReverse(Composer composer, int i) {
        composer.A(-1641981747);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(-1641981747, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientOrangeReverse (Colors.kt:29)");
        }
        Brush brush = Brush.Companion.gradient(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(deepOrange), Color.k(lightOrange)}), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    public static final Brush gradientRed(Composer composer, int i) {
        composer.A(966207088);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(966207088, i, -1, "com.dornerio.tbapp.tb_super.postPurchase.component.renewalSubscriptionViewholder.gradientRed (Colors.kt:49)");
        }
        // Stops come from ColorPalette rather than from the constants in this class.
        Brush brush = Brush.Companion.gradient(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch150()), Color.k(ColorPalette.swatch152())}), 0.0f, 0.0f, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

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
     * Light themes get paleYellow as it is; other themes get surfaceTint at 0.24 alpha.
     */
    public static final long backgroundForState(ThemeColors colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return colors.isLight() ? paleYellow : Color.s(surfaceTint, 0.24f, 0f, 0f, 0f, 14, null);
    }
}
