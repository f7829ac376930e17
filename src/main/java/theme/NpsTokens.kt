/*
 * Supplies the NPS feedback screen's colours, text styles, background gradient animatables and
 * painters. The Colors extensions are read from whatever Material colours the caller holds, and
 * several switch on isLight between a light and a dark value. The plain vals stay fixed in either
 * theme. unselectedCellColor asks the app's isDarkTheme() instead, so it can only be called from
 * composition.
 */
package theme

import androidx.compose.animation.Animatable
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.TypographyKt
import com.dornerio.tbapp.feedback.R
import components.isDarkTheme

// Tokens of the NPS feedback screen (GlobalNPSScreen): the 0-10 scale is coloured by the NPS bands,
// detractor 0-6 (red), passive 7-8 (amber), promoter 9-10 (green).

val Colors.divider: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
/**
 * Follows the Material onSurface colour rather than a fixed value, so it changes with the Colors
 * instance it is read from.
 */
val Colors.textPrimary: Color get() = onSurface
val Colors.selectedBackground: Color get() = if (isLight) Color(0xFFE8F0FE) else Color(0xFF1E2A44)
val Colors.selectedBorder: Color get() = primary
val Colors.unselectedBorder: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.chipBorder: Color get() = if (isLight) Color(0xFFE0E0E0) else Color(0xFF3A3A3A)
val Colors.selectedText: Color get() = primary
val Colors.chipText: Color get() = onSurface
/**
 * The dark value's alpha byte is below full opacity, so the dark background lets the surface
 * behind it show through; the light value is opaque.
 */
val Colors.detractorBackground: Color get() = if (isLight) Color(0xFFFDECEA) else Color(0x3DE53935)
/**
 * The badge and text colours are the same in light and dark themes; only background and border
 * switch.
 */
val Colors.detractorBadge: Color get() = Color(0xFFE53935)
val Colors.detractorBorder: Color get() = if (isLight) Color(0xFFF5B7B1) else Color(0x99E53935)
val Colors.detractorText: Color get() = Color(0xFFE53935)
val Colors.promoterBackground: Color get() = if (isLight) Color(0xFFE8F5E9) else Color(0x3D43A047)
val Colors.promoterBadge: Color get() = Color(0xFF43A047)
val Colors.promoterBorder: Color get() = if (isLight) Color(0xFFA5D6A7) else Color(0x9943A047)
val Colors.promoterText: Color get() = Color(0xFF43A047)

/**
 * The passive band's tokens are plain vals, not Colors extensions, so they do not switch with
 * isLight.
 */
val passiveBase: Color = Color(0xFFFFA000)
val passiveBackground: Color = Color(0xFFFFF8E1)
val passiveBorder: Color = Color(0xFFFFE082)
val passiveBadge: Color = Color(0xFFFFA000)
val passiveStrong: Color = Color(0xFFFF8F00)
val neutralDark: Color = Color(0xFF2C2C3A)
val neutralGrey: Color = Color(0xFFBDBDBD)
val neutralBadge: Color = Color(0xFF9E9E9E)
val textFieldTint: Color = Color(0xFFFFFFFF)
val chipBackgroundDark: Color = Color(0xFF2C2C3A)
val notNowText: Color = Color(0xFF9E9E9E)

/**
 * Composable because isDarkTheme() is read during composition; in dark theme it gives neutralDark,
 * otherwise white from this package.
 */
@Composable
fun unselectedCellColor(): Color = if (isDarkTheme()) neutralDark else white

val inputTextStyle: TextStyle get() = TypographyKt.getBodyMedium()
/**
 * A getter, so each read copies titleLarge afresh with its weight set to Medium.
 */
val headingTextStyle: TextStyle get() = TypographyKt.getTitleLarge().copy(fontWeight = FontWeight.Medium)

/** Start and end colours of the screen's background gradient before a rating is given. */
fun gradientStartColor(npsType: String) = Animatable(Color(0xFF3B3B98))
/**
 * Each call builds a new Animatable, so a caller that animates it must keep that one instance
 * across recompositions.
 */
fun gradientEndColor(npsType: String) = Animatable(Color(0xFF1E1E3F))

/**
 * painterResource has to run in composition, which is why this and npsHeaderPainter are
 * composable.
 */
@Composable
fun npsBackgroundPainter(npsType: String): Painter = painterResource(R.drawable.nps_background)

@Composable
fun npsHeaderPainter(npsType: String, showBackground: Boolean): Painter = painterResource(R.drawable.nps_feedback)
