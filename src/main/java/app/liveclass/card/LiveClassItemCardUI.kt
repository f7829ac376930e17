/*
 * Renders one lesson entry as a card: an image tile with a play button on the left, and on the
 * right a status badge, a tag chip, a title, the instructor, a schedule line and an action row.
 * LiveClassItemCard places every element in a single ConstraintLayout, anchoring each one to refs
 * laid out before it. ImageWithButtonAtBottom draws the left tile. Three remembered values link
 * the schedule line's measured position to a popup that shows the full class name; tapping the
 * schedule line opens it and dismissing the popup closes it. Each action callback is optional: a
 * missing callback leaves a 28dp spacer instead of a button, and when all four are null the action
 * row is drawn fully transparent.
 */
package app.liveclass.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.resource_module.R
import ui.components.TextWithGradientBackground as GradientLabel
import app.utils.resolveImageUrl
import kotlinx.coroutines.launch
import app.ui.theme.chipBackground
import theme.defaultLabelTextColor
import theme.labelTextStyle
import theme.liveGradientEndColor
import theme.liveGradientStartColor
import theme.playButtonColor
import theme.scheduleTextColor
import theme.secondaryTextColor
import theme.titleTextStyle
import utils.ColorParser
import java.util.Locale

/**
 * Emits nothing unless the guard below passes. buttonType picks which of the four callbacks gets a
 * button. isSelected and showDivider shape the action row's corners and padding and decide whether
 * the image button shows. buttonLabel's default reads a string resource, so it is resolved during
 * composition at the call site.
 */
@Composable
fun LiveClassItemCard(
    liveClassData: MasterclassUILessonItem,
    topSpacing: Dp = 4.dp,
    startSpacing: Dp = 4.dp,
    endSpacing: Dp = 4.dp,
    isSelected: Boolean = false,
    showDivider: Boolean = true,
    isLoading: Boolean = false,
    isRequired: Boolean? = null,
    onCardClick: (() -> Unit)?,
    onReminderClick: (() -> Unit)?,
    onSeriesToggle: ((Boolean) -> Unit)?, // for SERIES type toggle action
    onViewCourseClick: (() -> Unit)?,
    buttonType: LiveClassAction,
    backgroundShape: Shape = RoundedCornerShape(4.dp),
    buttonLabel: String = stringResource(R.string.join_now),
    showAction: Boolean = false
) {
    // When both ids are null, or instructorImage is null, the card emits no layout at all and
    // takes up no space in its parent.
    if ((liveClassData._id != null || liveClassData.classId != null) && liveClassData.instructorImage != null) {
        // Used only by the schedule line's click handler to set the popup flag.
        val coroutineScope = rememberCoroutineScope()
        // True while the class-name popup is open. Tapping the schedule line sets it, and the
        // popup's onDismissRequest clears it.
        var pillTextMeasured by remember { mutableStateOf(false) }
        // Written from the schedule Text's onGloballyPositioned with that Text's measured height
        // in pixels, then used in the popup's vertical offset.
        var chipRowMeasuredWidth by remember { mutableStateOf(0) }
        // The schedule Text's position within the ConstraintLayout, in pixels. Only its x value is
        // read, as the popup's horizontal offset.
        var pillRightEdge by remember { mutableStateOf(Offset.Zero) }
        // The whole card is clickable only when onCardClick is non-null, so the card shows no
        // click feedback when it has nothing to open.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(enabled = onCardClick != null) { onCardClick?.invoke() }
        ) {
            // labelTagRef and instructorRef always get a composable bound to them, either a Text
            // or a 16dp Spacer. This lets the title, instructor, schedule and action row link to
            // their edges whatever data is present.
            val (imageRef, liveStatusRef, labelTagRef, titleRef, instructorRef, actionRowRef, scheduleRef) = createRefs()
            // A vertical guideline at 28% of the card width where the schedule line starts. On a
            // 360dp-wide card it sits at 100.8dp from the start edge.
            val imageGuideline = createGuidelineFromStart(0.28f)
            // The instructor image is loaded asynchronously through Coil from the URL that
            // resolveImageUrl returns. The guard above ensures instructorImage is non-null here.
            val instructorImagePainter = rememberAsyncImagePainter(model = resolveImageUrl(liveClassData.instructorImage))

            // The tile is fixed at 128dp tall. Its bottom links to the top of the action row, and
            // zIndex 100 draws it above overlapping siblings. YouTube items get only the YouTube
            // icon; others get the play icon plus the watch label. showButton is false whenever
            // showDivider is false, and when the card is selected only YouTube items keep the
            // button. For example, a selected non-YouTube item with the divider shown gets no
            // button.
            ImageWithButtonAtBottom(
                imagePainter = instructorImagePainter,
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top, margin = topSpacing)
                        start.linkTo(parent.start, margin = startSpacing)
                        bottom.linkTo(actionRowRef.top, margin = endSpacing)
                    }
                    .height(128.dp)
                    .zIndex(100f),
                buttonText = if (liveClassData.isYoutubeVideo) null else stringResource(R.string.watch),
                buttonIcon = if (liveClassData.isYoutubeVideo) R.drawable.ic_youtube else R.drawable.ic_play_triangle,
                showButton = showDivider && (!isSelected || liveClassData.isYoutubeVideo),
                onButtonClick = onCardClick
            )

            // There is no badge for NA. STREAMING gets the gradient "live now" label. Any other
            // status gets a bordered plain label: NOT_YET_STARTED reads "starting soon" and every
            // remaining status reads "ended".
            if (liveClassData.streamStatus != MasterclassUILessonItem.StreamStatus.NA) {
                if (liveClassData.streamStatus == MasterclassUILessonItem.StreamStatus.STREAMING) {
                    // Arguments are passed by position in the order TextWithGradientBackground
                    // declares them. Uppercasing with Locale.ROOT keeps the casing independent of
                    // the device language.
                    GradientLabel(
                        Modifier.constrainAs(liveStatusRef) {
                            top.linkTo(parent.top)
                            start.linkTo(imageRef.end)
                        },
                        stringResource(R.string.live_now).uppercase(Locale.ROOT),
                        Color.Red,
                        labelTextStyle,
                        listOf(liveGradientStartColor, liveGradientEndColor),
                        2.dp,
                        2.dp,
                        4.dp
                    )
                } else {
                    // A 1dp border in the secondary text colour over the surface colour, with
                    // matching text, keeps this badge visually quieter than the live one.
                    Text(
                        text = if (liveClassData.streamStatus == MasterclassUILessonItem.StreamStatus.NOT_YET_STARTED) {
                            stringResource(R.string.starting_soon_title).uppercase(Locale.ROOT)
                        } else {
                            stringResource(R.string.live_ended).uppercase(Locale.ROOT)
                        },
                        modifier = Modifier
                            .constrainAs(liveStatusRef) {
                                top.linkTo(parent.top)
                                start.linkTo(imageRef.end)
                            }
                            .border(1.dp, MaterialTheme.colors.secondaryTextColor, RoundedCornerShape(2.dp))
                            .background(MaterialTheme.colors.surface, RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = labelTextStyle
                    )
                }
            }

            // The chip appears only when tags exist and have a non-empty title. Each parsed colour
            // is nullable and falls back to a theme colour, so an unparseable server value still
            // renders.
            if (liveClassData.tags != null && !liveClassData.tags.title.isNullOrEmpty()) {
                // Tag colours come from the server and depend on the current theme
                val tagTextColor = ColorParser.parseColor(
                    if (MaterialTheme.colors.isLight) liveClassData.tags.lightTheme
                    else liveClassData.tags.darkTheme
                )
                // Background is chosen the same way as the text colour: the light or dark variant
                // follows MaterialTheme.colors.isLight.
                val tagBackgroundColor = ColorParser.parseColor(
                    if (MaterialTheme.colors.isLight) liveClassData.tags.lightBgTheme
                    else liveClassData.tags.darkBgTheme
                )
                Text(
                    text = liveClassData.tags.title,
                    color = tagTextColor?.let { Color(it) } ?: MaterialTheme.colors.defaultLabelTextColor,
                    style = labelTextStyle,
                    modifier = Modifier
                        .constrainAs(labelTagRef) {
                            top.linkTo(parent.top)
                            // With no status badge the chip sits right after the image; otherwise
                            // it follows the badge, so the badge and chip form one row along the
                            // top.
                            if (liveClassData.streamStatus == MasterclassUILessonItem.StreamStatus.NA) {
                                start.linkTo(imageRef.end)
                            } else {
                                start.linkTo(liveStatusRef.end)
                            }
                        }
                        .background(
                            tagBackgroundColor?.let {
                                // In dark theme the parsed background is drawn at 24% alpha, so
                                // the chip is only tinted rather than solid.
                                if (MaterialTheme.colors.isLight) Color(it) else Color(it).copy(alpha = 0.24f)
                            } ?: MaterialTheme.colors.chipBackground,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.5.dp)
                )
            } else {
                // The 16dp placeholder keeps labelTagRef anchored with the same start rule, so the
                // title keeps a fixed top edge when there is no tag.
                Spacer(
                    modifier = Modifier
                        .constrainAs(labelTagRef) {
                            top.linkTo(parent.top)
                            if (liveClassData.streamStatus == MasterclassUILessonItem.StreamStatus.NA) {
                                start.linkTo(imageRef.end)
                            } else {
                                start.linkTo(liveStatusRef.end)
                            }
                        }
                        .height(16.dp)
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }

            // The title shows when mcSeriesName is set or lessonName is not blank. Class-type
            // items display moduleLiveClassName and others display mcSeriesName, and null becomes
            // an empty string. minLines and maxLines are both 2, so every title takes two lines of
            // height and cards line up.
            if (liveClassData.mcSeriesName != null || !liveClassData.lessonName.isNullOrBlank()) {
                Text(
                    text = (if (liveClassData.isTypeClass) liveClassData.moduleLiveClassName else liveClassData.mcSeriesName) ?: "",
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(labelTagRef.bottom)
                        start.linkTo(imageRef.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = titleTextStyle
                )
            }

            // The instructor line starts at the title's start edge, so it moves with the image
            // edge rather than the guideline.
            if (!liveClassData.instructorName.isNullOrEmpty()) {
                Text(
                    text = liveClassData.instructorName,
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = labelTextStyle,
                    modifier = Modifier.constrainAs(instructorRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(titleRef.start)
                    }
                )
            } else {
                // A 16dp spacer stands in for a missing instructor, so the schedule line and
                // action row, which link to instructorRef's bottom, stay at the same height.
                Spacer(
                    modifier = Modifier
                        .constrainAs(instructorRef) {
                            top.linkTo(titleRef.bottom)
                            start.linkTo(titleRef.start)
                        }
                        .height(16.dp)
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }

            // Shows the full class name above the schedule text
            if (pillTextMeasured && liveClassData.isTypeClass) {
                // The popup needs all three: the flag set by a tap, a class-type item, and a
                // non-empty className. Its offset is measured from BottomCenter in pixels. For
                // example, if the schedule Text sits at x=300 and is 40px tall, the offset is
                // IntOffset(300, -90), lifting the popup 90px.
                if (!liveClassData.className.isNullOrEmpty()) {
                    Popup(
                        alignment = Alignment.BottomCenter,
                        offset = IntOffset(pillRightEdge.x.toInt(), -(chipRowMeasuredWidth + 50)),
                        onDismissRequest = { pillTextMeasured = false }
                    ) {
                        Text(
                            text = liveClassData.className ?: "",
                            modifier = Modifier
                                .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp))
                                .padding(8.dp),
                            style = labelTextStyle
                        )
                    }
                }
            }

            // With showAction, the text is getScheduleString called with isTypeClass. Without it,
            // non-class items use getScheduleString() with its default argument, class items show
            // className instead, and null becomes an empty string.
            val scheduleString = if (showAction) {
                liveClassData.getScheduleString(liveClassData.isTypeClass)
            } else {
                (if (!liveClassData.isTypeClass) liveClassData.getScheduleString() else liveClassData.className) ?: ""
            }
            // The start edge is the guideline and the end edge is the action row's start, with
            // fillToConstraints, so a long schedule is cut to one ellipsized line between them.
            Text(
                text = scheduleString,
                style = labelTextStyle,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.scheduleTextColor,
                modifier = Modifier
                    .constrainAs(scheduleRef) {
                        start.linkTo(imageGuideline)
                        top.linkTo(instructorRef.bottom)
                        end.linkTo(actionRowRef.start)
                        width = Dimension.fillToConstraints
                    }
                    .zIndex(100f)
                    .onGloballyPositioned { coordinates ->
                        chipRowMeasuredWidth = coordinates.size.height
                        pillRightEdge = coordinates.positionInParent()
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !showAction
                    ) {
                        coroutineScope.launch { pillTextMeasured = true }
                    },
                maxLines = 1
            )

            // The row sits right-aligned below the instructor line. When unselected, the corners
            // are topEnd 0, bottomEnd 12 and bottomStart 12. When selected, bottomStart is 8, and
            // topEnd and bottomEnd are 4 if showDivider and onCardClick are both set, otherwise 8.
            // The end padding drops to 0 only when the card is selected with the divider shown.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(actionRowRef) {
                        top.linkTo(instructorRef.bottom)
                        end.linkTo(parent.end)
                    }
                    .background(
                        MaterialTheme.colors.chipBackground,
                        RoundedCornerShape(
                            topEnd = if (!isSelected) 0.dp else (if (showDivider && onCardClick != null) 4 else 8).dp,
                            bottomEnd = if (!isSelected) 12.dp else (if (showDivider && onCardClick != null) 4 else 8).dp,
                            bottomStart = (if (!isSelected) 12 else 8).dp
                        )
                    )
                    .padding(
                        start = 12.dp,
                        top = 0.dp,
                        end = if (isSelected && showDivider) 0.dp else 12.dp,
                        bottom = 0.dp
                    )
                    .wrapContentHeight()
                    // Invisible when there is nothing to act on
                    .alpha(if (onSeriesToggle == null && onCardClick == null && onReminderClick == null && onViewCourseClick == null) 0f else 1f)
            ) {
                // In each branch, a missing callback leaves a 28dp spacer, so the row keeps the
                // same height. Any other LiveClassAction value leaves the row empty.
                when (buttonType) {
                    LiveClassAction.OPEN_LESSON_OR_VIDEO -> {
                        if (onCardClick != null) {
                            // defaultMinSize(1.dp, 1.dp) replaces Material's default minimum
                            // button size, so the 28dp height and the small 4dp content padding
                            // take effect.
                            Button(
                                onClick = onCardClick,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .defaultMinSize(1.dp, 1.dp)
                                    .height(28.dp),
                                elevation = null,
                                shape = backgroundShape,
                                border = null,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = MaterialTheme.colors.secondary,
                                    contentColor = MaterialTheme.colors.onSecondary
                                ),
                                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp)
                            ) {
                                Text(text = buttonLabel)
                            }
                        } else {
                            Spacer(modifier = Modifier.height(28.dp))
                        }
                    }
                    // The tap passes the current isLoading value to onSeriesToggle. While loading,
                    // the label is left out and the button stays visible but empty.
                    LiveClassAction.JOIN_SERIES -> {
                        if (onSeriesToggle != null) {
                            TextButton(
                                onClick = { onSeriesToggle(isLoading) },
                                modifier = Modifier.height(28.dp),
                                enabled = true,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.LightGray,
                                    disabledBackgroundColor = Color.LightGray
                                ),
                                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 6.dp)
                            ) {
                                if (!isLoading) {
                                    Text(text = stringResource(R.string.join_now))
                                }
                            }
                        } else {
                            Spacer(modifier = Modifier.height(28.dp))
                        }
                    }
                    // The start-only horizontal content padding leaves the label 4dp from the
                    // start edge and flush at the end.
                    LiveClassAction.VIEW_COURSE -> {
                        if (onViewCourseClick != null) {
                            TextButton(
                                onClick = { onViewCourseClick() },
                                modifier = Modifier.height(28.dp),
                                enabled = true,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.LightGray,
                                    disabledBackgroundColor = Color.LightGray
                                ),
                                contentPadding = PaddingValues(start = 4.dp, top = 6.dp, bottom = 6.dp)
                            ) {
                                Text(text = stringResource(R.string.view_course))
                            }
                        } else {
                            Spacer(modifier = Modifier.height(28.dp))
                        }
                    }
                    // The label is hidden only when isRequired is exactly true; null and false
                    // both show "remind me" inside the button.
                    LiveClassAction.REMIND -> {
                        if (onReminderClick != null) {
                            TextButton(
                                onClick = onReminderClick,
                                modifier = Modifier.height(28.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.LightGray,
                                    disabledBackgroundColor = Color.LightGray
                                ),
                                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 6.dp)
                            ) {
                                if (isRequired != true) {
                                    Text(text = stringResource(R.string.remind_me))
                                }
                            }
                        } else {
                            Spacer(modifier = Modifier.height(28.dp))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Draws a 70dp-wide tile with a rounded two-colour gradient background. The image is inset from
 * the top and bottom by the given margins, a black fade covers the bottom, and an optional
 * icon/text button sits at the bottom-start corner. The height comes from the caller's modifier.
 */
@Composable
fun ImageWithButtonAtBottom(
    imagePainter: Painter,
    modifier: Modifier,
    buttonText: String? = null,
    buttonIcon: Int? = null,
    showButton: Boolean = true,
    imageTopMargin: Dp = 15.dp,
    imageBottomMargin: Dp = 24.dp,
    gradientHeight: Dp = 48.dp,
    imageAlignment: Alignment = Alignment.BottomStart,
    onButtonClick: (() -> Unit)?
) {
    // The caller's modifier comes first, so its constraints and size apply before the fixed 70dp
    // width. The gradient runs from (200, 60) to (-50, 300) in pixels, from upper right to lower
    // left, with colour stops at -0.48 and 0.7.
    ConstraintLayout(
        modifier = modifier
            .wrapContentWidth()
            .width(70.dp)
            .background(
                Brush.linearGradient(
                    -0.48f to Color(0xFF9299A4),
                    0.7f to Color(0xFF24272C),
                    start = Offset(200f, 60f),
                    end = Offset(-50f, 300f)
                ),
                RoundedCornerShape(8.dp)
            )
    ) {
        val (imageRef, buttonRef, gradientRef) = createRefs()

        // Linking both vertical edges to the parent with margins sizes the image slot to the tile
        // height minus 15dp and 24dp by default. FillWidth scales the picture to the tile width,
        // and BottomStart keeps its lower-left part in view.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top, margin = imageTopMargin)
                    bottom.linkTo(parent.bottom, margin = imageBottomMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .wrapContentWidth()
                .clip(RoundedCornerShape(8.dp)),
            alignment = imageAlignment,
            contentScale = ContentScale.FillWidth
        )

        // Dark fade behind the button
        Spacer(
            modifier = Modifier
                .constrainAs(gradientRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(gradientHeight)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0f), Color.Black.copy(alpha = 1f))
                    ),
                    RoundedCornerShape(8.dp)
                )
        )

        // The button needs both showButton and a non-null callback. Its background is
        // playButtonColor at 30% alpha with full-strength content, and only the end has content
        // padding.
        if (showButton && onButtonClick != null) {
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .defaultMinSize(1.dp, 1.dp),
                elevation = null,
                shape = RoundedCornerShape(6.dp),
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = playButtonColor.copy(alpha = 0.3f),
                    contentColor = playButtonColor
                ),
                contentPadding = PaddingValues(end = 6.dp)
            ) {
                if (buttonIcon != null) {
                    // Color.Unspecified leaves the drawable's own colours untinted, so the YouTube
                    // and play icons keep their artwork colours.
                    Icon(
                        painter = painterResource(buttonIcon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                // buttonText is null for YouTube items, so those buttons show only the icon.
                if (buttonText != null) {
                    Text(text = buttonText, style = labelTextStyle)
                }
            }
        }
    }
}
