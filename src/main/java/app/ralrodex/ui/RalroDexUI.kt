/*
 * Renders a student-review section in Jetpack Compose: a header with the average rating and a
 * compact count of raters, then one entry per review, with dotted separators between entries.
 * ReviewSection reads its data from LorlaLixScreenState into a LazyColumn and shows a spinner row
 * while isPaginating is set. It calls onViewMoreClicker when the last list item becomes visible
 * and the loaded count differs from totalReviews. ReviewSectionWithListInColumn lays out the same
 * entries in a plain Column and offers a view-more button under that same count condition instead.
 * Both reuse ReviewSectionHeader and IndividualReview, which take values the callers have already
 * unwrapped from nullable fields.
 */
package app.ralrodex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.lorlalix.LorlaLixScreenState
import com.dornerio.tbapp.ui.SectionHeading
import app.ui.theme.ColorPalette
import app.ui.theme.bodyLarge
import theme.bodySmall
import app.ui.theme.headlineLarge
import theme.swatch196
import theme.swatch200
import theme.swatchMuted
import app.ui.theme.titleLarge
import app.ui.theme.titleSmall
import ui.components.TextButton as PlainTextButton
import ui.components.OverlapImagesKt.ensureScheme
import components.isDarkMode
import app.ui.custom.DottedLineShape
import app.ui.search.displayRating
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.collections.emptyList

/**
 * Shows one review as a row with the numeric rating and stars, the quoted review text, and a 24dp
 * circular avatar beside the user name; every argument is non-null, so callers substitute defaults
 * before calling.
 */
@Composable
fun IndividualReview(
    rating: Double,
    review: String,
    userName: String,
    userImage: String
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Double.toString does no rounding, so a rating of 4.25 shows as "4.25" and 4.0 shows
            // as "4.0".
            Text(
                text = rating.toString(),
                color = Color(ColorPalette.swatch190.toULong()),
                style = titleSmall
            )
            Spacer(modifier = Modifier.width(6.dp))
            displayRating(rating = rating, inDetailPage = false)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The literal quote marks are added here, so a review "Great course" renders as "\"Great
        // course\"" and callers must pass the text without quotes.
        Text(
            text = "\"$review\"",
            color = MaterialTheme.colors.swatch196,
            style = headlineLarge
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Coil loads the image asynchronously; the default user drawable is painted both while
            // loading and when the load fails, which covers an empty userImage string.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ensureScheme(userImage),
                    placeholder = painterResource(R.drawable.default_user_dp),
                    error = painterResource(R.drawable.default_user_dp)
                ),
                contentDescription = "user image",
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),

                )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = userName,
                color = MaterialTheme.colors.swatch196,
                style = titleLarge
            )
        }
    }
}

/**
 * Header row with the section title, the average rating in 48sp next to its stars, and a line of
 * text counting the raters; noOfStudentsRatedBy is inserted verbatim, so any number formatting has
 * to happen before the call.
 */
@Composable
fun ReviewSectionHeader(rating: Double, noOfStudentsRatedBy: String) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        SectionHeading(
            text = stringResource(R.string.students_reviews),
            paddingTop = 0.dp,
            paddingStart = 0.dp,
            paddingBottom = 0.dp
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row {
            Text(
                text = rating.toString(),
                color = MaterialTheme.colors.onSurface,
                style = bodyLarge.copy(fontSize = 48.sp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(11.dp))
                Row {
                    displayRating(rating = rating, inDetailPage = false)
                }
                Spacer(modifier = Modifier.height(6.dp))

                // Only the count is wrapped in its own SpanStyle, which overrides the colour and
                // size set on the Text below; passing "120" produces "Rated by 120 students who
                // used it for preparation".
                val annotatedString = buildAnnotatedString {
                    append("Rated by ")
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            letterSpacing = 0.25.sp
                        )
                    ) {
                        append(noOfStudentsRatedBy)
                    }
                    append(" students who used it for preparation")
                }

                Text(
                    text = annotatedString,
                    color = MaterialTheme.colors.swatchMuted,
                    style = bodySmall
                )
            }
        }
    }
}

/**
 * Lazily lists the reviews held in the screen state and drives pagination. A scroll-position check
 * on the list state fires onViewMoreClicker, and autoScroll together with initialLoad controls a
 * one-time jump into the list.
 */
@Composable
fun ReviewSection(
    lorlaLixScreenState: LorlaLixScreenState,
    autoScroll: Boolean,
    onViewMoreClicker: () -> Unit
) {
    // Nothing is emitted at all when studentReviews or its reviews list is null; later code still
    // reads reviews.reviews through safe calls because the property is read again each time.
    val reviews = lorlaLixScreenState.studentReviews ?: return
    reviews.reviews ?: return
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 24.dp)
            .fillMaxHeight()
    ) {

        // totalStudents is widened to Long before formatCompact produces the display string passed
        // to the header.
        ReviewSectionHeader(
            rating = reviews.averageRating,
            noOfStudentsRatedBy = NumberUtils.Companion().formatCompact(reviews.totalStudents.toLong())
        )
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.swatch200,
            thickness = 1.dp
        )
        val listState = rememberLazyListState()
        LazyColumn(state = listState) {
            // Keys are built from the position, e.g. "review_0", "review_1", so appending a page
            // at the end leaves the keys of earlier items unchanged.
            itemsIndexed(
                items = reviews.reviews ?: emptyList(),
                key = { idx, _ -> "review_$idx" },
                contentType = { _, _ -> null }) { idx, item ->
                Spacer(modifier = Modifier.height(32.dp))
                // An entry with a null rating or a blank review still takes its spacers and
                // separator, but its review body is skipped.
                if (item.rating != null && !item.review.isNullOrBlank()) {
                    IndividualReview(
                        rating = item.rating ?: 0.0,
                        review = item.review ?: "",
                        userName = item.name ?: "",
                        userImage = item.image?.let { ensureScheme(it) } ?: ""
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The separator is left out only after the last index: with five reviews, indexes
                // 0 to 3 get a dotted line and index 4 does not.
                if (reviews.reviews?.let { idx == it.size - 1 } != true)
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.swatch200, DottedLineShape(10f))
                    )
            }
            // The spinner is an extra list item, so while it shows it counts in totalItemsCount
            // and becomes the item the end-of-list check below waits for.
            if (lorlaLixScreenState.isPaginating) {
                item(key = "GoalReviewsPagingUI") {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }

        // initialLoad is captured as the effect key, so the scroll runs again whenever that flag
        // changes; inside the effect the flag is read again from the state.
        val initialLoad = lorlaLixScreenState.initialLoad
        LaunchedEffect(initialLoad) {
            if (lorlaLixScreenState.initialLoad && autoScroll) {
                // Index 2 is the third review, because the header and divider sit outside the
                // LazyColumn and only the reviews and the spinner are list items.
                listState.animateScrollToItem(2)
                delay(1000)
            }
        }

        // True once the last visible item is the last item of the list
        val showDebounce = remember {
            // Recomputes on every layout change, but only a flip of the Boolean reaches readers.
            // An index from visibleItemsInfo is always below totalItemsCount, so the comparison
            // becomes true when the last item is visible.
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount
                // With nothing visible, lastOrNull gives null and the index falls back to 0. With
                // totalItems also 0 the test is 0 >= -1, which is true.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                "$lastVisibleIndex totalItems $totalItems"
                lastVisibleIndex >= totalItems - 1
            }
        }

        val reviewsSize = reviews.reviews?.size
        // Keying on reviewsSize restarts the collection when a page arrives, which resets
        // distinctUntilChanged. If the last item is still visible after the list grows, the fresh
        // flow emits true again and requests the next page.
        LaunchedEffect(showDebounce, reviewsSize) {
            snapshotFlow {
                showDebounce.value
            }.distinctUntilChanged().collect {
                // Request more reviews at the end of the list while not all of them are loaded
                if (it && reviewsSize != reviews.totalReviews) {
                    "reviews.size: $reviewsSize  totalReviews:${reviews.totalReviews}"
                    // Uses the initialLoad value captured at composition, so the first request
                    // after the initial load waits one second before onViewMoreClicker runs.
                    if (initialLoad)
                        delay(1000)
                    onViewMoreClicker()
                }
            }
        }
    }
}

/**
 * Non-lazy version for use inside an outer scrolling parent: every review is composed at once.
 * There is no null guard, so a null reviews list yields only the header, the divider and the
 * view-more button.
 */
@Composable
fun ReviewSectionWithListInColumn(
    studentReviews: StudentReviews,
    onViewMoreClicker: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color((if (isDarkMode()) ColorPalette.swatch102 else ColorPalette.swatch196).toULong()))
            .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 24.dp)
    ) {
        ReviewSectionHeader(
            rating = studentReviews.averageRating,
            noOfStudentsRatedBy = NumberUtils.Companion().formatCompact(studentReviews.totalStudents.toLong())
        )
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.swatch200,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Column {
            studentReviews.reviews?.forEachIndexed { idx, item ->
                Spacer(modifier = Modifier.height(32.dp))
                if (item.rating != null && !item.review.isNullOrBlank()) {
                    IndividualReview(
                        rating = item.rating ?: 0.0,
                        review = item.review ?: "",
                        userName = item.name ?: "",
                        userImage = item.image?.let { ensureScheme(it) } ?: ""
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Same last-index check as the lazy list, done through size: with size 3, only idx
                // 2 skips the separator.
                if (studentReviews.reviews?.size?.let { idx == it - 1 } != true)
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.swatch200, DottedLineShape(10f))
                    )
            }
        }
        // A null reviews list compares unequal to a non-null totalReviews, so the button also
        // shows in that case.
        if (studentReviews.reviews?.size != studentReviews.totalReviews) {
            Spacer(modifier = Modifier.height(8.dp))
            PlainTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.view_more_cap),
                textColor = MaterialTheme.colors.secondaryVariant.value.toLong(),
                onClick = onViewMoreClicker
            )
        }
    }
}
