package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours the decompiled Java composables read as packed Color longs: the bottom sheets' drag
 * handle pill (the light grey of the sheet handle, as in ThemeTokens' bottomSheetHandle).
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static long handleColor() {
        return ColorKt.Color(4292467161L);
    }

    // The label colour of the filled buttons (ThemeColors.buttonTextColor() as the doubt-solver and pass
    // pitch button lambdas call it): the palette's button text colour (white, ColorPalette.buttonTextColor()).
    public static long buttonTextColor() {
        return app.ui.theme.ColorPalette.buttonTextColor();
    }
}
