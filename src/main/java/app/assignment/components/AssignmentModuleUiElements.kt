/*
 * Declares the assignment screen's Compose parts as top-level functions. @file:JvmName makes Java
 * see them as static methods of AssignmentModuleUiElements. Colours arrive as Long and are turned
 * into Color by colorOf. Each optional modifier falls back to a bare Modifier when null. Icons go
 * through DrawableIcon, which loads drawables with AppCompatResources and paints them on a Canvas.
 * The two state helpers let Java code read and write the accordion's MutableState<Boolean>.
 */
@file:JvmName("AssignmentModuleUiElements")

package app.assignment.components

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.TimerState

// The assignment screen's parts (AssignmentScreenKt calls them in their Java form, colours as the
// Long a Color packs into), and the state accessors of its feedback accordion.

/** Whether the boolean state holds true. */
fun isBooleanStateTrue(state: MutableState<Boolean>): Boolean = state.value

/** Writes the given flag into the boolean state. */
fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    // Writing the value of a Compose MutableState schedules recomposition of anything that read
    // it.
    state.value = value
}

/**
 * The Long is read as Color's packed bit layout, the form Color.value holds, not as an ARGB
 * number; toULong keeps the bits unchanged.
 */
private fun colorOf(value: Long) = Color(value.toULong())

/** An icon of any drawable kind (the screen's include shapes, which painterResource can't draw), tinted when asked. */
@Composable
private fun DrawableIcon(icon: Int, modifier: Modifier, tint: Long? = null) {
    // LocalContext is read during composition, because remember's block below needs a Context.
    val context = LocalContext.current
    // Keyed on icon and tint, so the drawable is loaded and tinted again only when one of them
    // changes. mutate() keeps setTint from changing the shared state of other drawables from the
    // same resource. A null tint leaves the drawable's own colours.
    val drawable = remember(icon, tint) {
        AppCompatResources.getDrawable(context, icon)?.mutate()?.also { d -> tint?.let { d.setTint(colorOf(it).toArgb()) } }
    }
    Canvas(modifier) {
        // If the resource couldn't be loaded, the Canvas still takes its size but draws nothing.
        drawable ?: return@Canvas
        // The bounds follow the Canvas size in pixels on each draw; for example, 20.dp at density
        // 2 gives 40 by 40.
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}

@Composable
fun LoadingView(modifier: Modifier? = null) {
    // A null modifier falls back to Modifier, so Java callers can pass null.
    Box((modifier ?: Modifier).fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A coloured banner with an icon, a title and, when it has one, a line under it. */
@Composable
fun StatusBanner(modifier: Modifier? = null, background: Long, title: String, subtitle: String, textColor: Long, icon: Int, iconColor: Long) {
    // background comes before padding, so the colour fills the 16dp padding as well.
    Row((modifier ?: Modifier).fillMaxWidth().background(colorOf(background)).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        DrawableIcon(icon, Modifier.size(20.dp), iconColor)
        Column(Modifier.padding(start = 10.dp)) {
            Text(title, color = colorOf(textColor), fontWeight = FontWeight.SemiBold)
            // An empty subtitle is skipped, which leaves a single-line banner.
            if (subtitle.isNotEmpty()) Text(subtitle, color = colorOf(textColor), fontSize = 12.sp)
        }
    }
}

/** The time left of a started timed assignment; once in its buffer time, the time left to submit. */
@Composable
fun TimerView(timerState: TimerState) {
    // Days are folded into the hours, so 1 day, 2 hours, 5 minutes and 9 seconds prints
    // "26:05:09". %02d pads to two digits but sets no upper limit.
    val left = "%02d:%02d:%02d".format(timerState.days * 24 + timerState.hours, timerState.minutes, timerState.seconds)
    // isTimerExhausted is checked first, so it wins even when the overdue flag is also set.
    val text = when {
        timerState.isTimerExhausted -> "Time is up"
        timerState.isInOverdueState -> "Time left to submit: $left"
        else -> "Time left: $left"
    }
    // Color.Unspecified leaves Text to use its default content colour when no warning applies.
    Text(text, Modifier.fillMaxWidth().padding(16.dp), color = if (timerState.isWarningTheme) Color(0xFFE65100) else Color.Unspecified,
        fontWeight = FontWeight.SemiBold)
}

@Composable
fun AssignmentTypeTag(modifier: Modifier? = null, text: String, background: Long, textColor: Long) {
    // The outer horizontal padding comes before background, so the tag's fill starts 20dp in; the
    // inner padding sits inside the fill.
    Text(text, (modifier ?: Modifier).padding(horizontal = 20.dp).background(colorOf(background), RoundedCornerShape(4.dp))
        .padding(horizontal = 8.dp, vertical = 2.dp), color = colorOf(textColor), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun AssignmentTitle(modifier: Modifier? = null, title: String, color: Long) {
    Text(title, (modifier ?: Modifier).padding(horizontal = 20.dp), color = colorOf(color), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

/** A line of text after its icon, such as the deadline or the marks. */
@Composable
fun IconLabel(modifier: Modifier? = null, text: String, color: Long, icon: Int) {
    Row((modifier ?: Modifier).padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        // No tint is passed here, so the icon keeps the colours of its drawable.
        DrawableIcon(icon, Modifier.size(16.dp))
        Text(text, Modifier.padding(start = 8.dp), color = colorOf(color), fontSize = 13.sp)
    }
}

/** The screen's main button, with its arrow on the right when iconPosition says so and the icon is shown. */
@Composable
fun ArrowButton(
    modifier: Modifier? = null, text: String, icon: Int, color: Long, iconPosition: String, loading: Boolean,
    onLongClick: () -> Unit, onClick: () -> Unit, background: Long, showIcon: Boolean = true
) {
    // The outer Box paints the strip behind the button; the inner Row paints the button colour
    // with rounded corners.
    Box((modifier ?: Modifier).fillMaxWidth().background(colorOf(background)).padding(horizontal = 20.dp, vertical = 5.dp)) {
        // Clicks are off while loading is true.
        Row(
            Modifier.fillMaxWidth().background(colorOf(color), RoundedCornerShape(4.dp)).clickable(enabled = !loading, onClick = onClick)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text, color = Color.White, fontWeight = FontWeight.SemiBold)
            // The icon appears only when showIcon is true and iconPosition is exactly "right"; any
            // other value shows text alone.
            if (showIcon && iconPosition == "right") DrawableIcon(icon, Modifier.padding(start = 8.dp).size(16.dp))
        }
    }
}

@Composable
fun EditSubmissionButton(modifier: Modifier? = null, text: String, color: Long, onLongClick: () -> Unit, onClick: () -> Unit, background: Long, source: String) {
    // clickable sits before padding, so taps anywhere in the padded area count.
    Text(text, (modifier ?: Modifier).fillMaxWidth().background(colorOf(background)).clickable(onClick = onClick).padding(12.dp),
        color = colorOf(color), fontWeight = FontWeight.SemiBold)
}

@Composable
fun SubmitButton(modifier: Modifier? = null, text: String, textColor: Long, background: Long, onClick: () -> Unit, source: String, disabled: Boolean = false) {
    // disabled turns off the click handler; the fill colour is the same either way.
    Box((modifier ?: Modifier).fillMaxWidth().background(colorOf(background), RoundedCornerShape(4.dp))
        .clickable(enabled = !disabled, onClick = onClick).padding(12.dp), contentAlignment = Alignment.Center) {
        Text(text, color = colorOf(textColor), fontWeight = FontWeight.SemiBold)
    }
}

/** An evaluated assignment's marks, its feedback and, when it has one, its evaluated file to download. */
@Composable
fun EvaluationCard(
    modifier: Modifier? = null, marks: String, feedback: String, title: String, background: Long, textColor: Long, isLate: Boolean,
    onViewSubmission: () -> Unit, evaluatedFile: String?, evaluatedFileSize: Long?, downloadEvaluatedFile: (String) -> Unit
) {
    // The 20dp horizontal padding before background insets the card, and the 16dp padding after it
    // spaces the content inside.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 20.dp).background(colorOf(background), RoundedCornerShape(8.dp)).padding(16.dp)) {
        Text(title, color = colorOf(textColor), fontWeight = FontWeight.SemiBold)
        // A late evaluation gets a suffix: marks "8/10" shows as "8/10 (late)".
        Text(if (isLate) "$marks (late)" else marks, color = colorOf(textColor), fontSize = 18.sp)
        if (feedback.isNotEmpty()) Text(feedback, color = colorOf(textColor))
        // This link is always shown, whatever the other fields hold.
        Text("View submission", Modifier.clickable(onClick = onViewSubmission).padding(vertical = 6.dp), color = Color(0xFF1A73E8))
        if (evaluatedFile != null) {
            // The size is divided by 1024 using integer division, so 5000 shows "(4 KB)" and
            // anything under 1024 shows "(0 KB)". A null size drops the bracket entirely.
            Text("Download evaluated file" + (evaluatedFileSize?.let { " (${it / 1024} KB)" } ?: ""),
                Modifier.clickable { downloadEvaluatedFile(evaluatedFile) }.padding(vertical = 6.dp), color = Color(0xFF1A73E8))
        }
    }
}
