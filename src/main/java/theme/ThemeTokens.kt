package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt
import ui.components.BackgroundsKt

// Theme tokens that the screens import from this package and that the app's theme
// (app.ui.theme: ColorPalette, TypographyKt) holds under no name of its own. Colours that the
// palette has are taken from it; the others are plain colours chosen to keep text readable.

private fun packed(color: Long): Color = Color(color.toULong())

// The app theme's dark flag (BackgroundsKt.isDarkMode) for the Kotlin callers.
@Composable
fun isAppInDarkMode(): Boolean = BackgroundsKt.isDarkMode(currentComposer, 0)

// A colour given as a "#RRGGBB" or "#AARRGGBB" string, through the palette's parser.
fun hexToColor(hex: String): Color = packed(ColorPalette.parseColor(hex))

fun swatch075(hex: String): Color = hexToColor(hex)

fun swatch189(): Color = packed(ColorPalette.swatch189)

fun swatch196(colors: Colors): Color = packed(ColorPalette.swatch196(colors))

fun Colors.swatch073(): Color = packed(ColorPalette.getThemedColor073_215(this))

fun Colors.swatch200(): Color = packed(ColorPalette.getThemedColor058_200(this))

val Colors.swatch059: Color get() = packed(ColorPalette.getThemedColor059_201(this))

@Composable
fun brandColor(): Color = MaterialTheme.colors.primary

fun Colors.textCursorColor(): Color = primary

fun backgroundLight(): Color = Color.White

fun backgroundDark(): Color = Color(0xFF1E1E1E)

fun dividerColor(colors: Colors): Color = packed(ColorPalette.dividerColor(colors))

// Colours read from the theme's colours, light and dark.
val Colors.borderGrey: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.errorRed: Color get() = error
val Colors.labelGrey: Color get() = if (isLight) Color(0xFF757575) else Color(0xFFA0A0A0)
val Colors.screenBackground: Color get() = background
val Colors.eliteTitleTextColor: Color get() = onSurface
val Colors.titleTextColor: Color get() = onSurface
val Colors.appliedCouponBorder: Color get() = if (isLight) Color(0xFF2E7D32) else Color(0xFF81C784)
val Colors.couponBorder: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.couponDescriptionColor: Color get() = if (isLight) Color(0xFF5B5F69) else Color(0xFFC6CCDA)
val Colors.timerBackground: Color get() = if (isLight) Color(0xFFFFF3E0) else Color(0xFF3E2C1C)
val Colors.bottomSheetHandle: Color get() = if (isLight) Color(0xFFD9D9D9) else Color(0xFF4A4A4A)
val Colors.descriptionBorder: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.imageBackground: Color get() = if (isLight) Color(0xFFF7F8FA) else Color(0xFF383A3D)
val Colors.secondaryText: Color get() = packed(ColorPalette.secondaryTextColor(this))
val Colors.cardStroke: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.iconTint: Color get() = onSurface
val Colors.linkText: Color get() = primary
val Colors.statusBackground: Color get() = if (isLight) Color(0xFFE8F5E9) else Color(0xFF1B3A1F)
val Colors.statusText: Color get() = if (isLight) Color(0xFF2E7D32) else Color(0xFF81C784)
val Colors.searchBarColor: Color get() = if (isLight) Color(0xFF757575) else Color(0xFFA0A0A0)
val Colors.searchHintColor: Color get() = if (isLight) Color(0xFF757575) else Color(0xFFA0A0A0)
val Colors.bannerBorderColor: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.cantFindGoalColor: Color get() = if (isLight) Color(0xFF757575) else Color(0xFFA0A0A0)

// Plain colours.
val white: Color = Color.White
val cardBackgroundDark: Color = Color(0xFF1E1E1E)
val appliedCouponColorLight: Color = Color(0xFFE8F5E9)
val appliedCouponColorDark: Color = Color(0xFF1B3A1F)
val eliteGlowColor: Color = Color(0xFFD4A537)
val eliteGradientColor: Color = Color(0xFFD4A537)
val superCoachingGlowColor: Color = Color(0xFF0AD0F4)
val superCoachingGradientColor: Color = Color(0xFF0AD0F4)

// Text styles, from the app's typography.
val titleTextStyle: TextStyle get() = TypographyKt.getTitleLarge()
fun titleTextStyle(): TextStyle = TypographyKt.getTitleLarge()
val bodyTextStyle: TextStyle get() = TypographyKt.getBodyMedium()
fun bodyTextStyle(): TextStyle = TypographyKt.getBodyMedium()
val captionTextStyle: TextStyle get() = TypographyKt.getCaptionLarge()
val primaryTextStyle: TextStyle get() = TypographyKt.getBodyMedium()
val secondaryTextStyle: TextStyle get() = TypographyKt.getCaptionLarge()
fun buttonTextStyle(): TextStyle = TypographyKt.getButtonLarge()
val goalTitleStyle: TextStyle get() = TypographyKt.getHeadlineMedium()
val headlineMediumRegular: TextStyle get() = TypographyKt.getHeadlineMedium().copy(fontWeight = FontWeight.Normal)
fun getTitleLargeMedium(): TextStyle = TypographyKt.getTitleLarge().copy(fontWeight = FontWeight.Medium)

// The body, heading and emphasised text styles; Java reads them as TextStyles.body() and
// TextStyles.emphasized().
object TextStyles {
    @get:JvmStatic
    @get:JvmName("body")
    val body: TextStyle get() = TypographyKt.getBodyMedium()

    @get:JvmStatic
    @get:JvmName("heading")
    val heading: TextStyle get() = TypographyKt.getHeadlineMedium()

    @get:JvmStatic
    @get:JvmName("emphasized")
    val emphasis: TextStyle get() = TypographyKt.getTitleLarge()

    // The goal course card's (course.card.CardContent) title, faculty line, language caption and
    // lesson count.
    @get:JvmStatic
    @get:JvmName("titleStyle")
    val titleStyle: TextStyle get() = TypographyKt.getTitleSmall()

    @get:JvmStatic
    @get:JvmName("subtitleStyle")
    val subtitleStyle: TextStyle get() = TypographyKt.getBodySmall()

    @get:JvmStatic
    @get:JvmName("captionStyle")
    val captionStyle: TextStyle get() = TypographyKt.getCaptionLarge()

    @get:JvmStatic
    @get:JvmName("countStyle")
    val countStyle: TextStyle get() = TypographyKt.getTitleSmall()
}

// The request-callback cards' colours (app.reqcallback.ui): the dark card background, the
// highlighted words (the theme's primary colour), the card border in dark and light mode, a locked
// card's background, the end of the dark card gradient and the two ends of the title gradient.
fun darkBackground(): Color = backgroundDark()
fun highlightText(colors: Colors): Color = colors.primary
fun darkBorder(): Color = Color(0xFF3A3A3A)
fun lightBorder(): Color = Color(0xFFE0E0E0)
fun lockedBackground(): Color = Color(0xFFF7F8FA)
fun darkGradientEnd(): Color = backgroundDark()
fun gradientStart(): Color = Color(0xFF0AD0F4)
fun gradientEnd(): Color = Color(0xFF6B4EFF)

// The pass elite pitch card's tokens (braritix.ElitePitchForPassUserComponent): the typography's
// body and title styles, the card's background, border and footer text colours from the palette,
// the button's label (on the primary colour) and its container colour.
val Bodymedium: TextStyle get() = TypographyKt.getBodyMedium()
val TitleLarge: TextStyle get() = TypographyKt.getTitleLarge()
val Colors.visible059: Color get() = swatch059
val Colors.cardBorder: Color get() = packed(ColorPalette.swatch061)
val Colors.footerText: Color get() = swatch196(this)
val Colors.buttonText: Color get() = onPrimary
val visible194: Color get() = packed(ColorPalette.getSwatch194())

// The palette's secondary text grey as a theme colour (MaterialTheme.colors.secondaryTextColor).
val Colors.secondaryTextColor: Color get() = packed(ColorPalette.secondaryTextColor(this))
