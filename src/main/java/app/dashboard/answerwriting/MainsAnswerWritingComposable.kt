package app.dashboard.answerwriting

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.doubts.GenericTag
import com.dornerio.tbapp.resource_module.R
import designsystem.accent
import designsystem.arrowCircleBackground
import designsystem.captionTextStyle
import designsystem.cardFooterBackground
import designsystem.chipBorderDark
import designsystem.chipBorderLight
import designsystem.chipTextSelected
import designsystem.chipTextStyle
import designsystem.chipTextUnselected
import designsystem.questionBadgeDark
import designsystem.questionBadgeLight
import designsystem.questionTextDark
import designsystem.questionTextLight
import designsystem.questionTextStyle
import designsystem.subjectTagBackground
import designsystem.submissionsTextStyle
import designsystem.submitAnswerText
import designsystem.submitAnswerTextStyle
import designsystem.textSecondary
import theme.isAppInDarkMode
import ui.components.resolveImageUrl as getFullImageUrl
import com.dornerio.tbapp.libs.LibsCommon
import analytics.events.AnswerWritingAttributes
import java.util.Locale

/**
 * Each chip's selection state lives in this function, seeded from selectedChip and reset whenever
 * the caller passes a different selectedChip. Chips are matched by _id, not by object identity, so
 * a tag with the same _id as the selection is drawn as selected.
 */
@Composable
fun MainsAnswerWritingCategoryFilterRow(
     modifier: Modifier,
     categoryFilters: List<GenericTag>,
     selectedChip: GenericTag,
     onGenericTagSelected: (GenericTag) -> Unit,
) {

    // Held across recompositions so the row keeps its scroll position and the effect below can
    // move it.
    val listState = rememberLazyListState()

    // Remember the selected filter to track it
    val selectedFilter = remember(selectedChip) { mutableStateOf(selectedChip) }

    // Effect to scroll to the selected tab when it changes
    LaunchedEffect(selectedFilter.value._id) {
        // The lookup compares _id values. For example, with filters whose ids are a, b, c and c
        // selected, the index is 2 and scrollToItem(2) brings c to the start of the visible row.
        // The effect is keyed on the _id, so picking a different tag with the same _id does not
        // scroll again.
        val index = categoryFilters.indexOfFirst { it._id == selectedFilter.value._id }
        // indexOfFirst returns -1 when the selected tag is not in categoryFilters, so scrolling is
        // skipped in that case.
        if (index >= 0) {
            // scrollToItem jumps without animation, placing the item at the leading edge when the
            // list is long enough.
            listState.scrollToItem(index) // Scroll to the selected item
        }
    }

    LazyRow(
        modifier = modifier.padding(vertical = 6.dp),
        state = listState,
        contentPadding = PaddingValues(start = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every _id plus title pair must be unique within categoryFilters, because lazy lists
        // throw when two items share a key.
        itemsIndexed(
            items = categoryFilters,
            key = { _, item -> "${item._id}-${item.title}" }
        ) { index, category ->
            val isSelected = selectedFilter.value._id == category._id

            // Modifier order matters here: background and border are drawn first, clip then bounds
            // the click ripple to the pill, and the last padding sits inside the clickable area so
            // the whole chip takes taps. RoundedCornerShape(100) means 100 percent corners, which
            // gives the pill shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .wrapContentSize()
                    .background(
                        color = if (isSelected) MaterialTheme.colors.accent else MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(100)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isSelected) MaterialTheme.colors.primary else if (isAppInDarkMode()) chipBorderDark else chipBorderLight,
                        shape = RoundedCornerShape(100)
                    )
                    .clip(RoundedCornerShape(100))
                    .clickable {
                        // Update the selected filter
                        selectedFilter.value = category
                        // Local state changes before the callback, so the chip shows as selected
                        // at once even if the caller keeps passing the old selectedChip.
                        onGenericTagSelected(category)
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // Only the text colour changes with selection; the style is the same for every
                // chip.
                Text(
                    text = category.title,
                    color = if (isSelected) chipTextSelected else chipTextUnselected,
                    style = chipTextStyle,
                )
            }


        }
    }  }
/**
 * Shows one question card with three parts: a header with the question number, subject and date; a
 * body with either an image or the question text; and a footer with the submission count and a
 * submit prompt. The Surface overload that takes onClick needs the ExperimentalMaterialApi opt-in.
 * Three separate tap targets call onCardClick, but only two of them log analytics.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainsAnswerWritingComponent(
    id: String?,
    maSubjectName : String,
    date: String?,
    imageUrl: String?,
    title: String?,
    submissionsCount: Int?,
    questionNumber: Int,
    isFromHome: Boolean = false,
    answerWritingCategory: String,
    goalId: String,
    goalName: String,
    onCardClick: () -> Unit

){
    // Captured during composition because the click lambdas are not composable and cannot read
    // LocalContext themselves.
    val localContext = LocalContext.current

    // A tap anywhere on the card opens it first and then logs the event with the CLICKED object
    // id. A null date is logged as an empty string.
    Surface(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        onClick = {
            onCardClick.invoke()
            trackCardClick(goalId, goalName, answerWritingCategory, date ?: "", AnswerWritingObjectId.CLICKED, isFromHome, localContext)
        }
    ) {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(
                modifier = Modifier.padding(top = 14.dp, start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing space is part of the badge text, so questionNumber 3 renders as
                // "Q.3 ".
                Text(
                    text = "Q.$questionNumber ",
                    modifier = Modifier
                        .background(
                            color = if (isAppInDarkMode()) questionBadgeDark else questionBadgeLight,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(4.dp),
                    color = MaterialTheme.colors.textSecondary,
                )
                // Locale.ROOT keeps the uppercasing independent of the device language, so letters
                // such as "i" do not change under locale-specific case rules.
                Text(
                    text = maSubjectName.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .background(MaterialTheme.colors.subjectTagBackground, RoundedCornerShape(2.dp))
                        .padding(6.dp)
                        .wrapContentWidth(),
                    color = MaterialTheme.colors.accent,
                    style = captionTextStyle,
                )
                // A null date becomes an empty string before parsing, and a null result from
                // formatDate shows as blank text. weight(1f) gives this text all the leftover row
                // width, which lets End alignment push the date to the right edge.
                Text(
                    text = LibsCommon.formatDate(LibsCommon.parseDate(date ?: "")) ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colors.textSecondary,
                    style = captionTextStyle,
                )
            }
            // A blank or null URL falls back to the question title. Both branches are 140dp tall,
            // so cards keep the same height whichever body they show.
            if(!imageUrl.isNullOrBlank()) {
                // The URL goes through getFullImageUrl before Coil loads it asynchronously; Crop
                // fills the 140dp box and may cut off the image edges.
                Image(
                    painter = rememberAsyncImagePainter(getFullImageUrl(imageUrl)),
                    contentDescription = "Image",
                    modifier = Modifier
                        .padding(16.dp)
                        .height(140.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            } else{
                // A null title renders as empty text; longer text is cut to seven lines with an
                // ellipsis.
                Text(
                    text = title ?: "",
                    color = if (isAppInDarkMode()) questionTextDark else questionTextLight,
                    style = questionTextStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 7,
                    modifier = Modifier.padding(16.dp).height(140.dp)
                )
            }

                // SpaceBetween pins the submission count to the left edge and the submit prompt to
                // the right edge.
                Row(
                    modifier = Modifier
                        .height(34.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.cardFooterBackground)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.user_submission_icon),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = MaterialTheme.colors.textSecondary
                        )
                        // For example, a count of 12 renders as "12 SUBMISSIONS". This text has
                        // its own clickable, which consumes the tap so the Surface onClick does
                        // not also run.
                        Text(
                            text = "$submissionsCount SUBMISSIONS",
                            color = MaterialTheme.colors.textSecondary,
                            style = submissionsTextStyle.copy(lineHeight = 12.sp),
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .clickable {
                                    onCardClick()
                                    // Logged with the literal object id "ViewSubmissionClicked"
                                    // rather than AnswerWritingObjectId.CLICKED, so analytics can
                                    // tell this tap apart from a tap on the card body.
                                    trackCardClick(goalId, goalName, answerWritingCategory, date ?: "", "ViewSubmissionClicked", isFromHome, localContext)
                                }
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This clickable opens the card but logs nothing. Because it consumes the
                        // tap, the Surface handler and its tracking call are not reached either.
                        Text(
                            text = "Submit Your Answer",
                            color = submitAnswerText,
                            style = submitAnswerTextStyle,
                            modifier = Modifier.clickable { onCardClick() }
                        )
                        // The arrow circle has no click handler of its own, so taps on it reach
                        // the Surface, which logs CLICKED.
                        Box(
                            modifier = Modifier
                                .padding(start = 4.dp, top = 2.dp)
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colors.arrowCircleBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_right_blue),
                                contentDescription = null,
                                modifier = Modifier.size(8.dp),
                                tint = MaterialTheme.colors.accent
                            )
                        }
                    }

            }
        }
    }
}

/**
 * Holds the object id that is logged when the card body itself is tapped.
 */
object AnswerWritingObjectId{
    const val CLICKED = "CardClicked"

}

/**
 * Builds the card-click attributes and sends them. The page is "Home" when isFromHome is true and
 * the landing-page label otherwise, questionId is always empty, and the event type is CARD_CLICKED
 * whatever objectId is passed.
 */
fun sendCardClickEvent(
    goalId: String,
    goalName: String,
    answerWritingCategory: String,
    questionDate: String,
    objectId: String,
    isFromHome: Boolean,
    localContext: Context
) {
    // The context is passed along with the event to Analytics.trackEvent.
    Analytics.trackEvent(
        AnswerWritingEvent(
            AnswerWritingAttributes(
                page = if (isFromHome) "Home" else "ZalteTia Landing Page",
                goalId = goalId,
                goalName = goalName,
                category = answerWritingCategory,
                questionDate = questionDate,
                questionId = "",
                objectId = objectId
            ), AnswerWritingEvent.Companion.EventType.CARD_CLICKED
        ), localContext


    )
}
/**
 * Forwards every argument unchanged to sendCardClickEvent; the card composable calls this function
 * rather than calling sendCardClickEvent directly.
 */
fun trackCardClick(
    goalId: String,
    goalName: String,
    answerWritingCategory: String,
    questionDate: String,
    objectId: String,
    isFromHome: Boolean,
    localContext: Context
){  sendCardClickEvent(
    goalId = goalId,
    goalName = goalName,
    answerWritingCategory = answerWritingCategory,
    questionDate = questionDate,
    objectId = objectId,
    isFromHome = isFromHome,
    localContext = localContext
)

}
