package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.models.common.ReviewData
import com.dornerio.tbapp.resource_module.R
import app.ui.custom.DottedLineShape
import components.RatingsUi
import theme.avatarText
import theme.bodyStyle
import theme.buttonBackground
import theme.cardBackground
import theme.darkDivider
import theme.headingStyle
import theme.initialsStyle
import theme.outlineColor
import theme.secondaryText
import theme.subtitleStyle
import widgets.ThemedText
import widgets.isDarkTheme

@Composable
fun FreeChapterPDF(onClick: () -> Unit){
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))){
        // The border, background and clip all use the same 8dp corner radius as the Surface's
        // clip, so the outline and fill line up with the clipped edge. Padding is applied last, so
        // it insets only the content and not the border.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.outlineColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = MaterialTheme.colors.cardBackground,
                    shape = RoundedCornerShape(8.dp )
                )
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 14.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically)
        {
            // weight with fill = false lets the label shrink to make room for the button without
            // being stretched to fill the row. Together with maxLines = 1, long translations are
            // cut off instead of pushing the button out of the row.
            ThemedText(
                modifier = Modifier.weight(1f, fill = false),
                text = stringResource(R.string.get_free_chapter_pdf),
                color = if (isDarkTheme()) Color.White else Color.Black,
                maxLines = 1,
                style = subtitleStyle.copy(fontSize = 16.sp)
            )
            // The button's onClick wraps the caller's callback in a lambda that only forwards the
            // call.
            Button(
                onClick = { onClick() },
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {
                // contentDescription is null, so screen readers announce only the button role and
                // not what the arrow icon does.
                Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}


@Composable
fun PrintReviews(reviews : List<ReviewData> , showAll : Boolean){

    Column(modifier = Modifier,
        horizontalAlignment = Alignment.Start){

        (if (showAll) reviews.take(3) else reviews).forEach { review ->

            // Dotted separator above each review
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        color = if (isDarkTheme()) darkDivider else Color(0xFFECE8D6),
                        shape = DottedLineShape(step = 10.dp)
                    )
            )

            // Vertical padding of 24dp puts space on both sides of each review, between the dotted
            // separator above it and the next one.
            Column(modifier = Modifier
                .padding(vertical = 24.dp),
                horizontalAlignment = Alignment.Start){
                Row {
                    // RatingsUi takes the star rating as a String, so the numeric ratingStars is
                    // converted here.
                    RatingsUi(review.ratingStars.toString())
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = review.reviewHeading ,
                        color = MaterialTheme.colors.onBackground,
                        style = headingStyle
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Text(text = review.reviewDescription ,
                    color = MaterialTheme.colors.onBackground,
                    style = bodyStyle)


                Spacer(modifier = Modifier.height(16.dp))


                // Initials come from the first character of each space-separated piece of
                // reviewerName, so "Ravi Kumar" gives "RK". Empty pieces from doubled spaces are
                // dropped. reduce throws on an empty list, so the name must contain at least one
                // non-space character.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Initials of the reviewer's name
                    val profileContent =  review.reviewerName.split(' ')
                        .mapNotNull { it.firstOrNull()?.toString() }
                        .reduce { name, next -> name + next }

                    // The 24dp circle has no width limit on its text, so a name with many words
                    // yields a string of initials that is wider than the circle.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color = MaterialTheme.colors.outlineColor),
                        contentAlignment = Alignment.Center
                    ){
                        Text(text = profileContent, color = avatarText, style = initialsStyle)
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(text = review.reviewerName,
                        color = MaterialTheme.colors.secondaryText,
                        style = bodyStyle)
                }

            }

        }

    }

}
