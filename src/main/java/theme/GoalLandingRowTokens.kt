package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.TypographyKt

// The text styles the goal landing's masterclass row (SyriLinMasterClassViewHolder) imports from this
// package: its heading, its sub-heading and its "View All" link, taken from the app's typography.
val body01Bold: TextStyle get() = TypographyKt.getBodyMedium().copy(fontWeight = FontWeight.Bold)
val body03Regular: TextStyle get() = TypographyKt.getBodySmall().copy(fontWeight = FontWeight.Normal)
val linkTextStyle: TextStyle get() = TypographyKt.getButtonLarge()
