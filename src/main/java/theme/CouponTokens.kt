package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.TypographyKt

// Tokens of the goal landing's discount-offer coupon (ObreDexDiscountOfferCoupon): the sale coupon's
// light text, price and claim button on its dark lower half, the old coupon's dark background and
// its timer chip.

// A colour the backend sends as a "#RRGGBB" or "#AARRGGBB" string (the sale coupon's bottomBgColor).
fun getSwatch(color: String): Color = hexToColor(color)

val couponTextColor: Color = Color.White
val claimButtonColor: Color = Color(0xFF00B35F)
val Colors.priceTextColor: Color get() = if (isLight) Color(0xFFFFD54F) else Color(0xFFFFE082)
val priceTextStyle: TextStyle get() = TypographyKt.getHeadlineMedium().copy(fontWeight = FontWeight.Bold)
val subPriceTextStyle: TextStyle get() = TypographyKt.getBodySmall()

val oldCouponDarkBackground: Color = Color(0xFF1C2A24)
val timerGradientStart: Color = Color(0xFFFFE3C8)
val timerGradientEnd: Color = Color(0xFFFFF6EE)
val timerDarkBackground: Color = Color(0xFFFF8A00)
val Colors.timerContentColor: Color get() = if (isLight) Color(0xFFC35A00) else Color(0xFFFFB366)
