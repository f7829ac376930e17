package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

// The book details page's tokens (norreren.presentation BookDetailsScreen), from the app's palette
// and type scale; the few the palette has no role for are plain colours that keep text readable.

private fun paletteColor(color: Long): Color = Color(color.toULong())

/** Section titles: the title-large style in medium weight. */
val sectionTitleStyle: TextStyle get() = TypographyKt.getTitleLargeMedium()

/** Headings of a review or an item: the small title style. */
val headingStyle: TextStyle get() = TypographyKt.getTitleSmall()

/** The subtitle style of the type scale. */
val subtitleStyle: TextStyle get() = TypographyKt.getSubtitleStyle()

/** Body text of the sections. */
val bodyStyle: TextStyle get() = TypographyKt.getBodyMedium()

/** A reviewer's initials in their avatar circle. */
val initialsStyle: TextStyle get() = TypographyKt.getCaptionLarge()

/** Large body text in regular weight (descriptions). */
fun largeNormal(): TextStyle = TypographyKt.getBodyLarge().copy(fontWeight = FontWeight.Normal)

/** Medium-size text in bold (a section's title). */
fun mediumBold(): TextStyle = TypographyKt.getTitleSmall().copy(fontWeight = FontWeight.Bold)

/** Text of the description and the terms: the palette's secondary text grey. */
val Colors.descriptionTextColor: Color get() = paletteColor(ColorPalette.secondaryTextColor(this))
val Colors.bodyTextColor: Color get() = paletteColor(ColorPalette.secondaryTextColor(this))

/** A card's fill and outline. */
val Colors.cardBackground: Color get() = surface
val Colors.outlineColor: Color get() = paletteColor(ColorPalette.dividerColor(this))

/** The themed swatch054/196 pair on the Material colours (a thin divider). */
val Colors.swatch196: Color get() = paletteColor(ColorPalette.getThemedColor054_196(this))

/** The dotted separator between reviews in the dark theme. */
val darkDivider: Color = Color(0xFF3A3A3A)

/** Letters on a reviewer's avatar. */
val avatarText: Color = Color(0xFF383A3D)

/** The free chapter button's fill: the palette's swatch061. */
val buttonBackground: Color get() = paletteColor(ColorPalette.swatch061)

/** The exam chips' label (TargetItemContent). */
val defaultTextStyle: TextStyle get() = TypographyKt.getBodySmall()

/** A book picture's backdrop while it loads. */
val Colors.bookImageBackground: Color get() = if (isLight) Color(0xFFF7F8FA) else Color(0xFF383A3D)

/** The "Out of Stock" badge over a book's pictures. */
val badgeTextStyle: TextStyle get() = TypographyKt.getCaptionLarge()
val outOfStockTextColor: Color = Color(0xFFE53935)
