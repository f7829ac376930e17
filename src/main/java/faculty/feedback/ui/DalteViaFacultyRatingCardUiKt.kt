/*
 * Shows a dismissible card that asks the learner to rate a faculty member for a recent class, or a
 * confirmation once feedback is in. The public card picks one of two private column bodies from
 * isSubmitted. Both bodies send close taps to onCloseClick, and the rating body passes each star
 * pick to the caller's onRateClick. The rating body keeps its own star state, seeded from the
 * rating parameter and set back to zero 500 ms after each pick, so the caller owns any lasting
 * rating.
 */
package faculty.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.components.RatingBar
import theme.swatch196
import theme.swatch200
import theme.titleLarge
import theme.titleSmall

/**
 * The card keeps no submission state of its own: it shows the confirmation only when the caller
 * recomposes it with isSubmitted set to true. The default rating of 0 shows no filled stars.
 */
@Composable
fun DalteViaFacultyFeedbackCard(
    modifier: Modifier,
    rating: Int = 0,
    isSubmitted: Boolean = false,
    courseName: String?,
    facultyName: String?,
    onRateClick: (Int) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Box stacks its children in order, so the shadow box is drawn first and the content column is
    // laid over it.
    Box(modifier = modifier) {

        // This empty box only paints the rounded shadow. Its height is fixed at 64dp, while the
        // column wraps its content, so taller content reaches past the shadow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp)
        )

        // The 3dp top padding offsets the column from the shadow box, and the background rounds
        // only the top corners. zIndex(10f) draws the column above its shadow sibling.
        Column(
            modifier = Modifier
                .padding(top = 3.dp)
                .wrapContentHeight()
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .clickable(enabled = false) {
                    // Tapping the card itself reports no rating; only taps on the stars do.
                    // The rating bar and close icon handle their own clicks inside this
                    // area.
                    onRateClick(5)
                }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .zIndex(10f)
        ) {

            // Only one body is composed at a time, so the rating body and its pending reset jobs
            // leave composition when isSubmitted turns true.
            if (!isSubmitted) {

                TelraViaFeedbackUI(
                    rating = rating,
                    courseName = courseName,
                    facultyName = facultyName,
                    onRatingChanged = onRateClick,
                    onCloseClick = onCloseClick
                )
            } else {

                TelraViaFeedbackSuccessUI(onCloseClick = onCloseClick)
            }
        }
    }
}

/**
 * The row uses SpaceBetween with a 16dp spacer, the 48dp success image and the 16dp close icon.
 * The centred message sits below the row.
 */
@Composable
private fun ColumnScope.TelraViaFeedbackSuccessUI(
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    )
    {

        // The spacer is as wide as the close icon, so the success image sits centred between two
        // equal 16dp ends.
        Spacer(modifier = Modifier.size(16.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_report_video_success),
            contentDescription = "Close",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.FillBounds,
        )

        Image(
            painter = painterResource(id = R.drawable.ic_close_svg),
            contentDescription = "Close",
            modifier = Modifier
                .size(16.dp)
                .clickable { onCloseClick() },
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.swatch196)
        )
    }
    // align(CenterHorizontally) is a ColumnScope modifier, which is why these bodies are declared
    // as ColumnScope extensions.
    Text(
        text = stringResource(R.string.you_have_already_submitted_the_feedback_keep_learning),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = titleSmall
    )
}

@Composable
private fun ColumnScope.TelraViaFeedbackUI(
    rating: Int,
    courseName: String?,
    facultyName: String?,
    onRatingChanged: (Int) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Coroutines launched in this scope are cancelled when the body leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The state is keyed on rating. If the caller passes 3 again, local picks are kept. If it
    // passes 4, the state is rebuilt with 4.
    var selectedRating by remember(rating) { mutableIntStateOf(rating) }
    // A null, empty or whitespace-only name falls back to "The Faculty". In the else branch,
    // facultyName is smart-cast to non-null.
    val faculty = if (facultyName.isNullOrBlank()) "The Faculty" else facultyName

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // With faculty "X" and course "Algebra", the text reads "Please share feedback for X on
        // your recent class: Algebra", with X and Algebra styled. With a blank course it ends at
        // "class" and has no colon.
        Text(
            buildAnnotatedString {
                append("Please share feedback for ")
                withStyle(SpanStyle(color = MaterialTheme.colors.swatch196, fontWeight = FontWeight.Medium)) {
                    append(faculty)
                }
                append(" on your recent class")
                if (!courseName.isNullOrBlank()) {
                    append(": ")
                    withStyle(SpanStyle(color = MaterialTheme.colors.swatch196, fontWeight = FontWeight.Medium)) {
                        append(courseName)
                    }
                }
            },
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.swatch200,
            style = titleLarge,
        )

        // The icon is clipped to a circle before clickable, so its touch ripple is round. The
        // text's weight(1f) leaves the icon its full 16dp.
        Image(
            painter = painterResource(id = R.drawable.ic_close_svg),
            contentDescription = "Close",
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .clickable { onCloseClick() },
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.swatch196),
        )
    }

    // Each pick updates the shown stars, reports the value to the caller and then schedules the
    // reset.
    RatingBar(
        modifier = Modifier
            .padding(top = 8.dp)
            .align(Alignment.Start),
        rating = selectedRating,
        onRatingChanged = {
            selectedRating = it
            onRatingChanged(it)
            // Clear the shown stars shortly after a rating was picked
            coroutineScope.launch {
                // A later pick does not cancel earlier jobs. If 3 is picked at 0 ms and 5 at 300
                // ms, the first job clears the stars at 500 ms.
                delay(500)
                // Only the local display returns to zero. The caller has already received the
                // picked value.
                selectedRating = 0
            }
        }
    )
}
