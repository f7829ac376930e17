package app.ui.theme

import androidx.compose.ui.text.TextStyle

// The typography value that the passes tab of the settings screen imports under its own name.
val footnote: TextStyle get() = TypographyKt.getFootnote()
