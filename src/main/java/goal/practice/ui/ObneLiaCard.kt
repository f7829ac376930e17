/*
 * Draws one tappable card with a chapter title, an optional question-count line and a grey lock
 * icon centred below them. The card's shadow, padding and rounded shape are set on the outer
 * modifier. Taps anywhere on the surface go to onClick. Inside, a ConstraintLayout holds the text
 * column above the icon by tying the column's bottom to the icon's top.
 */
package goal.practice.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.modifier.coloredShadow
import app.ui.theme.footnote
import app.ui.theme.swatch192
import app.ui.theme.swatch189
import app.ui.theme.titleLarge
import com.dornerio.tbapp.tb_super.R
import obnelia.models.ChapterItem2
import testseries.TestSeriesLockedDialogUiModel

/**
 * The opt-in is needed because the clickable overload of Material Surface, the one taking onClick,
 * is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ObneLiaCardComposable(
    practiceQuestionData: ChapterItem2,
    goalData: TestSeriesLockedDialogUiModel,
    onClick: () -> Unit
) {

    val activity = LocalContext.current as Activity
    val shape = RoundedCornerShape(12.dp)
    val modifierMain = Modifier.fillMaxWidth().wrapContentHeight()

    // Padding comes before coloredShadow in the chain, so the shadow works on the inset bounds.
    // The 16dp sides and 8dp bottom keep stacked cards apart.
    val modifier = modifierMain.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
        .coloredShadow(
            color = swatch192,
            alpha = 0.12f,
            shadowRadius = 3.dp,
            borderRadius = 8.dp,
            offsetY = 1.dp,
            offsetX = 0.dp
        )

    // Passing onClick to Surface makes the whole card, including the icon area, a single click
    // target shaped by the 12dp rounded corners.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                // The two references let the column and the icon position themselves against each
                // other, not only against the parent.
                val (textView, image) = this.createRefs()
                Column(
                    Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .constrainAs(textView) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(image.top, margin = 8.dp)
                            // With start and end both linked to the parent, fillToConstraints
                            // gives the column the full card width. The bottom link holds the text
                            // 8dp above the icon.
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        style = footnote,
                        text =  practiceQuestionData.title
                    )

                    // The question count line shows only when the count has a non-whitespace
                    // character.
                    if (practiceQuestionData.questionCount?.isNullOrBlank() == false) {
                        // For example, a questionCount of "25" shows "25 Practice Questions". A
                        // null or blank count leaves only the title.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            color = swatch189,
                            textAlign = TextAlign.Start,
                            style = titleLarge,
                            text = "${practiceQuestionData.questionCount} Practice Questions"
                        )
                    }
                }
                // The icon has an empty content description, so accessibility services give it no
                // spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_lock_grey),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .constrainAs(image) {
                            // Linking start and end both to the parent centres the 20dp icon
                            // horizontally under the text.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The 16dp bottom margin, with the column's 16dp top text padding,
                            // keeps the content evenly inset inside the card.
                            bottom.linkTo(parent.bottom, margin = 16.dp)
                        },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
