package app.calvivik.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle
import com.dornerio.ui_kit.extensions.noRippleClickable
import components.GradientText
import components.isDarkTheme
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quabenor.QuabeNorHolder
import theme.backgroundDark
import theme.backgroundLight
import theme.dividerColor
import app.ui.theme.TypographyKt.getBodyLarge
import app.ui.theme.TypographyKt.getBodyMedium
import app.ui.theme.TypographyKt.getFootnote
import app.ui.theme.TypographyKt.getOverline
import app.ui.theme.TypographyKt.getTitleLarge
import theme.swatch075
import theme.swatch189
import theme.swatch196

/**
 * Draws one card for a free test or quiz from a TestSeriesSectionTest. Tapping the card or its
 * start label passes the test to openTestQuestions. A Syllabus label, shown only when a
 * description exists, opens a popup that hides itself after five seconds. isQuiz only changes the
 * start or resume wording, and isFullWidth only chooses between the parent's full width and a
 * fixed 345dp width.
 */
@Composable
fun FreeTestAndQuizzesComposableElite(
    data: TestSeriesSectionTest,
    isQuiz: Boolean = false,
    isFullWidth: Boolean = false
) {

    // This scope belongs to this composable and runs the popup's auto-hide timer, so the timer is
    // cancelled if the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The context is read during composition and later handed, together with the bundle, to
    // openTestQuestions from both click handlers.
    val mContext = LocalContext.current
    // Controls whether the syllabus popup is drawn. A Syllabus click sets it, and it is cleared
    // either by the popup's dismiss request or by the five-second timer.
    var isPopupVisible by remember {
        mutableStateOf(false)
    }

    // Holds the popup's text and stays empty until the first Syllabus click copies
    // data.description into it.
    var syllabusText by remember {
        mutableStateOf("")
    }

    // Keeps the last hide timer so a new click can cancel it. Without that cancel, an older timer
    // could close a popup that was reopened before its five seconds ran out.
    var hidePopupJob by remember {
        mutableStateOf<Job?>(null)
    }

    // Both width branches fix the height at 150dp. The padding and border come after the size, so
    // they fall inside that 150dp box instead of adding to it.
    Card(
        modifier = (
            if (isFullWidth) {
                Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            } else {
                Modifier
                    .width(345.dp)
                    .height(150.dp)
            }
            )
            .padding(top = 12.dp, end = 12.dp)
            .border(1.dp, color = swatch075("#E1E6F0"), RoundedCornerShape(12.dp))
            .wrapContentHeight()
            .noRippleClickable {
                // A tap anywhere on the card opens the test, the same action as the start label.
                openTestQuestions(data, mContext)
            },
        shape = RoundedCornerShape(12.dp)
    ) {

        Column {
            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        bottom = 8.dp
                    )

            ) {
                GradientText(
                    Modifier
                        .padding(start = 0.dp),
                    stringResource(com.dornerio.tbapp.resource_module.R.string.free_title),
                    Color.White,
                    getBodyLarge(),
                    listOf(swatch075("#38D993"), swatch075("#0B9C5D")),
                    2.dp,
                    2.dp,
                    4.dp
                )
                Spacer(modifier = Modifier.width(8.dp))

                Icon(
                    painter = painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_tag),
                    contentDescription = "tag icon",
                    modifier = Modifier
                        .size(16.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))

                // Only the first target's title is shown, and the isNotEmpty guard keeps the [0]
                // lookup from throwing on an empty list.
                if (data.target.isNotEmpty()) {
                    Text(
                        text = data.target[0].title,
                        color = swatch189(),
                        style = getOverline()
                    )
                }
            }
            // The fixed 240dp width makes long titles wrap rather than stretch across the whole
            // card.
            Text(
                text = data.title,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(240.dp)
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface,
                style = getBodyMedium()
            )

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
            ) {

                val (attempts, questions, startAction, popup) = createRefs()
                // Counts from 1000 upwards are shown in thousands with one decimal, e.g. "1.2k"
                val attemptsCount = if (data.totalAttempts < 1000) {
                    // Under 1000 the raw Int is shown, so 999 stays "999". Otherwise FLOOR
                    // truncates to one decimal: 1999 becomes "1.9k" rather than "2.0k", and 12000
                    // becomes "12.0k".
                    data.totalAttempts
                } else {
                    "${data.totalAttempts.toBigDecimal().divide(1000.toBigDecimal(), 1, RoundingMode.FLOOR)}k"
                }
                // The trailing " | " makes the questions text, which is linked to this text's end,
                // read as one line.
                Text(
                    text = "$attemptsCount Attempts | ",
                    modifier = Modifier.constrainAs(attempts) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = getTitleLarge()
                )
                // This text starts where the attempts text ends. For example, 20 questions, 30
                // mins and 40 marks give "20 Qs • 30 mins • 40 Marks".
                Text(
                    text = data.questionCount.toString() + " Qs \u2022 " + data.duration + " mins \u2022 " + data.totalMark + " Marks",
                    modifier = Modifier.constrainAs(questions) {
                        start.linkTo(attempts.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    color = swatch196(MaterialTheme.colors),
                    textAlign = TextAlign.Start,
                    style = getTitleLarge()
                )
                // Only a status exactly equal to "resumable" picks the resume wording. Any other
                // value falls back to start, for quizzes and tests alike.
                Text(
                    text = stringResource(
                        if (isQuiz) {
                            if (data.status == "resumable") com.dornerio.tbapp.tb_super.R.string.resume_quiz else com.dornerio.tbapp.tb_super.R.string.start_quiz
                        } else {
                            if (data.status == "resumable") com.dornerio.tbapp.tb_super.R.string.resume_test else com.dornerio.tbapp.tb_super.R.string.start_test
                        }
                    ),
                    modifier = Modifier
                        .constrainAs(startAction) {
                            // Keeps at least a 20dp gap after the questions text and a 6dp inset
                            // from the layout's right edge.
                            start.linkTo(questions.end, 20.dp)
                            end.linkTo(parent.end, 6.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .noRippleClickable {
                            // Repeats the card's own click action, so tapping the label opens the
                            // same screen.
                            openTestQuestions(data, mContext)
                        },
                    color = MaterialTheme.colors.secondaryVariant,
                    style = getFootnote()
                )

                // The popup is not constrained. It is placed at the bottom centre of its parent
                // and pushed down by 20 pixels, since IntOffset is in pixels rather than dp.
                if (isPopupVisible) {
                    Popup(
                        alignment = Alignment.BottomCenter,
                        offset = IntOffset(0, 20),
                        onDismissRequest = { isPopupVisible = false }
                    ) {
                        // Uses the same theme-dependent background as the footer row, so the popup
                        // matches it in light and dark modes.
                        Text(
                            text = syllabusText,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 20.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (isDarkTheme()) backgroundDark() else backgroundLight())
                                .padding(4.dp),
                            color = swatch196(MaterialTheme.colors),
                            textAlign = TextAlign.Center,
                            style = getTitleLarge()
                        )
                    }
                }
            }

            // The weighted spacer takes the Column's leftover height, pushing the footer row to
            // the bottom of the fixed-height card.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDarkTheme()) backgroundDark() else backgroundLight())
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                // The Syllabus link and its divider appear only for a non-null, non-empty
                // description. Without one, the languages text starts at the row's left edge.
                if (!data.description.isNullOrEmpty()) {
                    Text(
                        text = "Syllabus",
                        modifier = (Modifier).clickable {
                            isPopupVisible = true
                            // The description is copied when the click happens, so the popup shows
                            // the value from that moment.
                            syllabusText = data.description
                            // Hide the syllabus popup again after five seconds
                            hidePopupJob?.cancel()
                            // Starts a new five-second hide timer after cancelling the previous
                            // one, so each click gives a full five seconds.
                            hidePopupJob = coroutineScope.launch {
                                delay(5000)
                                isPopupVisible = false
                            }
                        },
                        color = MaterialTheme.colors.secondaryVariant,
                        style = getOverline()
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(14.dp)
                            .background(dividerColor(MaterialTheme.colors))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Copying the languages into a local val lets the null check smart-cast, which
                // makes the indexing below compile.
                val languages = data.languages
                // For example, ["A"] gives "A", ["A","B"] gives "A, B", and ["A","B","C","D"]
                // gives "A, B + 2 more". A null or empty list shows "English".
                val languagesText: String = if (!languages.isNullOrEmpty()) {
                    if (languages.size == 2) {
                        languages[0] + ", " + languages[1]
                    } else if (languages.size > 2) {
                        languages[0] + ", " + languages[1] + " + " + (languages.size - 2) + " more"
                    } else {
                        languages[0]
                    }
                } else {
                    "English"
                }
                Text(
                    text = languagesText,
                    color = MaterialTheme.colors.secondaryVariant,
                    style = getOverline()
                )
            }
        }

    }

}

/**
 * This hands the context and bundle to the shared channel instead of starting anything itself.
 * Whatever listens on QuabeNorHolder decides how to open the questions.
 */
fun openTestQuestions(testSeriesSectionTest: TestSeriesSectionTest, context: Context) {

    // Every call builds the bundle with the same fixed true flag and "Recommended" label,
    // whichever card made the call.
    val bundle = TestQuestionsActivityBundle(testSeriesSectionTest, true, "Recommended")
    // The context travels in a Pair with the bundle, so the receiver gets whichever context the
    // calling composable captured.
    QuabeNorHolder.sendChannelData(Pair(context, bundle))
}
