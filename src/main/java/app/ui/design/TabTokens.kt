package app.ui.design

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyKt
import designsystem.textSecondary

// Tab row labels: the app's title-small type; unselected tabs use the secondary text colour.
val tabTextStyle: TextStyle get() = TypographyKt.getTitleSmall()

val Colors.tabUnselectedText: Color get() = textSecondary
