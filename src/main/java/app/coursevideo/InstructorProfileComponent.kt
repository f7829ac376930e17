/*
 * Draws one instructor entry in Compose: a photo, then a column with the name, an optional
 * LinkedIn icon, the short bio and the company logo, and an info icon that opens a tooltip holding
 * the full bio. Layout callbacks on the outer row and on the info icon write their window
 * positions and sizes into remembered state. Tapping the icon sets showInfo and starts a timer
 * coroutine that clears it again. While showInfo is true, a Popup reads those stored positions to
 * place the bio text and its arrow under the icon.
 */
package app.coursevideo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.components.custom.TriangleShapeInvert
import app.ui.theme.ColorPalette
import design.TbFont
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import components.isDarkMode
import urlutil.UrlUtils

@Composable
fun InstructorProfileUiComponent(
    modifier: Modifier,
    instructor: Instructor,
    openLinkedin: (String) -> Unit
) {
    // This scope is tied to the composable, so a pending hide timer launched from it is cancelled
    // if the entry leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val density = LocalDensity.current
    // The tooltip is visible only while this is true, and both the five-second timer and the
    // popup's dismiss request set it back to false.
    var showInfo by remember {
        mutableStateOf(false)
    }
    // Holds the info icon's top-left corner in window pixels, and it stays at zero until the icon
    // has been laid out.
    var infoOffset by remember {
        mutableStateOf(Offset.Zero)
    }
    var infoSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    // Despite its name, this is set to the row's measured width in pixels, and the popup uses its
    // negation as the vertical offset.
    var widthDp by remember {
        mutableStateOf(0)
    }
    var rowOffset by remember {
        mutableStateOf(Offset.Zero)
    }
    // Holds the latest hide timer so that the next tap can cancel it; a dismiss request does not
    // cancel it, and the timer then only sets an already false flag.
    var hideJob by remember {
        mutableStateOf<Job?>(null)
    }
    val width = context.resources.displayMetrics.widthPixels
    // Only photo URLs that contain the given host substring go through UrlUtils.ensureHttpsUrl,
    // and every other value is converted with toString as it is.
    val photo = if (instructor.photo?.contains("cdn.app.example") == true) {
        UrlUtils.ensureHttpsUrl(instructor.photo.toString())
    } else {
        instructor.photo.toString()
    }

    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .onGloballyPositioned { coordinates ->
                widthDp = coordinates.size.width
                // The row and the info icon are both measured in window coordinates, so
                // subtracting this x from the icon's x gives the icon's horizontal position inside
                // the row.
                rowOffset = coordinates.positionInWindow()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The photo box is fixed at 56 by 76 dp with Fit scaling, so an image with another aspect
        // ratio is letterboxed over the rounded background.
        Image(
            painter = rememberAsyncImagePainter(photo),
            contentDescription = "Instructor ${instructor.name}'s Image",
            modifier = Modifier
                .height(76.dp)
                .width(56.dp)
                .background(ColorPalette.swatch189(), RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(10.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or empty LinkedIn value drops both the icon and its 4 dp spacer, so the
                // name then starts directly at the column's edge.
                if (!instructor.linkedInProfile.isNullOrEmpty()) {
                    Image(
                        painter = painterResource(R.drawable.ic_linkedin_icon),
                        contentDescription = "${instructor.name}'s linkedin profile",
                        modifier = Modifier
                            .width(12.dp)
                            .height(12.dp)
                            .clickable {
                                // The value is checked again when the click happens, so the
                                // non-null assertion is only reached for a non-empty profile
                                // string.
                                if (!instructor.linkedInProfile.isNullOrEmpty()) {
                                    openLinkedin(instructor.linkedInProfile!!)
                                }
                            }
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // When the name is null, no text is drawn, but the 6 dp spacer after it is still
                // added before the info icon.
                instructor.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.wrapContentWidth(),
                        style = TbFont
                            .getBodyMedium(),
                        color = if (isDarkMode()) Color.White else Color.Black
                    )
                }
                Spacer(modifier = Modifier.width(6.dp))

                //This will show ( i ) info icon => on clicking will show tooltip below
                if (instructor.fullBio != null) {
                    // The icon is shown only when fullBio is non-null, which is the same condition
                    // the popup checks before it shows any text.
                    Image(
                        painter = painterResource(R.drawable.ic_grey_info),
                        contentDescription = "More information of ${instructor.name}",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .onGloballyPositioned { coordinates ->
                                infoSize = coordinates.size
                                // Window coordinates: the popup offset and the arrow shift below
                                // both subtract the row's window x from this, so the tooltip
                                // lines up with the icon wherever the row sits on screen.
                                infoOffset = coordinates.positionInWindow()
                            }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // The flag is set before the timer is replaced, so a tap made
                                // while the tooltip is open keeps it visible and only restarts the
                                // countdown.
                                showInfo = true
                                // Each tap cancels the previous five-second timer and starts its
                                // own, so the tooltip stays for five seconds after the latest tap.
                                hideJob?.cancel()
                                hideJob = coroutineScope.launch {
                                    delay(5000)
                                    showInfo = false
                                }
                            }
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // This gap is always present, even when there is no short bio or logo below the name
            // row.
            Spacer(modifier = Modifier.height(4.dp))

            instructor.shortBio?.let {
                Text(
                    text = it,
                    modifier = Modifier.wrapContentWidth(),
                    style = TbFont.getFootnote(),
                    color = ColorPalette.swatch183()
                )
            }

            // The spacer and the logo are both skipped for a null or empty logo, so no extra gap
            // is left at the bottom of the column.
            if (!instructor.companyLogo.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Image(
                    painter = rememberAsyncImagePainter(
                        if (instructor.companyLogo?.contains("cdn.app.example") == true) {
                            UrlUtils.ensureHttpsUrl(instructor.companyLogo.toString())
                        } else {
                            instructor.companyLogo.toString()
                        }
                    ),
                    contentDescription = "company logo",
                    modifier = Modifier
                        .width(64.dp)
                        .height(30.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }

        //This is tooltip
        if (showInfo) {
            // The bio is checked again here because the popup is inside the showInfo branch, so a
            // null bio produces no popup even while the flag is set.
            instructor.fullBio?.let { infoText ->
                Popup(
                    alignment = Alignment.BottomCenter,
                    offset = IntOffset((infoOffset.x - rowOffset.x).toInt(), -widthDp),
                    onDismissRequest = { showInfo = false }
                ) {
                    // The text is drawn first and the arrow Box after it, so in the column the
                    // arrow sits below the bubble and points back up toward the icon.
                    Column {
                        // Padding is added both before and after the clip, so the outer 20 dp
                        // stays transparent around the bubble and the inner 8 dp is padding on the
                        // coloured background.
                        Text(
                            text = infoText,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 20.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(ColorPalette.tooltipBackground())
                                .padding(8.dp),
                            color = ColorPalette.tooltipText(),
                            textAlign = TextAlign.Center,
                            style = TbFont.getFootnote()
                        )
                        // Arrow under the tooltip, shifted to sit below the info icon
                        Box(
                            modifier = Modifier
                                .offset { IntOffset((infoOffset.x - rowOffset.x).toInt() + 12, 0) }
                                .background(ColorPalette.tooltipBackground(), TriangleShapeInvert())
                                .size(8.dp)
                        )
                    }
                }
            }
        }
    }
}
