package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

// Theme tokens that the goal course page's syllabus pager
// (tb_super/coursePageV2/presentation/SyllabusAndRelatedCoursesPager.kt) imports from this package
// and that the app's theme holds under no name of its own. The free badge takes the palette's
// (green) badge gradient; a demo subject's side bar takes its start colour, as the badge beside it.

val freeBadgeGradientStart: Color get() = Color(ColorPalette.badgeGradientStart().toULong())

val freeBadgeGradientEnd: Color get() = Color(ColorPalette.badgeGradientEnd().toULong())

val Colors.demoIndicator: Color get() = freeBadgeGradientStart

val Colors.arrowTint: Color get() = Color(ColorPalette.iconTint(this).toULong())
