package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import q1.u_2;

import r0.e1_2;

import app.ui.theme.ColorPalette;

public final class BackgroundsKt {

    /**
     * Builds a three-stop gradient brush with stops at 2.78%, 52.4% and the end. The colours are
     * fixed ARGB literals and do not follow the theme.
     */
    public static final u_2 gradientBackground() {
        return u_2.a_2.d(u_2.b, new kotlin.Pair[]{kotlin.TuplesKt.to(0.0278f, androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4291672424L))), kotlin.TuplesKt.to(0.524f, androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4293253259L))), kotlin.TuplesKt.to(1.0f, androidx.compose.ui.graphics.e_2.k(androidx.compose.ui.graphics.g_2.c(4291275898L)))}, 0.0f, 0.0f, 0, 14, (Object) null);
    }

    public static final boolean isDarkMode(Composer composer, int changed) {
        composer.A(1799988481);
        if (ComposerKt.M()) {
            ComposerKt.X(1799988481, changed, -1, "com.dornerio.ui_kit.components.isDarkMode (BackGrounds.kt:48)");
        }
        // Dark mode is taken as the inverse of the theme colours' light flag. This reads a
        // composition local, so it must be called from composable code.
        boolean darkMode = !e1_2.a.a(composer, e1_2.b).o();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return darkMode;
    }

    /**
     * Builds a two-colour horizontal brush from the palette's red gradient start and end. A new
     * brush is created on every call; it is not remembered.
     */
    public static final u_2 redHorizontalGradientBackground(Composer composer, int changed) {
        composer.A(-1214059197);
        if (ComposerKt.M()) {
            ComposerKt.X(-1214059197, changed, -1, "com.dornerio.ui_kit.components.redHorizontalGradientBackground (BackGrounds.kt:10)");
        }
        u_2 brush = u_2.a_2.c(u_2.b, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.e_2[]{androidx.compose.ui.graphics.e_2.k(ColorPalette.getRedGradientStart()), androidx.compose.ui.graphics.e_2.k(ColorPalette.getRedGradientEnd())}), 0.0f, 0.0f, 0, 14, (Object) null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }
}
