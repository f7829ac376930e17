// Stand-in for the Java-side form of Material's CircularProgressIndicator(modifier, color,
// strokeWidth, backgroundColor, strokeCap) (CircularProgressIndicator-LxG7B9w), whose hyphenated JVM
// name javac cannot name, for KotlinComposerCalls: colours packed, strokeWidth in dp, strokeCap as
// the packed StrokeCap value; a slot set in the defaults mask takes the real default.
@file:JvmName("KotlinComposerValues")

package composeui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@Composable
fun circularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, defaults: Int) =
    CircularProgressIndicator(
        modifier,
        if (defaults and 2 != 0) MaterialTheme.colors.primary else Color(color.toULong()),
        if (defaults and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
        if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
        if (defaults and 16 != 0) StrokeCap.Square
        else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    )
