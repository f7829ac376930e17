/*
 * Renders a card for one test or quiz in a test series section and turns a tap on its start
 * controls into a navigation event. The composable lays out a tag line, the title, an attempts and
 * questions summary, a start label with an arrow, and a footer with an optional syllabus popup and
 * a language summary. Three remembered values (popup visibility, popup text and the pending hide
 * job) are written by the syllabus tap handler and read by the popup. The start label and the
 * arrow both call startTestsAndQuizzes, which wraps the test in a bundle and hands a context,
 * bundle and target triple to QnaModule.emitTriple.
 */
package app.qna.answercard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle
import com.dornerio.tbapp.qna_module.R
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QnaModule.QnaNavigationTarget
import com.dornerio.ui_kit.extensions.noRippleClickable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.dividerColor
import app.ui.theme.getOverline
import app.ui.theme.getBodyMedium
import app.ui.theme.getTitleLarge
import app.ui.theme.getTitleSmall
import app.ui.theme.highlightBackgroundDark
import app.ui.theme.highlightBackgroundLight
import app.ui.theme.secondaryTextColor
import app.ui.theme.tagTitleColor
import components.isDarkMode
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Draws the card for data. isQuiz only switches the start label between "Start Quiz" and "Start
 * Test". The remembered state below survives recomposition and is created fresh whenever the card
 * enters composition again.
 */
@Composable
fun TestsAndQuizzesHolder(data: TestSeriesSectionTest ,isQuiz:Boolean =false) {
    // This scope is tied to the card's place in composition, so a pending hide timer launched from
    // it is cancelled when the card leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var showPopup by remember { mutableStateOf(false) }
    // Holds the most recent auto-hide coroutine so that a later tap can cancel it before starting
    // a new one.
    var hideJob by remember { mutableStateOf<Job?>(null) }
    // Starts empty and is filled from data.description only when Syllabus is tapped, so the popup
    // shows the text copied at tap time.
    var description by remember { mutableStateOf("") }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 12.dp
            ),
        shape = RoundedCornerShape(8.dp)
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
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_tag),
                    contentDescription ="tag icon"
                )
                Spacer(Modifier.width(6.dp))
                // Only the first target's title is shown; an empty target list shows no title.
                Text(text = data.target.firstOrNull()?.title.orEmpty(),
                    color = tagTitleColor,
                    style = getOverline()
                )
            }
            Text(text = data.title,
                modifier=Modifier.padding(horizontal=16.dp),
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
                // The attempt count and the question summary are chained from the left edge, and
                // the start label and the arrow are chained from the right edge.
                val (attempt,question,start,arrow) = createRefs()
                // Counts below 1000 are printed as they are. Larger counts are divided by 1000 to
                // one decimal place and always rounded down. For example, 999 gives "999", 1000
                // gives "1.0k", 1299 gives "1.2k" and 15050 gives "15.0k".
                Text(
                    text = if(data.totalAttempts < 1000) "${data.totalAttempts} Attempts | " else "${ BigDecimal.valueOf(data.totalAttempts.toLong()).divide(BigDecimal.valueOf(1000), 1, RoundingMode.FLOOR)}k Attempts | ",
                    modifier = Modifier.constrainAs(attempt) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    color = MaterialTheme.colors.onSurface,
                    style = getTitleLarge(),
                    textAlign = TextAlign.Start
                )
                // Starts where the attempt text ends, so the two read as one line, for example
                // "1.2k Attempts | 50 Qs • 60 mins".
                Text(
                    text = "${data.questionCount} Qs ${"\u2022"} ${data.duration} mins",
                    modifier = Modifier.constrainAs(question) {
                        start.linkTo(attempt.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = getTitleLarge(),
                    textAlign = TextAlign.Start
                )

                // Anchored 5dp to the left of the arrow. A tap starts the test the same way as a
                // tap on the arrow, with no ripple shown.
                Text(
                    modifier = Modifier.constrainAs(start) {
                        end.linkTo(arrow.start, margin = 5.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                        .noRippleClickable {
                            startTestsAndQuizzes(testSeriesSectionTest = data, context = context )
                        },
                    text = if (isQuiz) "Start Quiz" else "Start Test",
                    color = MaterialTheme.colors.primary,
                    style = getTitleSmall()
                )
                Spacer(Modifier.width(5.dp))

                // The arrow drawable follows dark mode. A tap on it triggers the same start call
                // as the label.
                Image(
                    modifier = Modifier.constrainAs(arrow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                        .noRippleClickable {
                            startTestsAndQuizzes(testSeriesSectionTest = data, context = context )
                        },
                    painter = painterResource(
                        id = if (isDarkMode()) R.drawable.ic_arrows_dark else R.drawable.ic_arrows
                    ),
                    contentDescription ="arrow")

                // The popup is composed only while showPopup is true. A dismiss request clears the
                // flag directly, but any running hide job keeps going and later sets the flag to
                // false again.
                if(showPopup) {
                    // IntOffset is in pixels, so the popup sits 20 pixels below its bottom-centre
                    // anchor, whatever the screen density.
                    Popup(
                        alignment = Alignment.BottomCenter,
                        offset = IntOffset(0, 20),
                        onDismissRequest = {
                            showPopup=false
                        }
                    ) {
                        Text(
                            text =  description,
                            modifier=Modifier
                                .wrapContentSize()
                                .padding(horizontal = 20.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (isDarkMode()) highlightBackgroundDark else highlightBackgroundLight)
                                .padding(4.dp),
                            color = MaterialTheme.colors.secondaryTextColor,
                            style = getTitleLarge(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            // Uses the same dark-mode highlight background as the syllabus popup.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDarkMode()) highlightBackgroundDark else highlightBackgroundLight)
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                // The Syllabus link and its divider appear only for a non-empty description.
                // Otherwise the row holds just the language text.
                if (!data.description.isNullOrEmpty()) {
                    Text(
                        text = "Syllabus",
                        modifier = Modifier.clickable {
                            showPopup = true
                            description = data.description
                            // Hide the syllabus popup again after five seconds
                            // Each tap cancels the earlier tap's timer, so the popup stays up
                            // its full five seconds after the latest tap.
                            hideJob?.cancel()
                            // After 5000 ms the job hides the popup, unless a newer tap has
                            // already cancelled it.
                            hideJob = scope.launch {
                                delay(5000)
                                showPopup = false
                            }
                        },
                        color = MaterialTheme.colors.primary,
                        style = getOverline()
                    )
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(14.dp)
                            .background(MaterialTheme.colors.dividerColor)
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // Copied into a local value so the null and empty check applies to the indexed
                // reads below.
                val languages = data.languages
                // Examples: ["Hindi", "English", "Tamil", "Bengali"] gives "Hindi, English + 2
                // more", ["Hindi", "Tamil"] gives "Hindi, Tamil", and a single entry is shown
                // alone. Null or empty falls back to "English".
                val languageText = if (!languages.isNullOrEmpty()) {
                    if (languages.size == 2) {
                        "${languages[0]}, ${languages[1]}"
                    } else if (languages.size > 2) {
                        "${languages[0]}, ${languages[1]} + ${languages.size - 2} more"
                    } else {
                        languages[0]
                    }
                } else {
                    "English"
                }
                Text(
                    text = languageText,
                    color = MaterialTheme.colors.primary,
                    style = getOverline()
                )
            }
        }
    }
}
/**
 * Starts nothing itself. It builds a TestQuestionsActivityBundle from the test with the fixed
 * arguments true and "Recommended", then emits it through QnaModule together with the caller's
 * context and the START_TESTS_AND_QUIZZES target.
 */
fun startTestsAndQuizzes(testSeriesSectionTest: TestSeriesSectionTest, context: Context){
    val testQuestionsActivityBundle = TestQuestionsActivityBundle(
        testSeriesSectionTest,
        true,
        "Recommended"
    )
    // The triple's order is context, bundle, target.
    val navigationEvent = Triple(
        context,
        testQuestionsActivityBundle,
        QnaNavigationTarget.START_TESTS_AND_QUIZZES
    )
    QnaModule.emitTriple(navigationEvent)
}
