/*
 * Renders a feedback bottom sheet that shows a loading view, an error view with retry, or the
 * rating content, depending on the FeedbackState it receives. In the data state, the first two
 * list entries each get a remembered FeedbackCollectedEntity and a comment field, prefilled from
 * any earlier rating. Rating clicks overwrite these entities and are reported upward through
 * onPrimaryRatingClicked. The submit button copies the comment text into both entities before
 * handing them to onSubmitClick, and once submitState is SUBMITTED the cards are replaced by a
 * thank-you page with a star animation. A tooltip popup, placed from the faculty card's position
 * on screen, can appear when there are two cards and no class model.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import ui.components.TbAppFilledButtonLarge
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.feedback.models.FeedbackCollectedEntity
import com.dornerio.tbapp.models.brisaZo.FeedbackMapAndRating
import com.dornerio.tbapp.models.brisaZo.FeedbackType
import com.dornerio.tbapp.models.selvoLia.CourseRecentActivityFeedbackModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.components.TextFieldState
import com.dornerio.ui_kit.components.custom.TriangleShapeInvert
import com.dornerio.ui_kit.extensions.noRippleClickable
import contextutils.contextForErrorState
import feedbackcomponents.FeedbackErrorUI
import feedbackcomponents.FeedbackLoadingUI
import feedbackcomponents.FeedbackRatingCard
import theme.bodyTextStyle
import theme.emphasisTextColor
import theme.headingTextStyle
import theme.titleTextColor
import theme.tooltipTextColor
import theme.tooltipTextStyle

@Composable
fun BrisaZoBottomSheetUI(
    model: CourseRecentActivityFeedbackModel?,
    uiState: FeedbackState,
    onPrimaryRatingClicked:(Int,FeedbackType)->Unit,
    onSubmitClick:(FeedbackCollectedEntity?,FeedbackCollectedEntity?)->Unit,
    onTooltipShown:()->Unit,
    onRetryClick:()->Unit
) {
    // Created outside the when, so the scroll position is kept when uiState leaves HasData and
    // later returns to it.
    val scrollState= rememberScrollState()
    val context = LocalContext.current
    val orientation = LocalConfiguration.current.orientation

    // in landscape mode the bottomsheet takes 60% of the width, else the full width
    Box(
        modifier = Modifier
            .fillMaxWidth(if (orientation == Configuration.ORIENTATION_LANDSCAPE) 0.6f else 1f)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            // taps on the sheet are consumed without a ripple
            .noRippleClickable { }
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        // Any FeedbackState not matched here falls to the empty else branch, leaving only the
        // rounded surface with no content.
        when (uiState) {
            FeedbackState.Loading -> {
                FeedbackLoadingUI()

            }
            is FeedbackState.HasData -> {
                // The state's showTooltip flag is passed in as isSubmitting; inside, that flag is
                // used only to decide whether the tooltip effect fires.
                BrisaZoBottomSheetDataSuccessStateUI(
                    model = model,
                    list = uiState.feedbackComponentList,
                    type = uiState.feedbackType,
                    submitState = uiState.submitState,
                    scrollState = scrollState,
                    isSubmitting = uiState.showTooltip,
                    onSubmitClick = onSubmitClick,
                    onPrimaryRatingClicked = onPrimaryRatingClicked,
                    onTooltipShown = onTooltipShown
                    )


            }
            is FeedbackState.ErrorState -> {
                // The error view receives the retry callback unchanged, so a retry is handled
                // entirely by the caller.
                FeedbackErrorUI(
                    contextForErrorState(context),
                    uiState.errorMessage,
                    onRetryClick
                )
            }
            else -> {}
        }
    }

}

/**
 * The BoxScope receiver lets the submit button be aligned to BottomCenter over the scrolling
 * column; the column's 90dp bottom padding keeps the last card from sitting under the button.
 */
@Composable
private fun BoxScope.BrisaZoBottomSheetDataSuccessStateUI(
    model: CourseRecentActivityFeedbackModel?,
    list: List<FeedbackMapAndRating>,
    type:FeedbackType,
    submitState: FeedbackState.SubmitState,
    scrollState: ScrollState,
    isSubmitting: Boolean,
    onSubmitClick: (FeedbackCollectedEntity?,FeedbackCollectedEntity?)->Unit,
    onPrimaryRatingClicked: (Int,FeedbackType) -> Unit,
    onTooltipShown: () -> Unit
) {
    val density = LocalDensity.current
    // Starts false and turns true either while the remember blocks below build a prefilled entity
    // with a rating above 0, or after a rating click; together with showComment it decides whether
    // the submit button is enabled.
    val isRatingSelected = remember {
        mutableStateOf(false)
    }
    // Keyed on list.size, so the comment text is rebuilt from previousComment only when the number
    // of cards changes, not when an entry's contents change; a missing entry gives an empty field.
    val primaryComment = remember (list.size) {
        TextFieldState(list.getOrNull(0)?.previousComment ?: "")
    }
    val secondaryComment = remember (list.size){
        TextFieldState(list.getOrNull(1)?.previousComment ?: "")
    }
    // Rebuilt whenever the first entry changes. Only a stored rating above 0 produces an entity: a
    // rating of 3 gives ffId from ratingMap[3]?.id, or an empty string if the map has no key 3,
    // while a null or 0 rating leaves this null until the card is clicked.
    val primaryRatingCollectData = remember(list.getOrNull(0)) {
        mutableStateOf<FeedbackCollectedEntity?>(
            list.getOrNull(0)?.let {
                if (it.rating != null && it.rating!! > 0) {
                    // Setting state inside the remember calculation enables the submit button as
                    // soon as a stored rating is found, with no click needed.
                    isRatingSelected.value = true
                    FeedbackCollectedEntity(
                        feedbackType = it.feedbackType,
                        ffId = it.ratingMap[it.rating ?: 0]?.id ?: "",
                        rating = it.rating ?: 0,
                        options = it.previousSelectedOptions,
                        feedbackComments = it.previousComment ?: ""
                    )
                } else {
                    null
                }
            },
        )
    }
    // Same rules as the primary entity, applied to the second entry; with fewer than two entries
    // this stays null and is sent as null on submit.
    val secondaryRatingCollectData = remember(list.getOrNull(1)) {
        mutableStateOf<FeedbackCollectedEntity?>(
            list.getOrNull(1)?.let {
                if (it.rating != null && it.rating!! > 0) {
                    isRatingSelected.value = true
                    FeedbackCollectedEntity(
                        feedbackType = it.feedbackType,
                        ffId = it.ratingMap[it.rating ?: 0]?.id ?: "",
                        rating = it.rating ?: 0,
                        options = it.previousSelectedOptions,
                        feedbackComments = it.previousComment ?: ""
                    )
                } else {
                    null
                }
            }
        )
    }
    // Decides which card shows its comment area. It starts from the state's type, is reset
    // whenever that type changes, is flipped by onChangeFeedbackTypeClicked and is set to the type
    // of the last card that was rated.
    var feedbackCardType = remember (type){
       mutableStateOf(type)
    }
    // True only while submitState is NA, and recomputed when submitState changes. It also drives
    // each card's isNA flag, the button label and whether the button is enabled, so any other
    // submit state shows the submitting label with the button disabled.
    val showComment = remember (submitState) {
        mutableStateOf(submitState == FeedbackState.SubmitState.NA)
    }
    // Set to true by the effect below and back to false when the popup is dismissed; the effect
    // checks it so the tooltip is not raised again while it is already up.
    var showTooltip = remember {
        mutableStateOf(false)
    }
    // position of the faculty rating card, used to place the tooltip
    var dummyHeight by remember { mutableStateOf(Offset.Zero) }


    // Runs again whenever isSubmitting or list.size changes. The tooltip is shown only when there
    // are exactly two cards, no class model, the flag is set and no tooltip is currently showing,
    // and onTooltipShown is called once each time it is raised.
    LaunchedEffect(key1 = isSubmitting , key2 = list.size) {
        if (list.size == 2 && model == null && showTooltip.value.not() && isSubmitting) {
            showTooltip.value = true
            onTooltipShown.invoke()
        }
    }

    // The nested-scroll interop connection lets this column's scrolling cooperate with a
    // View-based host sheet. The spring animates height changes such as the switch to the
    // thank-you page. Because the padding comes before verticalScroll, it stays fixed outside the
    // scrolling area, and Arrangement.Bottom pushes short content down toward the button.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(bottom = 2.dp)
            .wrapContentHeight()
            .animateContentSize(spring(stiffness = 200f))
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 90.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Bottom
    ) {
        //page1 feedback composable
        if (submitState != FeedbackState.SubmitState.SUBMITTED){
            //page 0 Class Data
            model?.let {
                // The faculty and class heading appears only when a model is supplied.
                FeedbackFacultyTitleTextView(
                    Modifier.padding(bottom = 12.dp),
                    it.facultyName, it.className
                )
            }

            // The index decides which comment field a card edits and which entity its clicks
            // write. Entries past index 1 share the secondary comment field, and their clicks
            // update only the flags and type, not any entity.
            list.forEachIndexed { index, rating ->
                val title = when(rating.feedbackType){
                    FeedbackType.FOR_CLASS -> stringResource(id = R.string.rate_the_class)
                    FeedbackType.FOR_FACULTY -> stringResource(id = R.string.rate_the_faculty)
                    }
                // A card shows its comment area only when its type matches feedbackCardType and
                // the sheet is still in the NA state; its starting rating is the stored one, or 0
                // when none is stored.
                FeedbackRatingCard(
                    Modifier.padding(bottom = 16.dp),
                    title,
                    rating.rating ?: 0,
                    showComment = (rating.feedbackType == feedbackCardType.value && showComment.value),
                    isNA = showComment.value,
                    options = rating.ratingMap,
                    previousSelectedOptions = rating.previousSelectedOptions,
                    textFieldState = if (index == 0) primaryComment else secondaryComment,
                    onSecondaryFeedbackTriggered = { coordinates ->
                        if (rating.feedbackType == FeedbackType.FOR_FACULTY && list.size==2) {
                            // The faculty card's root position is kept only when there are two
                            // cards; it becomes the base of the tooltip's offset.
                            dummyHeight = coordinates.positionInRoot()
                        }
                    },
                    onChangeFeedbackTypeClicked = {
                        feedbackCardType.value = if (feedbackCardType.value == FeedbackType.FOR_CLASS) FeedbackType.FOR_FACULTY else FeedbackType.FOR_CLASS
                    }
                ) { rate, ffId, options ->
                    if (index==0){
                        // The new entity leaves out feedbackComments. The comment text is copied
                        // in only when submit is pressed, so typing does not touch these entities.
                        primaryRatingCollectData.value =
                            FeedbackCollectedEntity(
                                feedbackType = rating.feedbackType,
                                ffId = ffId,
                                rating = rate,
                                options = options
                            )
                    }else if (index ==1){
                        secondaryRatingCollectData.value =
                            FeedbackCollectedEntity(
                                feedbackType = rating.feedbackType,
                                ffId = ffId,
                                rating = rate,
                                options = options
                            )
                    }
                    // True while either card holds a rating above 0.
                    isRatingSelected.value = (primaryRatingCollectData.value?.rating ?: 0) > 0 ||
                        (secondaryRatingCollectData.value?.rating ?: 0) > 0
                    // The card just rated becomes the one showing its comment area, and then the
                    // parent is told the rating and its type.
                    feedbackCardType.value = rating.feedbackType
                    onPrimaryRatingClicked.invoke(rate, rating.feedbackType)
                }
            }
        }
        else{
            // page2 feedback submitted successfully
            FeedbackSuccessUI()
        }
    }

    // The popup is placed at the recorded faculty-card position moved 150dp to the right. At a
    // density of 2 that adds 300px to x, and if no position was recorded the offset is just (300,
    // 0) from the root.
    if (showTooltip.value) {
        FacultyFeedbackTooltip(
            text = stringResource(id =R.string.now_you_can_rate_the_faculty_from_here),
            offset = dummyHeight + with(density) { Offset(150.dp.toPx(), 0.dp.toPx()) },
        ){
            showTooltip.value = false
        }
    }
    // On click, each non-null entity is copied with its field's current text before both are
    // passed to onSubmitClick. A card never rated stays null, so any comment typed into it is not
    // sent.
    TbAppFilledButtonLarge(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        text = stringResource(
            if (showComment.value) R.string.submit_feedback else R.string.submitting_feedback
        ) ,
        buttonColor = MaterialTheme.colors.secondary,
        onClick = {
           // set value to the primaryRatingCollectData
            primaryRatingCollectData.value = primaryRatingCollectData.value
                ?.copy(feedbackComments = primaryComment.text)
            // set value to the secondaryRatingCollectData
            secondaryRatingCollectData.value = secondaryRatingCollectData.value
                ?.copy(feedbackComments = secondaryComment.text)
            onSubmitClick(primaryRatingCollectData.value, secondaryRatingCollectData.value)

        },
        enabled = showComment.value && isRatingSelected.value
    )
}

/**
 * Tooltip pointing the user to the faculty rating card
 */
@Composable
private fun FacultyFeedbackTooltip(text: String, offset: Offset, onDismiss: () -> Unit) {
    // The float pixel offset is truncated to whole pixels. The first PopupProperties argument
    // makes the popup focusable, so back presses can reach it and trigger onDismiss.
    Popup(
        offset = offset.run { IntOffset(this.x.toInt(), this.y.toInt()) },
        onDismissRequest = onDismiss,
        properties = PopupProperties(true)
    ) {
        // The text bubble and the 8dp triangle below it share one colour and are centred
        // horizontally, so the triangle sits under the middle of the bubble.
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The bubble's width is held between 180dp and 220dp, so longer tooltip text wraps
            // onto more lines instead of widening the bubble.
            Text(
                text = text,
                color = tooltipTextColor,
                modifier = Modifier
                    .background(Color(0xFF6C62F9), RoundedCornerShape(4.dp))
                    .widthIn(180.dp, 220.dp)
                    .padding(6.dp),
                textAlign = TextAlign.Center,
                style = tooltipTextStyle
            )
            Box(
                Modifier
                    .background(Color(0xFF6C62F9), TriangleShapeInvert())
                    .size(8.dp)
            )
        }
    }
}

// facultyName Text View
@Composable
private fun FeedbackFacultyTitleTextView(modifier: Modifier, facultyName: String?, className: String?) {
    // The row pads its content on both sides and gives the single weighted Text the full remaining
    // width, so the centred sentence wraps inside it.
    Row(
        modifier
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top
    ) {
        // Builds one sentence with emphasised names. A null or blank facultyName falls back to
        // "The Faculty", and the ": className" tail is added only when className is not blank. For
        // example, a null facultyName with className "Math" reads "Please share feedback for The
        // Faculty on your recent class: Math".
        Text(
            text = buildAnnotatedString {
                append("Please share feedback for ")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.emphasisTextColor,
                        fontWeight = FontWeight(500)
                    )
                ) {
                    if (!facultyName.isNullOrBlank()) {
                        append(facultyName)
                    } else {
                        append("The Faculty")
                    }
                }
                append(" on your recent class")
                if(!className.isNullOrBlank()){
                    append(": ")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.emphasisTextColor,
                            fontWeight = FontWeight(500)
                        )
                    ) {
                        append(className)
                    }
                }
            },

            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.titleTextColor,
            textAlign = TextAlign.Center,
            style = bodyTextStyle
        )
    }
}

@Composable
private fun FeedbackSuccessDancingStarLottieAnimation(modifier: Modifier) {
    // Loaded from the app's assets. The composition stays null while it is loading or if it cannot
    // be read, and nothing is drawn until it is ready.
    val composition: LottieComposition? by rememberLottieComposition(
        LottieCompositionSpec.Asset("success-stars-no-bg.json")
    )

    // With Lottie's default of one iteration, progress runs from 0 to 1 once, so the stars play a
    // single time rather than looping.
    val progress by animateLottieCompositionAsState(composition)

    composition?.let {
        LottieAnimation(
            composition = it,
            progress = { progress },
            modifier = modifier
        )
    }
}

@Composable
private fun ColumnScope.FeedbackSuccessUI(){
    // The animation sits in a fixed 180dp square centred in the column, above the thank-you
    // heading and its sub-note.
    Box(
        Modifier
            .padding(bottom = 16.dp)
            .align(Alignment.CenterHorizontally)
            .size(180.dp)
    ){
            FeedbackSuccessDancingStarLottieAnimation(Modifier.fillMaxSize())
        }
        Text(
            text = stringResource(id = R.string.thank_you),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = headingTextStyle
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(id = R.string.thanks_subnote),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = bodyTextStyle
        )
        Spacer(Modifier.size(8.dp))
}
