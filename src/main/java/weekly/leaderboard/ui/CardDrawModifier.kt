package weekly.leaderboard.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

/**
 * The leaderboard cards' shadow (WeeklyLeaderboardComposeUIKt.applyCardShadow draws it behind a
 * card, at the card's size): the app's coloredShadow drawing (app.ui.modifier) with its defaults,
 * black at alpha 0.2 blurred by 20dp.
 */
object CardDrawModifier : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = Color.Black.copy(alpha = 0f).toArgb()
            frameworkPaint.setShadowLayer(20f * density, 0f, 0f, Color.Black.copy(alpha = 0.2f).toArgb())
            it.drawRect(0f, 0f, size.width, size.height, paint)
        }
    }
}
