/*
 * Compose UI for a 0-10 likelihood survey. It comes in two hosts: a full screen (GlobalNPSScreen)
 * and a card pinned to the bottom of a grey scaffold (GlobalNpsBottomSheetUI). A modal sheet plays
 * a Lottie animation as a success message. Both hosts read a State<NPSUIState> and treat
 * ratingScore >= 0 as the point where a rating exists; that flag fades in the follow-up section
 * (suggestion chips and a comment field) and the Submit button. ScreenContent is shared by both
 * hosts and stacks the title, RatingBar, scale labels and PostRatingFlow. Selections, chip taps
 * and comment edits go up through callbacks, and the values shown come back through uiState.
 */
package app.feedback.nps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.feedback.R
import com.dornerio.tbapp.feedback.nps.model.NPSUIState
import com.dornerio.tbapp.feedback.nps.model.PostRatingFlowUIState
import com.dornerio.tbapp.feedback.nps.presentation.shape.ThreeSidedBorderShape
import components.isDarkTheme
import app.ui.dimens.AppViewUtils
import kotlinx.coroutines.launch
import app.ui.modifier.coloredShadow
import shape.DashedLineShape
import nps.dashboard.SuggestionChipData
import theme.*
import kotlin.math.roundToInt

/**
 * Draws the type-specific picture on top of whatever background the caller's modifier paints. Its
 * opacity follows imageVisibility, so animating that Animatable to 0 fades the picture out and
 * leaves only the modifier's gradient visible.
 */
@Composable
fun Background(
    modifier: Modifier,
    imageVisibility: Animatable<Float, AnimationVector1D>,
    npsType: String
) {
    Image(
        painter = npsBackgroundPainter(npsType),
        contentDescription = null,
        modifier = modifier.alpha(imageVisibility.value)
    )
}

/**
 * Full-screen host: a gradient backdrop with a picture, then a scrollable column with the Not Now
 * link, the header and the card from ScreenContent. A Submit bar appears at the bottom once a
 * rating exists.
 */
@Composable
fun GlobalNPSScreen(
    uiState: State<NPSUIState>,
    onRatingClicked: (Int) -> Unit,
    ratingManualClick: (Int) -> Unit,
    onChipClicked: (SuggestionChipData) -> Unit,
    onCommentValueChanged: (String) -> Unit,
    onNotNowClicked: () -> Unit,
    onSubmitClicked: () -> Unit
) {
    val npsType = uiState.value.npsType

    // ratingScore is negative until a score has been picked. This one flag drives the gradient
    // animation, the Submit bar, the header spacing and the follow-up section.
    val showBackground = uiState.value.ratingScore >= 0

    val scaffoldState = rememberScaffoldState()

    // remember has no key, so these Animatables keep the colours derived from the npsType of the
    // first composition, even if the type later changes.
    val startColor = remember { gradientStartColor(npsType) }
    val endColor = remember { gradientEndColor(npsType) }
    // The gradient end point starts at (infinity, 0), which Brush.linearGradient resolves to the
    // right edge, giving a left-to-right gradient. The effect below moves it to (0, infinity), the
    // bottom edge, so the gradient ends up running top to bottom.
    val slideOffset = remember { Animatable(initialValue = Float.POSITIVE_INFINITY) }
    val backgroundEnd = remember { Animatable(initialValue = 0f) }
    val imageVisibility = remember { Animatable(initialValue = 1f) }
    // Keyed on the flag, so it starts when a rating first appears. Each animateTo suspends until
    // it finishes, so the steps run one after another: the picture fades out, the end colour
    // changes, then the start colour, then the gradient direction turns. If the flag flips back,
    // the running effect is cancelled and nothing is reversed; values stay where they reached.
    LaunchedEffect(key1 = showBackground) {
        if (!showBackground) return@LaunchedEffect
        imageVisibility.animateTo(targetValue = 0f)
        endColor.animateTo(targetValue = Color(0xFF161625))
        startColor.animateTo(targetValue = Color(0xFF25253A))
        slideOffset.animateTo(targetValue = 0f)
        backgroundEnd.animateTo(targetValue = Float.POSITIVE_INFINITY)
    }

    // The bottom bar holds only the Submit button, which fades in and out over 800 ms with the
    // rating flag.
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            AnimatedVisibility(
                visible = showBackground,
                enter = fadeIn(tween(durationMillis = 800, easing = LinearOutSlowInEasing)),
                exit = fadeOut(tween(durationMillis = 800, easing = LinearOutSlowInEasing))
            ) {
                TextButton(
                    onClick = { onSubmitClicked() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Submit")
                }
            }
        },
        snackbarHost = {
            scaffoldState.snackbarHostState
        }
    ) { contentPadding ->
        Background(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(startColor.value, endColor.value),
                        start = Offset(0f, 0f),
                        end = Offset(slideOffset.value, backgroundEnd.value)
                    )
                ),
            imageVisibility = imageVisibility,
            npsType = uiState.value.npsType
        )
        val scrollState = rememberScrollState()
        // The Background above is emitted first in the Scaffold content, so this column and the
        // card inside it are laid over the gradient. Its minimum height is the device screen
        // height in dp from LocalConfiguration.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .heightIn(min = LocalConfiguration.current.screenHeightDp.dp)
                .verticalScroll(scrollState)
        ) {
            // Not Now is aligned to the top end of the column.
            Toolbar(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .align(Alignment.End),
                onNotNowClicked = onNotNowClicked
            )
            Header(
                modifier = Modifier.fillMaxWidth(),
                showBackground = showBackground,
                type = uiState.value.npsType
            )
            rememberCoroutineScope()
            // The card's vertical offset animates toward IntOffset(0, cardOffsetY) in pixels
            // whenever cardOffsetY changes; it starts at 0.
            val cardOffsetY = remember { mutableStateOf(0) }
            val cardOffset = animateIntOffsetAsState(targetValue = IntOffset(0, cardOffsetY.value))
            // The card gets its own minimum of one screen height and rounded top corners.
            // Background is given the same shape, and clip then trims drawn child content to it.
            ScreenContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = LocalConfiguration.current.screenHeightDp.dp)
                    .offset { cardOffset.value }
                    .background(
                        if (isDarkTheme()) cardBackgroundDark else white,
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
                uiState = uiState,
                showBackground = showBackground,
                onRatingClicked = onRatingClicked,
                onChipClicked = onChipClicked,
                onCommentValueChanged = onCommentValueChanged,
                ratingManualClick = ratingManualClick
            )
        }
    }
}

/**
 * Card-style host with a close button, the card from ScreenContent and, once a rating exists, a
 * Submit button that forms the card's rounded bottom, all stacked at the bottom of a light grey
 * scaffold.
 */
@Composable
fun GlobalNpsBottomSheetUI(
    uiState: State<NPSUIState>,
    onRatingClicked: (Int) -> Unit,
    ratingManualClick: (Int) -> Unit,
    onChipClicked: (SuggestionChipData) -> Unit,
    onCommentValueChanged: (String) -> Unit,
    onNotNowClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
) {
    val npsType = uiState.value.npsType

    val showBackground = uiState.value.ratingScore >= 0

    val scaffoldState = rememberScaffoldState()

    val startColor = remember { gradientStartColor(npsType) }
    val endColor = remember { gradientEndColor(npsType) }
    val slideOffset = remember { Animatable(initialValue = Float.POSITIVE_INFINITY) }
    val backgroundEnd = remember { Animatable(initialValue = 0f) }
    val imageVisibility = remember { Animatable(initialValue = 1f) }

    // Runs the same sequential colour and direction animation as GlobalNPSScreen, once a rating
    // first exists.
    LaunchedEffect(key1 = showBackground) {
        if (!showBackground) return@LaunchedEffect
        imageVisibility.animateTo(targetValue = 0f)
        endColor.animateTo(targetValue = Color(0xFF161625))
        startColor.animateTo(targetValue = Color(0xFF25253A))
        slideOffset.animateTo(targetValue = 0f)
        backgroundEnd.animateTo(targetValue = Float.POSITIVE_INFINITY)
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        scaffoldState = scaffoldState,
        snackbarHost = {
            scaffoldState.snackbarHostState
        },
        backgroundColor = Color.LightGray
    ) { contentPadding ->
        val scrollState = rememberScrollState()
        // Arrangement.Bottom stacks the children against the bottom of a column that is at least
        // one screen tall and scrolls when taller.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .heightIn(min = LocalConfiguration.current.screenHeightDp.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                // clip comes before clickable and background, so both the touch ripple and the
                // surface fill are circular. The 4 dp inner padding shrinks the cross inside the
                // 24 dp circle.
                Icon(
                    painter = painterResource(id = com.dornerio.tbapp.resource_module.R.drawable.ic_close_grey_cross),
                    contentDescription = "Close Button",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable { onNotNowClicked() }
                        .background(MaterialTheme.colors.surface)
                        .padding(4.dp),
                    tint = MaterialTheme.colors.onSurface
                )
            }
            // Before a rating, the card is rounded on all sides. After a rating, only the top is
            // rounded, because the Submit button below supplies the matching rounded bottom
            // corners.
            val cardShape = if (showBackground) {
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            } else {
                RoundedCornerShape(20.dp)
            }
            // Unlike the full-screen host, the card's minimum height here is a fixed 450 dp rather
            // than the screen height.
            ScreenContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 450.dp)
                    .background(if (isDarkTheme()) cardBackgroundDark else white, cardShape)
                    .clip(cardShape),
                uiState = uiState,
                showBackground = showBackground,
                onRatingClicked = onRatingClicked,
                onChipClicked = onChipClicked,
                onCommentValueChanged = onCommentValueChanged,
                ratingManualClick = ratingManualClick
            )
            // Uses the card colour and rounded bottom corners so that, once visible, it reads as
            // the card's lower edge. It fades over 800 ms like the follow-up section.
            AnimatedVisibility(
                visible = showBackground,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        if (isDarkTheme()) cardBackgroundDark else white,
                        RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                    )
                    .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)),
                enter = fadeIn(tween(durationMillis = 800, easing = LinearOutSlowInEasing)),
                exit = fadeOut(tween(durationMillis = 800, easing = LinearOutSlowInEasing))
            ) {
                TextButton(
                    onClick = { onSubmitClicked() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Submit")
                }
            }
        }
    }
}

/**
 * The two animated 15 dp spacers add room above and below the header picture only while no rating
 * exists. Once a score is chosen they collapse, so the header tightens.
 */
@Composable
fun Header(
    modifier: Modifier,
    showBackground: Boolean,
    type: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        AnimatedVisibility(visible = !showBackground) {
            Spacer(modifier = Modifier.height(15.dp))
        }
        Image(
            painter = npsHeaderPainter(type, true),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(15.dp))
        AnimatedVisibility(visible = !showBackground) {
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

/**
 * Follow-up section shown after a rating: a dashed divider, the subtitle, suggestion chips that
 * wrap onto new lines, and a free-text comment field. The comment text is not held here. Each edit
 * goes to onCommentValueChanged, and the field shows whatever extraComment comes back.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun PostRatingFlow(
    modifier: Modifier,
    postRatingData: PostRatingFlowUIState,
    onChipClicked: (SuggestionChipData) -> Unit,
    onCommentValueChanged: (String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // A 1.5 dp Spacer filled with DashedLineShape serves as the dashed divider.
        Spacer(
            modifier = Modifier
                .padding(top = 28.dp)
                .height(1.5.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.divider, DashedLineShape(10.dp))
        )
        Text(
            text = postRatingData.subtitle,
            modifier = Modifier.padding(top = 24.dp),
            color = MaterialTheme.colors.textPrimary,
            style = bodyTextStyle
        )
        FlowRow(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chips are drawn in list order. A tap reports the chip's data, and its selected look
            // comes from isSelected in the state rather than from anything local.
            postRatingData.suggestionChipData.forEachIndexed { index, suggestionChipdata ->
                SelectableChip(
                    suggestionChipData = suggestionChipdata,
                    onChipClicked = onChipClicked
                )
            }
        }
        // The field's fill and border switch to the selected colours as soon as the comment has
        // non-whitespace text, animating over 400 ms. A blank or whitespace-only comment keeps the
        // unselected look.
        val color = if (postRatingData.extraComment.isNotBlank()) {
            MaterialTheme.colors.selectedBackground
        } else {
            if (isDarkTheme()) textFieldTint.copy(alpha = 0.08f) else white
        }
        val backgroundColor = animateColorAsState(
            targetValue = color,
            animationSpec = tween(durationMillis = 400)
        )
        val borderColor = animateColorAsState(
            targetValue = if (postRatingData.extraComment.isNotBlank()) {
                MaterialTheme.colors.selectedBorder
            } else {
                MaterialTheme.colors.unselectedBorder
            },
            animationSpec = tween(durationMillis = 400)
        )
        val focusManager = LocalFocusManager.current
        // The requester and scope let the focus handler ask scrollable parents, such as a host's
        // verticalScroll column, to scroll the field into view.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()

        TextField(
            value = postRatingData.extraComment,
            onValueChange = {
                onCommentValueChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 40.dp)
                .border(1.dp, borderColor.value, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged {
                    // Only gaining focus triggers the scroll; losing focus does nothing.
                    // bringIntoView is a suspend call, hence the launch.
                    if (it.hasFocus) {
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            textStyle = inputTextStyle,
            placeholder = {
                Text(text = "Write your feedback here")
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.DarkGray,
                disabledTextColor = Color.DarkGray,
                backgroundColor = backgroundColor.value,
                focusedIndicatorColor = Color.LightGray,
                unfocusedIndicatorColor = Color.LightGray,
                disabledIndicatorColor = Color.LightGray
            )
        )
    }
}

/**
 * Eleven-cell 0-10 scale with a draggable badge. The selection is held as offsetX, the badge's
 * left edge in pixels. animatedOffset chases it, and animatedRating divides that by cellWidth to
 * get a fractional score; that score drives the cell fills, colours and badge label while the
 * badge moves. Taps, drag releases and an incoming rating all set offsetX to a whole multiple of
 * cellWidth.
 */
@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int,
    ratingManualClick: (Int) -> Unit,
    showPostRatingFlow: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // maxOffsetX, cellWidth and cellHeight are pixel measurements taken from the last cell once it
    // is laid out. The 90 px defaults are used only before that.
    var maxOffsetX by remember {
        mutableStateOf(0f)
    }
    // -1 means no cell has been chosen yet.
    var offsetX by remember {
        mutableStateOf(-1f)
    }
    val animatedOffset = animateOffsetAsState(targetValue = Offset(offsetX, 0f))
    var cellWidth by remember {
        mutableStateOf(90)
    }
    var cellHeight by remember {
        mutableStateOf(90)
    }
    // Example: with cellWidth 100 and offsetX 700, the offset animates to 700 and animatedRating
    // reaches 7.0. Midway, at 350, it reads 3.5, lighting cells 0-3 while the badge shows 4. With
    // no selection it is -1/90, about -0.011: below cell 0's threshold, so nothing is lit and the
    // badge is hidden, though it rounds to 0 for the band colours.
    val animatedRating = animateFloatAsState(targetValue = animatedOffset.value.x / cellWidth)

    // Keyed on rating >= 0, not on rating, so it runs only when a score becomes known or stops
    // being known; later score changes reach offsetX through taps and drags. It places the badge
    // at rating times the current cellWidth and reports the score through showPostRatingFlow,
    // without calling ratingManualClick.
    LaunchedEffect(key1 = rating >= 0) {
        if (rating >= 0) {
            offsetX = (rating * cellWidth).toFloat()
            showPostRatingFlow(rating)
        }
    }

    // All four colour animations share this 400 ms linear spec and key off the rounded
    // animatedRating, so the whole bar changes band together. For example, 6.4 rounds to 6 and
    // uses the first set, while 6.6 rounds to 7 and uses the second. Values rounding outside 0-10
    // fall to the neutral else branch.
    val animationSpec = tween<Color>(durationMillis = 400, easing = LinearEasing)

    // Colours follow the NPS bands: 0-6, 7-8 and 9-10
    val cellBackgroundColor = animateColorAsState(
        targetValue = when (animatedRating.value.roundToInt()) {
            in 0..6 -> MaterialTheme.colors.detractorBackground
            in 7..8 -> if (isDarkTheme()) passiveBase.copy(alpha = 0.24f) else passiveBackground
            in 9..10 -> MaterialTheme.colors.promoterBackground
            else -> if (isDarkTheme()) neutralDark else white
        },
        animationSpec = animationSpec
    )
    // The badge fill uses the same band rule as the cells.
    val badgeColor = animateColorAsState(
        targetValue = when (animatedRating.value.roundToInt()) {
            in 0..6 -> MaterialTheme.colors.detractorBadge
            in 7..8 -> if (isDarkTheme()) passiveStrong else passiveBadge
            in 9..10 -> MaterialTheme.colors.promoterBadge
            else -> neutralBadge
        },
        animationSpec = animationSpec
    )
    val cellBorderColor = animateColorAsState(
        targetValue = when (animatedRating.value.roundToInt()) {
            in 0..6 -> MaterialTheme.colors.detractorBorder
            in 7..8 -> if (isDarkTheme()) passiveBase.copy(alpha = 0.6f) else passiveBorder
            in 9..10 -> MaterialTheme.colors.promoterBorder
            else -> if (isDarkTheme()) neutralDark else neutralGrey
        },
        animationSpec = animationSpec
    )
    // Text colour for lit cells only; unlit cells use the fixed colours chosen inside the loop.
    val cellTextColor = animateColorAsState(
        targetValue = when (animatedRating.value.roundToInt()) {
            in 0..6 -> MaterialTheme.colors.detractorText
            in 7..8 -> passiveStrong
            in 9..10 -> MaterialTheme.colors.promoterText
            else -> if (isDarkTheme()) neutralGrey else Color.Black
        },
        animationSpec = animationSpec
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Each of the 11 cells has weight 1, so they share the width equally and leave no space
        // for SpaceAround to distribute. Cell i's left edge is then i times cellWidth, which is
        // what the badge offset relies on.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (isDarkTheme()) neutralDark else white,
                    RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0..10) {
                // A cell counts as lit once the fractional animatedRating has reached its index,
                // so cells fill one by one as the badge slides.
                val cellBackground = if (animatedRating.value >= i) {
                    cellBackgroundColor.value
                } else {
                    unselectedCellColor()
                }
                val cellBorder = if (animatedRating.value >= i) {
                    cellBorderColor.value
                } else {
                    if (isDarkTheme()) neutralDark else neutralGrey
                }
                // The first and last cells get their own border shapes. Cell 10's rounded end
                // corners match the row's 8 dp clip.
                val cellShape = when (i) {
                    0 -> ThreeSidedBorderShape(0, 8f)
                    10 -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                    else -> ThreeSidedBorderShape(0, 0f)
                }
                Box(
                    modifier = Modifier
                        .background(cellBackground)
                        .border(1.dp, cellBorder, cellShape)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                        .onGloballyPositioned {
                            // Only the last cell is measured. Its x within the Row is the furthest
                            // left edge the badge may be dragged to, and its size stands for every
                            // cell's size, since all are weighted equally.
                            if (i == 10) {
                                maxOffsetX = it.positionInParent().x
                                cellWidth = it.size.width
                                cellHeight = it.size.height
                            }
                        }
                        .clickable {
                            // A tap moves the badge straight to the cell and reports the score
                            // twice: ratingManualClick first, then showPostRatingFlow.
                            coroutineScope.launch {
                                offsetX = (i * cellWidth).toFloat()
                                ratingManualClick(i)
                                showPostRatingFlow(i)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = i.toString(),
                        modifier = Modifier,
                        color = if (animatedRating.value >= i) {
                            cellTextColor.value
                        } else {
                            if (isDarkTheme()) neutralGrey else Color.Black
                        },
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = bodyTextStyle
                    )
                }
            }
        }
        // The badge is composed only once animatedRating is non-negative, so it appears as soon as
        // a selection starts animating in.
        if (animatedRating.value >= 0f) {
            // Badge height is the measured cell height converted to dp plus 30 dp, so it stands
            // taller than the 38 dp row. Its pixel offset follows the animated x, so it slides
            // with the selection.
            Box(
                modifier = Modifier
                    .height((AppViewUtils.pxToDp(LocalContext.current, cellHeight) + 30).dp)
                    .offset { IntOffset(animatedOffset.value.x.roundToInt(), 0) }
                    .background(badgeColor.value, RoundedCornerShape(6.dp))
                    .pointerInput(Unit) {
                        // pointerInput(Unit) starts the detector once and never restarts it, yet
                        // the handlers see current values because offsetX, cellWidth and
                        // maxOffsetX are read through their state delegates. Dragging changes
                        // offsetX directly, clamped to 0..maxOffsetX. Release snaps to the nearest
                        // cell: with cellWidth 100, a release at 649 gives round(6.49) = 6 and
                        // offsetX 600, and both callbacks receive 6.
                        detectDragGestures(
                            onDragEnd = {
                                val selected = (offsetX / cellWidth).roundToInt()
                                offsetX = (selected * cellWidth).toFloat()
                                ratingManualClick(selected)
                                showPostRatingFlow(selected)
                            },
                            onDrag = { _, dragAmount ->
                                offsetX = (offsetX + dragAmount.x).coerceIn(0f, maxOffsetX)
                            }
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label shows the rounded animated value, so it counts through the numbers
                // while the badge slides. Its width is one cell, converted from pixels with
                // AppViewUtils.pxToDp.
                Text(
                    text = animatedRating.value.roundToInt().toString(),
                    modifier = Modifier.width(AppViewUtils.pxToDp(LocalContext.current, cellWidth).dp),
                    color = white,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Card body shared by both hosts. The title is a string resource id from uiState, resolved through
 * the context. RatingBar's showPostRatingFlow is wired to onRatingClicked, so taps, drag releases
 * and the first incoming rating all reach it; only taps and drag releases also reach
 * ratingManualClick.
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    uiState: State<NPSUIState>,
    showBackground: Boolean,
    onRatingClicked: (Int) -> Unit,
    onChipClicked: (SuggestionChipData) -> Unit,
    onCommentValueChanged: (String) -> Unit,
    ratingManualClick: (Int) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
    ) {
        Text(
            text = context.getString(uiState.value.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 36.dp),
            color = MaterialTheme.colors.textPrimary,
            style = titleTextStyle
        )
        RatingBar(
            modifier = Modifier
                .coloredShadow(MaterialTheme.colors.divider, 0.1f, 4.dp, 12.dp, 8.dp, 0.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .height(46.dp),
            rating = uiState.value.ratingScore,
            ratingManualClick = ratingManualClick,
            showPostRatingFlow = { onRatingClicked(it) }
        )
        RatingScaleLabels(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
        // The follow-up section fades in over 800 ms once a rating exists and fades out if the
        // score becomes negative again.
        AnimatedVisibility(
            visible = showBackground,
            enter = fadeIn(tween(durationMillis = 800, easing = LinearOutSlowInEasing)),
            exit = fadeOut(tween(durationMillis = 800, easing = LinearOutSlowInEasing))
        ) {
            PostRatingFlow(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp, end = 16.dp),
                postRatingData = uiState.value.postRatingFlowUIState,
                onChipClicked = onChipClicked,
                onCommentValueChanged = onCommentValueChanged
            )
        }
    }
}

/**
 * Chip whose look depends only on isSelected. Border, fill and text colour switch between the
 * selected and chip palettes, with border and fill animated over 400 ms. A tap passes the whole
 * chip data to onChipClicked, and the chip shows whatever selection the caller sends back.
 */
@Composable
fun SelectableChip(
    suggestionChipData: SuggestionChipData,
    onChipClicked: (SuggestionChipData) -> Unit
) {
    val animationSpec = tween<Color>(durationMillis = 400, easing = LinearEasing)
    val borderColor = animateColorAsState(
        targetValue = if (suggestionChipData.isSelected) {
            MaterialTheme.colors.selectedBorder
        } else {
            MaterialTheme.colors.chipBorder
        },
        animationSpec = animationSpec,
        label = ""
    )
    val backgroundColor = animateColorAsState(
        targetValue = if (suggestionChipData.isSelected) {
            MaterialTheme.colors.selectedBackground
        } else {
            if (isDarkTheme()) chipBackgroundDark else white
        },
        animationSpec = animationSpec,
        label = ""
    )
    // The end padding sits outside the border, so it adds to FlowRow's 8 dp spacing between chips.
    Text(
        text = suggestionChipData.value,
        modifier = Modifier
            .padding(end = 8.dp)
            .border(1.dp, borderColor.value, RoundedCornerShape(8.dp))
            .background(backgroundColor.value, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable { onChipClicked(suggestionChipData) },
        color = if (suggestionChipData.isSelected) {
            MaterialTheme.colors.selectedText
        } else {
            MaterialTheme.colors.chipText
        },
        maxLines = 1
    )
}

/**
 * Plays the Lottie composition from R.raw.check_with_confetti and calls onDismiss when its
 * progress reaches the end.
 */
@Composable
fun SuccessLottie(
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.check_with_confetti))
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
    // This effect is keyed on reaching the end, so onDismiss is called once when progress first
    // reads 1.0. With the default single iteration, that happens once the animation has
    // played through.
    LaunchedEffect(progress == 1.0f) {
        if (progress == 1.0f) {
            onDismiss()
        }
    }
}

/**
 * Wraps content in a modal bottom sheet controlled by the caller's sheetState. The Lottie and
 * thank-you text are composed only while the sheet is visible, so each time the sheet shows, the
 * animation starts from the beginning and calls onDismiss when it finishes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SuccessPopup(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    Box {
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 1.dp)
                ) {
                    // The children exist only while the sheet is visible. The column's 1 dp
                    // minimum height keeps the sheet content from measuring zero when they are
                    // absent.
                    if (sheetState.isVisible) {
                        SuccessLottie(
                            modifier = Modifier
                                .size(172.dp)
                                .align(Alignment.CenterHorizontally),
                            onDismiss = onDismiss
                        )
                        Text(
                            text = context.getString(R.string.thank_you_for_your_feedback),
                            modifier = Modifier
                                .padding(top = 10.dp, bottom = 30.dp)
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = headingTextStyle
                        )
                    }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            sheetBackgroundColor = MaterialTheme.colors.surface,
            scrimColor = Color(0xCC000000),
            content = content
        )
    }
}

/**
 * Plain clickable text: the caller's modifier positions it, and a tap goes straight to
 * onNotNowClicked.
 */
@Composable
fun Toolbar(
    modifier: Modifier,
    onNotNowClicked: () -> Unit
) {
    Text(
        text = "Not Now",
        modifier = modifier
            .clickable { onNotNowClicked() },
        color = notNowText,
        style = bodyTextStyle
    )
}

/** The two ends of the 0-10 scale under the rating bar. */
@Composable
fun RatingScaleLabels(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = "Not at all likely", color = notNowText, style = bodyTextStyle)
        Text(text = "Extremely likely", color = notNowText, style = bodyTextStyle)
    }
}
