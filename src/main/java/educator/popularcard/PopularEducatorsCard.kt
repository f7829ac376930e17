/*
 * Draws a 150dp-wide tappable card for one popular educator. A square, cropped photo sits on top,
 * with a text column below it showing the name and the optional designation and coaching lines.
 * Tapping the card opens EducatorsActivity for this educator under the given goalId, with a fixed
 * screen-source label. All content comes from the model, and the only remembered state is the
 * image painter.
 */
package educator.popularcard

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.educator.model.PopularEducatorModel
import app.fragment.util.ImageLoader
import app.ui.modifier.coloredShadow
import app.ui.theme.bodyMedium
import app.ui.theme.captionLight
import app.ui.theme.secondaryTextColor
import app.ui.theme.swatch197
import app.ui.theme.titleSmall
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity

/**
 * The clickable Surface overload is experimental in this Material version, so the opt-in is
 * required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PopularEducatorCard(educator: PopularEducatorModel, goalId: String) {
    // The cast throws ClassCastException when the composition's context is not an Activity, so the
    // card can only be hosted directly in an Activity.
    val context = LocalContext.current as Activity
    // The 150dp width matches the 150dp photo, so the image spans the full card. The shadow's 12dp
    // border radius matches the Surface shape so the shadow follows the rounded outline.
    Surface(
        onClick = {
            EducatorsActivity.start(
                context,
                goalId = goalId,
                educatorId = educator.educatorId,
                screenSource = "ZalteTia All Educators"
            )
        },
        modifier = Modifier
            .width(150.dp)
            .coloredShadow(
                color = MaterialTheme.colors.swatch197,
                alpha = 0.1f,
                borderRadius = 12.dp,
                shadowRadius = 8.dp,
                offsetX = 8.dp,
                offsetY = 0.dp
            ),
        shape = RoundedCornerShape(12.dp)
    ) {
        ConstraintLayout {
            // The image ref is placed at the top, and the text container is linked to the image's
            // bottom edge, which stacks them vertically.
            val (image, container) = createRefs()

            // Educator Image
            val photo = educator.photo?.let { ImageLoader.getImageUrl(it) }
            // When photo is null the model is null, so nothing is drawn, but the 150dp square is
            // still reserved and the card keeps its height.
            val painter = rememberAsyncImagePainter(model = photo)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(150.dp)
                    .constrainAs(image) {
                        // Linking both start and end centres the image horizontally. Because its
                        // width equals the card width, it sits flush.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Crop
            )
            // Background is applied before padding, so the surface colour also fills the 12dp
            // padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(MaterialTheme.colors.surface)
                    .padding(12.dp)
                    .constrainAs(container) { top.linkTo(image.bottom) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Name
                Text(
                    educator.name,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyMedium
                )
                // The spacers are always emitted. If designation and coaching are both null, the
                // column still adds 4dp + 6dp = 10dp below the name.
                Spacer(modifier = Modifier.height(4.dp))

                // Designation
                educator.designation?.let {
                    // No overflow is set here, so a long designation is clipped instead of
                    // ellipsized like the other two lines.
                    Text(
                        it,
                        color = MaterialTheme.colors.secondaryTextColor,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = captionLight
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))

                // Coaching
                educator.coaching?.let {
                    // The coaching line uses the titleSmall style and ellipsizes after one line.
                    Text(
                        it,
                        color = MaterialTheme.colors.secondaryTextColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleSmall
                    )
                }
            }
        }
    }
}
