package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.TypographyKt
import theme.appliedCouponColorDark
import theme.appliedCouponColorLight
import theme.gradientEnd
import theme.gradientStart
import theme.secondaryText
import theme.statusText
import theme.superCoachingGlowColor
import theme.superCoachingGradientColor

// The goal card's tokens (app.goals.ui.GoalsCardUI), taken from the app's typography, palette and
// theme tokens (theme.ThemeTokens).

val appFontFamily: FontFamily get() = TypographyKt.getFontFamily()
val bodyStyle: TextStyle get() = TypographyKt.bodyStyle()
val captionStyle: TextStyle get() = TypographyKt.captionStyle()
val labelStyle: TextStyle get() = TypographyKt.getLabelSmall()

// Struck-through old price, discount label and validity text.
val Colors.oldPriceText: Color get() = secondaryText
val Colors.discountText: Color get() = statusText
val Colors.validityText: Color get() = secondaryText

// The "active" badge gradient.
val activeGradientStart: Color get() = gradientStart()
val activeGradientEnd: Color get() = gradientEnd()

// The coupon strip: the applied-coupon background and its text/icon colour per theme.
val couponBackgroundLight: Color get() = appliedCouponColorLight
val couponBackgroundDark: Color get() = appliedCouponColorDark
val couponContentLight: Color get() = Color(0xFF2E7D32)
val couponContentDark: Color get() = Color(0xFF81C784)

// Super coaching: the tag, the footer gradient and its accent text.
val Colors.superBadgeBackground: Color get() = superCoachingGlowColor
val Colors.superGradientStart: Color get() = superCoachingGradientColor.copy(alpha = 0.16f)
val Colors.superGradientEnd: Color get() = surface
val superAccent: Color get() = superCoachingGradientColor
val superAccentDark: Color get() = superCoachingGlowColor

// The section title of the recommended goals list.
val sectionTitleColor: Color
    @Composable get() = MaterialTheme.colors.onBackground
