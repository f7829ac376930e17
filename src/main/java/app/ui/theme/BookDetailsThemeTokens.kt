package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The exam chips of the book details page (norreren.presentation TargetsUI): a chip's fill, from
// the palette's divider grey of the theme, and its label style.

val Colors.chipBackground: Color get() = Color(ColorPalette.dividerColor(this).toULong())

fun chipTextStyle(): TextStyle = TypographyKt.getBodySmall()
