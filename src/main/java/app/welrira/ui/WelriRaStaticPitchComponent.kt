/*
 * Shows a promotional card for the static pitch held by WelriRaStaticPitchViewModel, with a title,
 * a list of features, an optional extra row and a call-to-action button. On first composition it
 * asks the view model to load the pitch, then observes the view model's LiveData. The card draws
 * only once a non-null pitch arrives. Taps on the button go straight to the caller's
 * onGetWelriRaClicked callback, so navigation or purchase logic lives outside this composable.
 */
package app.welrira.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaStaticPitch
import com.dornerio.tbapp.resource_module.R as ResourceR
import theme.buttonBackground
import app.ui.theme.buttonText
import app.ui.theme.fontFamily
import app.ui.theme.fromHex
import app.ui.theme.gray
import app.ui.theme.overline
import app.ui.theme.swatch001
import ui.components.TbAppFilledButtonSmall

@Composable
fun WelriRaStaticPitchComponent(viewModel: WelriRaStaticPitchViewModel, onGetWelriRaClicked: () -> Unit) {

    // The key is a constant, so the block runs once each time the composable enters composition.
    // Recompositions caused by new pitch data do not call getWelriRaStaticPitchPointers again.
    LaunchedEffect("ApiCall") {
        viewModel.getWelriRaStaticPitchPointers()
    }
    // observeAsState starts as null and recomposes this function on every LiveData emission, so
    // the value can be null on the first frame.
    val staticPitch: WelriRaStaticPitch? = viewModel.getStaticPitch().observeAsState().value
    // When the pitch is null, nothing is composed: there is no placeholder or loading state, and
    // the card appears only after data arrives.
    staticPitch?.let {
        // The 12dp rounded clip and the border use the same shape, so the content and the outline
        // share matching corners.
        WelriRaBoxWithBackground(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = gray,
                    shape = RoundedCornerShape(12.dp)
                ),
            gradientAlpha = 0.24f,
            offsetRadius = LocalDensity.current.run { 190.dp.toPx() }
        )
        {
            // The left column holds the text and button, the weighted spacer takes any leftover
            // width, and the right column with the artwork ends up at the trailing edge.
            Row {
                Column {
                    Text(
                        text = "Clear hard to crack Exams",
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        color = Color.White,
                        fontFamily = fontFamily,
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    )
                    // Keeps the word "with" and the logo image on one line, centred vertically so
                    // the 20dp image lines up with the 24sp line height.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "with",
                            modifier = Modifier.padding(start = 16.dp),
                            color = Color.White,
                            fontFamily = fontFamily,
                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        )
                        // The padding comes before height, so it sits outside the 20dp image; the
                        // top 2dp nudges the logo down relative to the text.
                        Image(
                            painter = painterResource(id = R.drawable.ic_pass_elite_with_tb_light),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 6.dp, top = 2.dp, end = 0.dp, bottom = 0.dp)
                                .height(20.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Adds one ticked row for each entry in includedFeatures, in list order; an
                    // empty list adds no rows and leaves only the spacer above the button.
                    staticPitch.includedFeatures.forEach { featureText ->
                        Row(modifier = Modifier.padding(start = 16.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The order of modifiers matters here. The end padding of 8dp sits
                            // outside a 12dp circle. Clip and background fill that circle, and the
                            // inner 3dp padding shrinks the tick to 12 - 2×3 = 6dp. With tint set
                            // to Unspecified, the drawable keeps its own colours.
                            Icon(
                                painter = painterResource(id = ResourceR.drawable.ic_tick_white),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(swatch001)
                                    .padding(3.dp),
                                tint = Color.Unspecified
                            )
                            Text(
                                text = featureText,
                                color = fromHex("#F0F2F7"),
                                style = overline
                            )
                        }
                    }
                    // The extra logo row appears only when isTalneVikIncluded is true. Otherwise
                    // the button follows the feature rows directly.
                    if (staticPitch.isTalneVikIncluded) {
                        Row(modifier = Modifier.padding(start = 16.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(id = ResourceR.drawable.ic_tick_white),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(swatch001)
                                    .padding(3.dp),
                                tint = Color.Unspecified
                            )
                            // The padding is applied after the fixed 65dp width, so the logo draws
                            // within 65 - 8 = 57dp. The gap before "Included" comes from inside
                            // that width.
                            Image(
                                painter = painterResource(id = R.drawable.ic_pass_pro_logo_dark),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(16.dp)
                                    .width(65.dp)
                                    .padding(end = 8.dp)
                            )
                            Text(
                                text = "Included",
                                color = fromHex("#F0F2F7"),
                                style = overline
                            )
                        }
                    }

                    // onClick only forwards to the caller's callback. The top and bottom padding
                    // of 16dp give the card's bottom inset below the button.
                    TbAppFilledButtonSmall(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                        text = "Get Pass Elite",
                        contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                        backgroundColor = MaterialTheme.colors.buttonBackground,
                        textColor = buttonText,
                        onClick = { onGetWelriRaClicked() }
                    )
                }

                // The weight gives all remaining row width to this spacer, which keeps the right
                // column at its natural size at the far edge.
                Spacer(modifier = Modifier.weight(1f))

                // Arrangement.Bottom moves the two images to the bottom only when the column is
                // given more height than its content needs.
                Column(modifier = Modifier.padding(end = 14.dp), verticalArrangement = Arrangement.Bottom) {
                    // The alpha of 0.08 draws this logo as a faint watermark above the student
                    // image. Its top padding of 36dp sets how far the artwork starts from the
                    // card's top edge.
                    Image(
                        painter = painterResource(id = R.drawable.ic_pass_elite_light),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 6.dp, top = 36.dp)
                            .height(60.dp)
                            .width(105.dp)
                            .alpha(0.08f)
                    )
                    // Sits directly below the watermark with a 2dp gap. No size is given, so it
                    // draws at the drawable's own intrinsic size.
                    Image(
                        painter = painterResource(id = R.drawable.ic_pass_elite_pitch_student),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp, top = 2.dp)
                    )
                }
            }
        }
    }
}
