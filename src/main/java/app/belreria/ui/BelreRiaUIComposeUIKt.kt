/*
 * Draws a themed streak card: a gradient background with a sun-rays image, a title, a row with one
 * cell per day-log entry, a divider in light theme only, and a bottom section from
 * StreakBottomNavSection, all placed by ConstraintLayout. BelreRiaUIComponent passes each
 * TimeSpentLogUiData to BelreRiaDayWiseProgress, which picks a cell style from the entry's state.
 * Missed, completed and future cells are static. Today's cell starts an animation toward its
 * progress and reports the finished value to CourseHomeListener.setProgress. The colors, brushes
 * and shadows come from small getters, most of which branch on MaterialTheme.colors.isLight, so
 * the card follows the current theme.
 */
package app.belreria.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.brilalin.ui.StreakBottomNavSection
import app.brilalin.ui.getBrilaLinHorizontalPadding
import app.obredex.contracts.ContentStateContract
import app.ui.modifier.coloredShadow
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeLogStatus
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeSpentLogUiData
import com.dornerio.tbapp.resource_module.R
import ui.course.listener.CourseHomeListener

/**
 * timeSpentLog must be non-null, because the !! below throws NullPointerException otherwise. An
 * empty list leaves the progress row blank. streakListener goes only to the bottom section, and
 * listener goes only to the day cells.
 */
@Composable
fun BelreRiaUIComponent(
    brilaLinUiData: BrilaLinUiData,
    streakListener: ContentStateContract?,
    listener: CourseHomeListener?
) {
    val isDarkTheme = !MaterialTheme.colors.isLight
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getBelreRiaLayoutBackgroundBrush(isDarkTheme))
    ) {
        val (sunRays, header, progressRow, divider, bottomSection) = createRefs()
        // Composed first, so every later child draws on top of it. FillBounds stretches the image
        // to the whole layout without keeping its aspect ratio.
        Image(
            painter = painterResource(
                if (isDarkTheme) R.drawable.ic_sun_rays_large_dark else R.drawable.ic_sun_rays_large_light
            ),
            contentDescription = stringResource(R.string.super_streak_component_title),
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(sunRays) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentScale = ContentScale.FillBounds
        )
        // Pinned only to the parent top. It fills the width, with the same horizontal padding from
        // getBrilaLinHorizontalPadding on both sides.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(header) {
                    top.linkTo(parent.top)
                }
                .padding(start = getBrilaLinHorizontalPadding(), end = getBrilaLinHorizontalPadding())
        ) {
            val title = createRef()
            BelreRiaTitle(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(progressRow) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The divider is composed only in light theme (see the check below), so in
                    // dark theme the row anchors directly on the bottom section instead of the
                    // divider.
                    bottom.linkTo(if (isDarkTheme) bottomSection.top else divider.top)
                }
                .padding(start = 12.dp, top = getBelreRiaInnerPadding(), end = 12.dp)
        ) {
            // SpaceAround gives each cell equal space on both sides. For seven cells, the gaps at
            // the two edges are half the gaps between cells.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (item in brilaLinUiData.timeSpentLog!!) {
                    BelreRiaDayWiseProgress(item, listener)
                }
            }
        }
        if (!isDarkTheme) {
            // A 0.5dp strip pinned just above the bottom section, with a 20dp elevation. In light
            // theme it separates the day row from the bottom section.
            Surface(
                modifier = Modifier
                    .constrainAs(divider) {
                        bottom.linkTo(bottomSection.top)
                    }
                    .fillMaxWidth()
                    .background(ColorPalette.streakDarkBackgroundEnd().copy(alpha = 0.6f))
                    .height(0.5.dp),
                shape = RectangleShape,
                elevation = 20.dp
            ) {}
        }
        // Anchored to the parent bottom. The divider and the progress row stack upward from its
        // top.
        StreakBottomNavSection(
            modifier = Modifier.constrainAs(bottomSection) {
                bottom.linkTo(parent.bottom)
            },
            brilaLinUiData = brilaLinUiData,
            streakListener = streakListener
        )
    }
}

/**
 * In light theme, three colors give stops at 0, 0.5 and 1. The start color blends into the end
 * color over the first half, and the end color holds for the second half. In dark theme, two
 * colors blend over the whole length. Without an argument, the light gradient is used.
 */
@Composable
fun getBelreRiaLayoutBackgroundBrush(isDarkTheme: Boolean = false): Brush {
    return if (isDarkTheme) {
        Brush.linearGradient(
            colors = listOf(ColorPalette.streakDarkBackgroundStart(), ColorPalette.streakDarkBackgroundEnd())
        )
    } else {
        Brush.linearGradient(
            colors = listOf(
                ColorPalette.streakLightBackgroundStart(),
                ColorPalette.streakLightBackgroundEnd(),
                ColorPalette.streakLightBackgroundEnd()
            )
        )
    }
}

@Composable
fun BelreRiaDayWiseProgress(timeLog: TimeSpentLogUiData, listener: CourseHomeListener?) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any state other than MISSED, COMPLETED or FUTURE is drawn as today. This is the only
        // branch that passes listener on and turns the colored strip under the cell on.
        when (timeLog.state) {
            TimeLogStatus.MISSED -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BelreRiaMissedStudyProgressView(timeLogData = timeLog)
                    BelreRiaTodaysStudyProgressShadow(false)
                }
            }
            TimeLogStatus.COMPLETED -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BelreRiaCompletedStudyProgress(timeLogData = timeLog)
                    BelreRiaTodaysStudyProgressShadow(false)
                }
            }
            TimeLogStatus.FUTURE -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BelreRiaInCompleteStudyProgress(timeLogData = timeLog)
                    BelreRiaTodaysStudyProgressShadow(false)
                }
            }
            else -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    BelreRiaTodaysStudyProgress(timeLogData = timeLog, listener = listener)
                    BelreRiaTodaysStudyProgressShadow(true)
                }
            }
        }
    }
}

/**
 * With progress fixed at 0, only the background color shows. The border uses the same missed color
 * as the bar, and the label is centered over the bar.
 */
@Composable
fun BelreRiaMissedStudyProgressView(timeLogData: TimeSpentLogUiData) {
    Box {
        LinearProgressIndicator(
            backgroundColor = ColorPalette.missedProgressBackground(MaterialTheme.colors),
            color = getBelreRiaProgressMissedBorderColor(),
            progress = 0.0f,
            modifier = Modifier
                .padding(1.dp)
                .size(width = getBelreRiaHorizontalPadding(), height = getBelreRiaVerticalPadding())
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, getBelreRiaProgressMissedBorderColor(), RoundedCornerShape(8.dp))
                .align(Alignment.Center)
        )
        Text(
            text = timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = getBelreRiaProgressMissedTextColor(),
            fontWeight = FontWeight.ExtraLight,
            style = TypographyKt.streakDayLabel()
        )
    }
}

@Composable
fun BelreRiaCompletedStudyProgress(timeLogData: TimeSpentLogUiData) {
    // remember has no key, so this value is computed once for this slot and later changes to
    // timeLogData are ignored. BelreRiaDayWiseProgress reaches this function only for COMPLETED,
    // so the bar is full (1.0) and the label uses streakLabelColor.
    val progressState = remember {
        mutableStateOf(if (timeLogData.state == TimeLogStatus.COMPLETED) 1.0f else 0.0f)
    }
    val textColorState = remember {
        mutableStateOf(
            if (timeLogData.state == TimeLogStatus.COMPLETED) {
                ColorPalette.streakLabelColor()
            } else {
                ColorPalette.streakSecondaryLabelColor()
            }
        )
    }
    // The colored shadow sits on the whole box, behind both the bar and the label.
    Box(modifier = getColoredShadowForPastProgressCard()) {
        LinearProgressIndicator(
            progress = progressState.value,
            color = getBelreRiaProgressCompletedColor(),
            modifier = Modifier
                .padding(1.dp)
                .size(width = getBelreRiaHorizontalPadding(), height = getBelreRiaVerticalPadding())
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, getBelreRiaCompletedProgressBorderColor(), RoundedCornerShape(8.dp))
                .align(Alignment.Center)
        )
        Text(
            text = timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = textColorState.value,
            fontWeight = FontWeight.ExtraLight,
            style = TypographyKt.streakDayLabel()
        )
    }
}

@Composable
fun BelreRiaInCompleteStudyProgress(timeLogData: TimeSpentLogUiData) {
    val isDarkTheme = !MaterialTheme.colors.isLight
    // isDarkTheme is captured inside an unkeyed remember, so a theme change while the cell stays
    // composed keeps the old text color. Reached from BelreRiaDayWiseProgress with FUTURE, the
    // text is streakSecondaryLabelColor in dark theme and streakTitleGradientStart in light theme.
    val textColorState = remember {
        mutableStateOf(
            if (timeLogData.state == TimeLogStatus.COMPLETED) {
                ColorPalette.streakLabelColor()
            } else if (isDarkTheme) {
                ColorPalette.streakSecondaryLabelColor()
            } else {
                ColorPalette.streakTitleGradientStart()
            }
        )
    }
    Box {
        // Always empty (progress 0). The border takes the layout's background start color for the
        // current theme, so it blends into the card.
        LinearProgressIndicator(
            backgroundColor = getBelreRiaProgressInCompleteBackground(),
            color = getBelreRiaProgressCompletedColor(),
            progress = 0.0f,
            modifier = Modifier
                .padding(1.dp)
                .size(width = getBelreRiaHorizontalPadding(), height = getBelreRiaVerticalPadding())
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, getBelreRiaFutureProgressBorderColor(), RoundedCornerShape(8.dp))
                .align(Alignment.Center)
        )
        Text(
            text = timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = textColorState.value,
            fontWeight = FontWeight.ExtraLight,
            style = TypographyKt.streakDayLabel()
        )
    }
}

@Composable
fun BelreRiaTodaysStudyProgress(timeLogData: TimeSpentLogUiData, listener: CourseHomeListener?) {
    // progressState holds the progress read at first composition. flagState starts false, so the
    // animation target below begins at 0.
    val progressState = remember { mutableStateOf(timeLogData.progress) }
    val flagState = remember { mutableStateOf(false) }
    // The target is 0 at first, then switches to the stored progress once the effect below sets
    // the flag. With a 200 ms delay and a 1500 ms linear tween, it settles about 1.7 s later and
    // calls listener?.setProgress with the final value. For example, progress 0.6 animates 0 to
    // 0.6 and passes 0.6. With a null listener, nothing is reported. The animated value is not
    // kept, so the bar below reads progressState.
    animateFloatAsState(
        targetValue = if (flagState.value) progressState.value else 0.0f,
        animationSpec = tween(durationMillis = 1500, delayMillis = 200, easing = LinearEasing),
        finishedListener = { listener?.setProgress(it) }
    )
    // The key is the constant true, so this runs once when the cell enters composition and not on
    // later recompositions.
    LaunchedEffect(true) { flagState.value = true }
    Box(modifier = getColoredShadowForTodaysProgressCard()) {
        // Today's cell is 40 by 40 dp with 10 dp corners. The other cells are 38 by 32 dp with 8
        // dp corners, so today's cell stands out.
        LinearProgressIndicator(
            backgroundColor = getBelreRiaProgressInCompleteColor(),
            progress = progressState.value,
            color = getBelreRiaProgressCompletedColor(),
            modifier = Modifier
                .padding(1.dp)
                .size(width = 40.dp, height = 40.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(1.dp, getBelreRiaTodaysProgressBorderColor(), RoundedCornerShape(10.dp))
                .align(Alignment.Center)
        )
        // The text color depends on the stored progress. In light theme, it switches to the
        // completed color above 0.5.
        Text(
            text = timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = getBelreRiaProgressTodaysTextColor(progressState.value),
            style = TypographyKt.streakTodayLabel()
        )
    }
}

@Composable
fun BelreRiaTodaysStudyProgressShadow(showShadow: Boolean) {
    // highlight and shadow always get the same color, so the strip is one solid color:
    // progressCompleted under today's cell and LightGray under every other cell.
    val highlight = if (showShadow) ColorPalette.progressCompleted(MaterialTheme.colors) else Color.LightGray
    val shadow = if (showShadow) ColorPalette.progressCompleted(MaterialTheme.colors) else Color.LightGray
    // progress above 1 keeps the bar fully filled
    LinearProgressIndicator(
        progress = 100.0f,
        modifier = Modifier
            .padding(top = 8.dp)
            .size(width = 34.dp, height = 3.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
        color = shadow,
        backgroundColor = highlight
    )
}

@Composable
fun BelreRiaTitle(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // ResourcesCompat.getFont is nullable, and the !! below turns a null result into
    // NullPointerException.
    val typeface = ResourcesCompat.getFont(context, R.font.metropolis_black_italic)
    val fontFamily = FontFamily(typeface!!)
    // This list is built on every composition but the text takes its brush from
    // getBelreRiaTitleBackgroundBrush instead.
    val titleColors = listOf(
        ColorPalette.streakTitleAccent(),
        Color(0xFFF69809),
        ColorPalette.streakTitleGradientDarkEnd()
    )
    val title = stringResource(R.string.super_streak_component_title)
    // The gradient brush in the style paints the title text, using the four-stop gradient from
    // getBelreRiaTitleBackgroundBrush.
    Text(
        modifier = modifier,
        text = title,
        color = ColorPalette.streakTitleGradientEnd(),
        fontStyle = FontStyle.Italic,
        style = TextStyle(
            brush = getBelreRiaTitleBackgroundBrush(),
            fontSize = 16.sp,
            fontStyle = FontStyle.Italic,
            fontFamily = fontFamily,
            lineHeight = 16.sp
        )
    )
}

/**
 * Used as the width of the missed, completed and future bars, so changing it resizes those cells
 * but not today's cell.
 */
fun getBelreRiaHorizontalPadding(): Dp = 38.dp

/**
 * Top padding of the progress row inside the card.
 */
fun getBelreRiaInnerPadding(): Dp = 20.dp

@Composable
fun getBelreRiaProgressInCompleteBackground(): Color {
    return if (!MaterialTheme.colors.isLight) {
        ColorPalette.streakLabelColor().copy(alpha = 0.06f)
    } else {
        ColorPalette.streakLabelColor().copy(alpha = 0.4f)
    }
}

/**
 * Used as the height of the missed, completed and future bars.
 */
fun getBelreRiaVerticalPadding(): Dp = 32.dp

@Composable
fun getBelreRiaProgressTodaysTextColor(newProgress: Float): Color {
    return if (!MaterialTheme.colors.isLight) {
        ColorPalette.streakLabelColor()
    } else {
        if (newProgress > 0.5f) {
            ColorPalette.progressCompleted(MaterialTheme.colors)
        } else {
            ColorPalette.streakLabelColor()
        }
    }
}

@Composable
fun getBelreRiaProgressMissedBorderColor(): Color {
    return ColorPalette.missedProgressBorder(MaterialTheme.colors)
}

@Composable
fun getBelreRiaProgressMissedTextColor(): Color {
    return ColorPalette.missedProgressText(MaterialTheme.colors)
}

/**
 * Returns the same palette entry as getBelreRiaCompletedProgressBorderColor. Here it serves as the
 * empty part of today's bar.
 */
@Composable
fun getBelreRiaProgressInCompleteColor(): Color {
    return ColorPalette.progressBorder(MaterialTheme.colors)
}

/**
 * Border of today's cell only.
 */
@Composable
fun getBelreRiaTodaysProgressBorderColor(): Color {
    return ColorPalette.todayProgressBorder(MaterialTheme.colors)
}

/**
 * Fill color shared by the completed and today bars, and by the unused fill of the future bar.
 */
@Composable
fun getBelreRiaProgressCompletedColor(): Color {
    return ColorPalette.progressCompleted(MaterialTheme.colors)
}

@Composable
fun getBelreRiaCompletedProgressBorderColor(): Color {
    return ColorPalette.progressBorder(MaterialTheme.colors)
}

@Composable
fun getBelreRiaFutureProgressBorderColor(): Color {
    return if (!MaterialTheme.colors.isLight) {
        ColorPalette.streakDarkBackgroundStart()
    } else {
        ColorPalette.streakLightBackgroundStart()
    }
}

@Composable
fun getBelreRiaTitleBackgroundBrush() = Brush.linearGradient(
    colors = if (!MaterialTheme.colors.isLight) {
        listOf(
            ColorPalette.streakTitleGradientStart(), ColorPalette.streakTitleGradientStart(),
            ColorPalette.streakTitleGradientEnd(), ColorPalette.streakTitleGradientEnd()
        )
    } else {
        listOf(
            Color(0xFFF69809), Color(0xFFF69809),
            ColorPalette.streakTitleGradientDarkEnd(), ColorPalette.streakTitleGradientDarkEnd()
        )
    }
)

@Composable
fun getColoredShadowForPastProgressCard(): Modifier {
    return if (!MaterialTheme.colors.isLight) {
        Modifier.coloredShadow(
            color = ColorPalette.streakCardShadowColor(),
            alpha = 0.3f,
            borderRadius = 1.dp,
            shadowRadius = 10.dp,
            offsetY = 0.dp,
            offsetX = 2.dp
        )
    } else {
        Modifier.coloredShadow(
            color = ColorPalette.streakTitleGradientDarkEnd(),
            alpha = 0.15f,
            borderRadius = 1.dp,
            shadowRadius = 10.dp,
            offsetY = 0.dp,
            offsetX = 2.dp
        )
    }
}

@Composable
fun getColoredShadowForTodaysProgressCard(): Modifier {
    return if (!MaterialTheme.colors.isLight) {
        Modifier.coloredShadow(
            color = Color.Black,
            alpha = 0.15f,
            borderRadius = 1.dp,
            shadowRadius = 10.dp,
            offsetY = 0.dp,
            offsetX = 1.dp
        )
    } else {
        Modifier.coloredShadow(
            color = Color.Black,
            alpha = 0.25f,
            borderRadius = 1.dp,
            shadowRadius = 10.dp,
            offsetY = 0.dp,
            offsetX = 1.dp
        )
    }
}
