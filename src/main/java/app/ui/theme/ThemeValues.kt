/*
 * Exposes ColorPalette swatches and TypographyKt styles as Kotlin properties and functions; each
 * is a getter that reads the Java-side value on every access and stores nothing itself. A colour
 * goes from the palette's packed long to Color by reading the same 64 bits as an unsigned long, so
 * no channel is rescaled. The questionnaire helpers, the themed swatch054 function and the
 * bottom-bar backgrounds are built from these same sources, and the bottom-bar backgrounds come
 * from swatch002 and swatch001 declared here. The file involves no shared state and needs no call
 * order.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The palette's swatches as Compose Colors for the Kotlin callers that import them from this
// package; the values themselves live in ColorPalette as packed Color longs.
val swatch001: Color get() = Color(ColorPalette.swatch001.toULong())
/**
 * These are get() properties, not stored vals, so nothing is cached when the file loads: each read
 * calls ColorPalette again and builds a new Color.
 */
val swatch002: Color get() = Color(ColorPalette.swatch002.toULong())
val swatch006: Color get() = Color(ColorPalette.swatch006.toULong())
val swatch021: Color get() = Color(ColorPalette.swatch021.toULong())
val swatch023: Color get() = Color(ColorPalette.swatch023.toULong())
val swatch043: Color get() = Color(ColorPalette.swatch043.toULong())
val swatch044: Color get() = Color(ColorPalette.swatch044.toULong())
val swatch054: Color get() = Color(ColorPalette.swatch054.toULong())
val swatch056: Color get() = Color(ColorPalette.swatch056.toULong())
val swatch059: Color get() = Color(ColorPalette.swatch059.toULong())
val swatch061: Color get() = Color(ColorPalette.swatch061.toULong())
val swatch062: Color get() = Color(ColorPalette.swatch062.toULong())
val swatch065: Color get() = Color(ColorPalette.swatch065.toULong())
val swatch070: Color get() = Color(ColorPalette.swatch070.toULong())
val swatch073: Color get() = Color(ColorPalette.swatch073.toULong())
val swatch075: Color get() = Color(ColorPalette.swatch075.toULong())
val swatch080: Color get() = Color(ColorPalette.swatch080.toULong())
val swatch099: Color get() = Color(ColorPalette.swatch099.toULong())
val swatch100: Color get() = Color(ColorPalette.swatch100.toULong())
val swatch103: Color get() = Color(ColorPalette.swatch103.toULong())
val swatch113: Color get() = Color(ColorPalette.swatch113.toULong())
val swatch114: Color get() = Color(ColorPalette.swatch114.toULong())
val swatch118: Color get() = Color(ColorPalette.swatch118.toULong())
val swatch133: Color get() = Color(ColorPalette.swatch133.toULong())
val swatch136: Color get() = Color(ColorPalette.swatch136.toULong())
val swatch137: Color get() = Color(ColorPalette.swatch137.toULong())
val swatch138: Color get() = Color(ColorPalette.swatch138.toULong())
val swatch139: Color get() = Color(ColorPalette.swatch139.toULong())
val swatch148: Color get() = Color(ColorPalette.swatch148.toULong())
val swatch149: Color get() = Color(ColorPalette.swatch149.toULong())
val swatch150: Color get() = Color(ColorPalette.swatch150.toULong())
val swatch151: Color get() = Color(ColorPalette.swatch151.toULong())
val swatch152: Color get() = Color(ColorPalette.swatch152.toULong())
val swatch162: Color get() = Color(ColorPalette.swatch162.toULong())
val swatch165: Color get() = Color(ColorPalette.swatch165.toULong())
val swatch169: Color get() = Color(ColorPalette.swatch169.toULong())
val swatch170: Color get() = Color(ColorPalette.swatch170.toULong())
val swatch175: Color get() = Color(ColorPalette.swatch175.toULong())
val swatch182: Color get() = Color(ColorPalette.swatch182.toULong())
val swatch183: Color get() = Color(ColorPalette.swatch183.toULong())
val swatch186: Color get() = Color(ColorPalette.swatch186.toULong())
val swatch189: Color get() = Color(ColorPalette.swatch189.toULong())
val swatch190: Color get() = Color(ColorPalette.swatch190.toULong())
val swatch192: Color get() = Color(ColorPalette.swatch192.toULong())
val swatch193: Color get() = Color(ColorPalette.swatch193.toULong())
val swatch194: Color get() = Color(ColorPalette.swatch194.toULong())
val swatch196: Color get() = Color(ColorPalette.swatch196.toULong())
val swatch197: Color get() = Color(ColorPalette.swatch197.toULong())
val swatch198: Color get() = Color(ColorPalette.swatch198.toULong())
val swatch200: Color get() = Color(ColorPalette.swatch200.toULong())
val swatch209: Color get() = Color(ColorPalette.swatch209.toULong())

// The text styles of TypographyKt for the Kotlin callers that import them from this package.
val bodyMedium: TextStyle get() = TypographyKt.getBodyMedium()
/**
 * These follow the same pattern as the swatches: each read forwards to the matching TypographyKt
 * getter and returns whatever style that getter gives at that moment.
 */
val bodyLarge: TextStyle get() = TypographyKt.getBodyLarge()
val titleLarge: TextStyle get() = TypographyKt.getTitleLarge()
val headlineLarge: TextStyle get() = TypographyKt.getHeadlineLarge()
val headlineMedium: TextStyle get() = TypographyKt.getHeadlineMedium()
val titleSmall: TextStyle get() = TypographyKt.getTitleSmall()
/**
 * swatch034 and swatch202 sit among the text styles, but they convert exactly as the swatches
 * above do.
 */
val swatch034: Color get() = Color(ColorPalette.swatch034.toULong())
val swatch202: Color get() = Color(ColorPalette.swatch202.toULong())

// The questionnaire page's styles and colours (FeedbackQuestionPage), named uses of the app's text
// styles and palette swatches.
fun questionTitleStyle(): TextStyle = TypographyKt.getTitleLarge()
/**
 * These are functions rather than properties, and each call forwards to the TypographyKt getter in
 * its body; questionTitleStyle and titleLarge therefore return the same style.
 */
fun mandatoryNoteStyle(): TextStyle = TypographyKt.getCaptionLarge()
fun optionTextStyle(): TextStyle = TypographyKt.getBodySmall()
fun previousTextStyle(): TextStyle = TypographyKt.getButtonLarge()
/**
 * Takes the Colors passed in rather than reading MaterialTheme, so it needs no composition, and it
 * returns that palette's error slot.
 */
fun mandatoryNoteColor(colors: Colors): Color = colors.error
// The palette's themed swatch054 (swatch196 in the dark theme), as the urgency strips colour
// their inactive timer.
fun swatch054(colors: Colors): Color = Color(ColorPalette.getThemedColor054_196(colors).toULong())
/**
 * Both bottom-bar helpers go through the swatch properties above, so they add no conversion of
 * their own and return whatever swatch002 or swatch001 gives.
 */
fun darkBottomBarBackground(): Color = swatch002
fun lightBottomBarBackground(): Color = swatch001
// The ring of a goal test series card's photo (swatch132 in the light theme, swatch101 in the dark).
val swatch101: Color get() = Color(ColorPalette.swatch101.toULong())
/**
 * Neither ring colour depends on the theme here, so the caller picks swatch132 or swatch101
 * itself; swatch054(colors), by contrast, makes that choice through ColorPalette.
 */
val swatch132: Color get() = Color(ColorPalette.swatch132.toULong())
