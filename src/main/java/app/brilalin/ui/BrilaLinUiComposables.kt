/*
 * Draws a study-streak card in Compose: a header with a title, a goal subtitle and the current and
 * longest streak texts, then a row of per-day progress bars, an optional divider, and a footer.
 * BrilaLinUIComponent is the entry point; it walks timeSpentLog and hands each entry to
 * DayWiseStudyProgress, which picks a bar composable by TimeLogStatus. Today's bar animates from 0
 * up to its stored progress and, when showDivider is true, reports the final value back through
 * brilaLinContent.setProgress. All bars take their size from ConstraintsHelper and their colors
 * from the small ColorPalette getters, so they line up in the row.
 */
package app.brilalin.ui

import androidx.compose.animation.AnimatedContent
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeLogStatus
import com.dornerio.tbapp.models.tb_super.analytics.ui.TimeSpentLogUiData
import com.dornerio.tbapp.resource_module.R
import app.obredex.contracts.ContentStateContract
import listeners.BrilaLinClickListener
import styles.StreakColors
import app.ui.theme.ColorPalette
import androidx.compose.material3.Typography

@Composable
fun CompletedStudyProgress(timeLogData: TimeSpentLogUiData) {
    // remember has no key, so this value is fixed at this call site's first composition; a later
    // change to timeLogData.state does not update it.
    val progress = remember { mutableStateOf(if (timeLogData.state == TimeLogStatus.COMPLETED) 1f else 0f) }
    // When reached through DayWiseStudyProgress the state is COMPLETED, so the label uses
    // swatch194.
    val progressColor = remember { mutableStateOf(if (timeLogData.state == TimeLogStatus.COMPLETED) ColorPalette.swatch194() else ColorPalette.swatch136()) }

    Box {
        // The bar is 40dp wide and 34dp tall with 8dp rounded corners, and the Box centers the day
        // label on top of it.
        LinearProgressIndicator(
            progress = progress.value,
            modifier = Modifier
                .padding(1.dp)
                .size(ConstraintsHelper.getIconSize(), ConstraintsHelper.getBarHeight())
                .clip(RoundedCornerShape(8.dp)),
            color = getStudyProgressCompletedColor(),
        )
        Text(
            timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = progressColor.value,
            fontWeight = FontWeight.ExtraLight,
            style = Typography.bodyLarge,
        )
    }
}

@Composable
fun DailyGoalNotReachedSubTitleView(
    modifier: Modifier = Modifier,
    brilaLinUiData: BrilaLinUiData,
) {
    // A null targetTime is shown as "NA" instead of failing.
    val targetTime = brilaLinUiData.targetTime?.toString() ?: "NA"
    val goalLabel = stringResource(id = R.string.user_daily_goal_label)
    // Every "{time}" in the label is replaced, ignoring case; with targetTime 30 each occurrence
    // becomes "30". remember has no key, so the text is built once and later targetTime changes
    // are not picked up.
    val text = remember {
        goalLabel.replace("{time}", targetTime, true)
    }
    Text(
        text = text,
        modifier = Modifier.padding(top = 2.dp),
        color = ColorPalette.swatch196(MaterialTheme.colors),
        style = Typography.overline,
    )
}

@Composable
fun DailyGoalReachedSubTitleView(
    modifier: Modifier = Modifier,
    brilaLinUiData: BrilaLinUiData,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The goal text is followed by the reached label, with a leading space, in bold swatch132
        // inside the same string.
        Text(
            text = AnnotatedString.Builder().apply {
                append(stringResource(id = R.string.daily_goal_text))
                withStyle(SpanStyle(color = ColorPalette.swatch132(), fontWeight = FontWeight.Bold)) {
                    append(" ${stringResource(id = R.string.reached_label)}")
                }
            }.toAnnotatedString(),
            modifier = Modifier.padding(top = 2.dp),
            color = ColorPalette.swatch196(MaterialTheme.colors),
            style = Typography.bodyLarge,
        )
        // The well-done icon sits to the right of the text, with 3dp of padding on each side.
        Image(
            painter = painterResource(id = R.drawable.ic_daily_goal_reached),
            contentDescription = stringResource(id = R.string.remark_well_done),
            modifier = Modifier
                .padding(horizontal = 3.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun DayWiseStudyProgress(
    timeLog: TimeSpentLogUiData,
    brilaLinContent: ContentStateContract?,
    showDivider: Boolean = true
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Three statuses have their own views; any other status falls through to
        // TodaysStudyProgress, the only view that animates and reports progress.
        when (timeLog.state) {
            TimeLogStatus.MISSED -> MissedStudyProgressView(timeLogData = timeLog)

            TimeLogStatus.COMPLETED -> CompletedStudyProgress(timeLogData = timeLog)

            TimeLogStatus.FUTURE -> InCompleteStudyProgress(timeLogData = timeLog)

            else -> TodaysStudyProgress(timeLogData = timeLog, brilaLinContent = brilaLinContent, showDivider = showDivider)
        }
    }
}

/**
 * Used as the fill color of the completed, future and today bars.
 */
@Composable
fun getStudyProgressCompletedColor() = ColorPalette.swatch046(MaterialTheme.colors)

@Composable
fun InCompleteStudyProgress(timeLogData: TimeSpentLogUiData) {
    // For FUTURE entries routed here the state is not COMPLETED, so the label uses swatch136.
    val progressColor = remember { mutableStateOf(if (timeLogData.state == TimeLogStatus.COMPLETED) ColorPalette.swatch194() else ColorPalette.swatch136()) }
    Box {
        val backgroundColor = getStudyProgressInCompleteBackground()
        // Progress is fixed at 0f, so only the background track is visible.
        LinearProgressIndicator(
            progress = 0f,
            modifier = Modifier
                .padding(1.dp)
                .size(ConstraintsHelper.getIconSize(), ConstraintsHelper.getBarHeight())
                .clip(RoundedCornerShape(8.dp)),
            color = getStudyProgressCompletedColor(),
            backgroundColor = backgroundColor
        )
        Text(
            timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = progressColor.value,
            fontWeight = FontWeight.ExtraLight,
            style = Typography.bodyLarge,
        )
    }
}

/**
 * Dark theme uses swatch190 for the empty track; light theme uses lightProgressBackground.
 */
@Composable
fun getStudyProgressInCompleteBackground() =
    if (!MaterialTheme.colors.isLight) ColorPalette.swatch190(MaterialTheme.colors) else ColorPalette.lightProgressBackground()

/**
 * Serves as the track color behind today's animated fill.
 */
@Composable
fun getStudyProgressInCompleteColor() = ColorPalette.swatch020(MaterialTheme.colors)

@Composable
fun MissedStudyProgressView(timeLogData: TimeSpentLogUiData) {
    Box {
        val backgroundColor = ColorPalette.missedProgressBackground(MaterialTheme.colors)
        // This border color is also passed as the fill color, but with progress 0f no fill is
        // drawn.
        val borderColor = getStudyProgressMissedBorderColor()
        // The 0.8dp border is applied after the clip, so it follows the 8dp rounded outline.
        LinearProgressIndicator(
            progress = 0f,
            modifier = Modifier
                .padding(1.dp)
                .size(ConstraintsHelper.getIconSize(), ConstraintsHelper.getBarHeight())
                .clip(RoundedCornerShape(8.dp))
                .border(0.8.dp, getStudyProgressMissedBorderColor(), RoundedCornerShape(8.dp))
                .align(Alignment.Center),
            color = borderColor,
            backgroundColor = backgroundColor
        )
        Text(
            timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = getStudyProgressMissedTextColor(),
            fontWeight = FontWeight.ExtraLight,
            style = Typography.bodyLarge,
        )
    }
}

@Composable
fun getStudyProgressMissedBorderColor() = ColorPalette.swatch049(MaterialTheme.colors)

@Composable
fun getStudyProgressMissedTextColor() = ColorPalette.swatch204(MaterialTheme.colors)

@Composable
fun BrilaLinUIComponent(
    brilaLinUiData: BrilaLinUiData,
    onClick: BrilaLinClickListener?,
    brilaLinContent: ContentStateContract?,
    showDivider: Boolean = true,
) {
    // This one flag decides whether the divider is drawn and which element the day row is anchored
    // to.
    val isDarkTheme = !MaterialTheme.colors.isLight

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(StreakColors.backgroundColor())
    ) {
        val (headerRef, daysRef, dividerRef, footerRef) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(headerRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    start = StreakDimens.getHorizontalPadding(),
                    top = 25.dp,
                    end = StreakDimens.getHorizontalPadding()
                )
        ) {
            // Header-local references; the title, current-streak and longest-streak blocks are all
            // centered vertically on the icon.
            val (iconRef, titleRef, currentStreakRef, longestStreakRef) = createRefs()

            Icon(
                painter = painterResource(id = R.drawable.ic_streak_fire),
                contentDescription = stringResource(id = R.string.study_streak_title),
                modifier = Modifier
                    .width(18.dp)
                    .height(18.dp)
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                tint = ColorPalette.streakIconTint()
            )

            // fillToConstraints makes the title column take all the width between the icon and the
            // current-streak block, with a 15dp gap on each side.
            Column(
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(iconRef.top)
                    bottom.linkTo(iconRef.bottom)
                    start.linkTo(iconRef.end, 15.dp)
                    end.linkTo(currentStreakRef.start, 15.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                Text(
                    stringResource(id = R.string.study_streak_title),
                    color = MaterialTheme.colors.onSurface,
                    style = Typography.titleMedium,
                )
                // The subtitle follows the live goal state unless streakStatus is
                // "DailyStreakReached" or "DailyStreak" and showDivider is false; in that case the
                // reached subtitle is always shown. For example, with status "DailyStreak" and
                // showDivider true, the not-reached view shows until the goal flow reports
                // reached.
                if (("DailyStreakReached" != brilaLinUiData.streakStatus && "DailyStreak" != brilaLinUiData.streakStatus) || showDivider) {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED; a null brilaLinContent leaves goalState null.
                    val goalState = brilaLinContent?.dailyGoalState?.collectAsStateWithLifecycle()
                    // Only the first component of the pair is used, and a missing state counts as
                    // not reached.
                    val (goalReached, _) = goalState?.value ?: Pair(false, false)
                    // AnimatedContent animates between the two subtitles whenever goalReached
                    // flips.
                    AnimatedContent(targetState = goalReached) { reached ->
                        if (reached && ("DailyStreakReached" == brilaLinUiData.streakStatus || "DailyStreak" == brilaLinUiData.streakStatus)) {
                            DailyGoalReachedSubTitleView(brilaLinUiData = brilaLinUiData)
                        } else {
                            DailyGoalNotReachedSubTitleView(brilaLinUiData = brilaLinUiData)
                        }
                    }
                } else {
                    DailyGoalReachedSubTitleView(brilaLinUiData = brilaLinUiData)
                }
            }

            // The current-streak block is placed 20dp to the left of the longest-streak block, so
            // the two stack from the right edge.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(currentStreakRef) {
                        top.linkTo(iconRef.top)
                        bottom.linkTo(iconRef.bottom)
                        end.linkTo(longestStreakRef.start, 20.dp)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.current_streak_label),
                    color = ColorPalette.swatch196(MaterialTheme.colors),
                    style = Typography.bodySmall,
                )
                Text(
                    brilaLinUiData.currentStreakText,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = Typography.bodySmall,
                )
            }

            // Pinned to the header's end edge; its width follows its text.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(longestStreakRef) {
                        top.linkTo(iconRef.top)
                        bottom.linkTo(iconRef.bottom)
                        end.linkTo(parent.end)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(id = R.string.longest_streak_label),
                    color = ColorPalette.swatch196(MaterialTheme.colors),
                    style = Typography.bodySmall,
                )
                Text(
                    brilaLinUiData.maxStreakText,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = Typography.bodySmall,
                )
            }
        }

        // The day row has no top constraint and is placed by its bottom edge, 18dp above the
        // divider in light theme or above the footer in dark theme.
        Box(
            modifier = Modifier
                .constrainAs(daysRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The divider is only shown in light theme, so anchor to whatever sits below
                    if (!isDarkTheme) {
                        bottom.linkTo(dividerRef.top, 18.dp)
                    } else {
                        bottom.linkTo(footerRef.top, 18.dp)
                    }
                    width = Dimension.fillToConstraints
                }
                .padding(start = 12.dp, top = ConstraintsHelper.getPaddingTop(), end = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // timeSpentLog must be non-null here, since !! throws otherwise; SpaceAround gives
                // each day bar equal space on both sides.
                brilaLinUiData.timeSpentLog!!.forEach { item ->
                    DayWiseStudyProgress(item, brilaLinContent, showDivider)
                }
            }
        }

        // The divider exists only in light theme, matching the anchoring choice of the day row
        // above.
        if (!isDarkTheme) {
            Card(
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The divider rests directly on the footer's top edge with no gap.
                        bottom.linkTo(footerRef.top)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .background(ColorPalette.dividerBackground())
                    .height(0.5.dp),
                shape = RectangleShape,
                elevation = 20.dp
            ) {}
        }

        // The footer is pinned to the bottom of the card, and the divider and day row are stacked
        // upward from it.
        BrilaLinFooter(
            Modifier.constrainAs(footerRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            brilaLinUiData,
            onClick
        )
    }
}

@Composable
fun TodaysStudyProgress(
    timeLogData: TimeSpentLogUiData,
    brilaLinContent: ContentStateContract?,
    showDivider: Boolean = true
) {
    // The target progress is read once from the entry and not updated on later recompositions.
    val progress = remember { mutableStateOf(timeLogData.progress) }
    // The trigger starts false, so the first target is 0f. Once it turns true, the bar fills to
    // progress after a 200ms delay over 1500ms linearly. For progress 0.6 it reaches 0.3 about
    // 950ms after the switch, and the finished listener then receives 0.6.
    val trigger = remember { mutableStateOf(false) }
    val animatedProgress by animateFloatAsState(
        targetValue = if (trigger.value) progress.value else 0f,
        animationSpec = tween(
            durationMillis = 1500,
            delayMillis = 200,
            easing = LinearEasing
        ),
        finishedListener = {
            if (showDivider) {
                // The final value is reported only when showDivider is true; otherwise the
                // animation still runs but nothing is sent back.
                brilaLinContent?.setProgress(it)
            }
        },
    )

    // Switching the target after the first composition starts the fill animation
    LaunchedEffect(true) {
        // LaunchedEffect(true) runs once each time this composable enters the composition, so the
        // fill animates again on re-entry.
        trigger.value = true
    }

    Box {
        val backgroundColor = getStudyProgressInCompleteColor()
        // With showDivider false the bar shows the stored progress at once, and the animated value
        // is ignored.
        LinearProgressIndicator(
            progress = if (showDivider) animatedProgress else progress.value,
            modifier = Modifier
                .padding(1.dp)
                .size(ConstraintsHelper.getIconSize(), ConstraintsHelper.getBarHeight())
                .clip(RoundedCornerShape(8.dp))
                .border(0.8.dp, ColorPalette.todayProgressBorder(MaterialTheme.colors), RoundedCornerShape(8.dp))
                .align(Alignment.Center),
            color = getStudyProgressCompletedColor(),
            backgroundColor = backgroundColor
        )
        // The text color is based on the stored progress rather than the animated value, so it
        // does not change while the bar fills.
        Text(
            timeLogData.label,
            modifier = Modifier.align(Alignment.Center),
            color = getStudyProgressTodaysTextColor(progress.value),
            fontWeight = FontWeight.ExtraLight,
            style = Typography.bodyLarge,
        )
    }
}

/**
 * Dark theme always uses swatch194. In light theme the bar must be more than half full to switch,
 * so 0.5 gives swatch120 and 0.51 gives swatch194.
 */
@Composable
fun getStudyProgressTodaysTextColor(progress: Float) =
    if (!MaterialTheme.colors.isLight) {
        ColorPalette.swatch194()
    } else if (progress > 0.5f) {
        ColorPalette.swatch194()
    } else {
        ColorPalette.swatch120(MaterialTheme.colors)
    }

/**
 * Shared bar and row dimensions. size(getIconSize(), getBarHeight()) makes each day bar 40dp wide
 * and 34dp high, and getPaddingTop pads the top of the day row.
 */
object ConstraintsHelper {
    fun getPaddingTop(): Dp = 20.dp
    fun getBarHeight(): Dp = 34.dp
    fun getIconSize(): Dp = 40.dp
}
