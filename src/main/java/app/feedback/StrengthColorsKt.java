/*
 * Maps an integer strength level to colors and a localized label for a strength indicator. Levels
 * 1 to 5 each select a ColorPalette entry, and any other value, including 0 or a negative, falls
 * back to a neutral color or the no-data string. The bar-background functions collapse the five
 * levels into three tones: weak for 1 and 2, average for 3, and strong for 4 and 5. The track
 * functions give each level its own accent, from very weak to very strong. Variants taking Colors
 * resolve against the given palette, the Default variants need no palette, and strengthText must
 * run inside composition because it reads string resources through the Composer.
 */
package app.feedback;

import composeui.LayoutValues;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.Colors;

public final class StrengthColorsKt {
    /**
     * Background behind the bars, resolved against the given palette; for example 2 gives
     * weakBackground, 5 gives strongBackground and 6 gives neutralBackground. The null check
     * rejects a missing palette before any branch runs.
     */
    public static final long getBarColor(int i, Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? ColorPalette.neutralBackground(colors) : ColorPalette.strongBackground(colors);
                    }
                    return ColorPalette.strongBackground(colors);
                }
                return ColorPalette.averageBackground(colors);
            }
            return ColorPalette.weakBackground(colors);
        }
        return ColorPalette.weakBackground(colors);
    }

    /**
     * Uses the same level-to-tone mapping as getBarColor but goes through palette-independent
     * defaults, so it works where no Colors instance is at hand.
     */
    public static final long getBarColorDefault(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? ColorPalette.neutralBackgroundDefault() : ColorPalette.strongBackgroundDefault();
                    }
                    return ColorPalette.strongBackgroundDefault();
                }
                return ColorPalette.averageBackgroundDefault();
            }
            return ColorPalette.weakBackgroundDefault();
        }
        return ColorPalette.weakBackgroundDefault();
    }

    /**
     * Accent for filled bars; unlike the background mapping, levels 1 to 5 map one-to-one onto
     * five accents, so 1 gives veryWeakAccent and 2 gives weakAccent rather than sharing a color.
     */
    public static final long getTrackColor(int i, Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? ColorPalette.neutralAccent(colors) : ColorPalette.veryStrongAccent(colors);
                    }
                    return ColorPalette.strongAccent(colors);
                }
                return ColorPalette.averageAccent(colors);
            }
            return ColorPalette.weakAccent(colors);
        }
        return ColorPalette.veryWeakAccent(colors);
    }

    /**
     * Theme-free counterpart of getTrackColor with the same one-to-one mapping of levels 1 to 5.
     */
    public static final long getTrackColorDefault(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? ColorPalette.neutralAccentDefault() : ColorPalette.veryStrongAccentDefault();
                    }
                    return ColorPalette.strongAccentDefault();
                }
                return ColorPalette.averageAccentDefault();
            }
            return ColorPalette.weakAccentDefault();
        }
        return ColorPalette.veryWeakAccentDefault();
    }

    /**
     * Differs from getBarColor only for out-of-range levels: instead of one neutral color it
     * chooses the light or dark neutral background from colors.isLight(), so an unset strength
     * still matches the current theme; StrengthIndicatorKt uses this for the row background.
     */
    public static final long getBarColorThemed(int i, Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return i != 5 ? colors.isLight() ? ColorPalette.neutralBackgroundLight() : ColorPalette.neutralBackgroundDark() : ColorPalette.strongBackground(colors);
                    }
                    return ColorPalette.strongBackground(colors);
                }
                return ColorPalette.averageBackground(colors);
            }
            return ColorPalette.weakBackground(colors);
        }
        return ColorPalette.weakBackground(colors);
    }

    /**
     * Returns the localized label for a level and must be called during composition. The outer
     * replaceable group opened here is closed on every return path, and each branch wraps its
     * stringResource call in its own group, so a change of level swaps groups instead of
     * misaligning the composition's stored slots.
     */
    public static final String strengthText(int i, Composer composer, int changed) {
        composer.startReplaceableGroup(-538401510);
        // Trace start and end are each guarded by the same isTraceInProgress check, so they stay
        // paired on every return path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-538401510, changed, -1, "com.dornerio.tbapp.preparation_assessment.composables.StrengthText (StrengthColors.kt:176)");
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            composer.startReplaceableGroup(-1165120815);
                            // Any level outside 1 to 5, for example 0, shows the no-data text.
                            String text = StringResources_androidKt.stringResource(R.string.no_data, composer, 0);
                            composer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer.endReplaceableGroup();
                            return text;
                        }
                        composer.startReplaceableGroup(-1165120940);
                        String text = StringResources_androidKt.stringResource(R.string.very_strong, composer, 0);
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        composer.endReplaceableGroup();
                        return text;
                    }
                    composer.startReplaceableGroup(-1165121057);
                    String text = StringResources_androidKt.stringResource(R.string.strong, composer, 0);
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return text;
                }
                composer.startReplaceableGroup(-1165121175);
                String text = StringResources_androidKt.stringResource(R.string.average, composer, 0);
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return text;
            }
            composer.startReplaceableGroup(-1165121290);
            String text = StringResources_androidKt.stringResource(R.string.weak, composer, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return text;
        }
        composer.startReplaceableGroup(-1165121410);
        String text = StringResources_androidKt.stringResource(R.string.very_weak, composer, 0);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }
}
