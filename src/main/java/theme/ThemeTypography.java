package theme;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.TypographyKt;

/**
 * Text styles the decompiled Java composables read under these names: the label of a filled button
 * (ThemeTypography.buttonTextStyle(), as the doubt-solver and pass pitch button lambdas call it), which
 * is the typography's button style (TypographyKt.buttonTextStyle(), buttonLarge).
 */
public final class ThemeTypography {
    private ThemeTypography() {
    }

    public static TextStyle buttonTextStyle() {
        return TypographyKt.buttonTextStyle();
    }
}
