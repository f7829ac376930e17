/*
 * Builds a promotional offer card in Jetpack Compose with an expiry banner, a logo, a greeting, a
 * dashed badge, an optional date line and a claim button. SkillMiniBottomCurtainCard keeps a
 * millisecond countdown in remembered state beside a LaunchedEffect keyed on that value. Each run
 * of the effect formats the remaining time, waits one second and decrements, and the new value
 * relaunches the effect, so the clock advances one tick per second. The nullable strings subtitle,
 * badgeText and onDate each add their text only when set. SpannableText draws the two-colour
 * greeting and date lines.
 */
package app.cydefen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.config.AppPreferences
import app.ui.modifier.dashedBorderWithColor
import app.ui.theme.ColorPalette
import app.ui.theme.headlineLarge
import theme.headlineMediumRegular
import app.ui.theme.titleLarge
import theme.getTitleLargeMedium
import app.ui.theme.swatch043
import app.ui.theme.swatch100
import app.ui.theme.swatch194
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import components.TbAppOutlinedButtonLarge

/**
 * The card is laid out as a top-to-bottom column of banner, logo, greeting, badge, date and
 * button. Taps on the button are passed straight to onClick.
 */
@Composable
fun SkillMiniBottomCurtainCard(
    modifier: Modifier = Modifier,
    onDate: String?= null,
    subtitle: String?= null,
    badgeText: String?= null,
    backgroundRes: Int,
    velviRaViewModel: VelviRaViewModel,
    onClick : () -> Unit
) {
    val context = LocalContext.current
    // Starts at 1,800,000 ms. Because it is held by remember, it restarts from thirty minutes
    // whenever the card leaves and re-enters composition.
    var countdownMillis by remember { mutableStateOf(30 * 60 * 1000L) } // 30 minutes
    // Stays empty until the effect's first run, so the first frame shows the banner with no time
    // in it.
    var expiryText by remember { mutableStateOf("")}
    // The block does one tick and returns. Keying it on countdownMillis cancels it and launches a
    // fresh run after every decrement, which is what makes it repeat.
    LaunchedEffect(countdownMillis) {
        val hours = TimeUnit.MILLISECONDS.toHours(countdownMillis)
        // Minutes and seconds subtract the larger units already counted. For 1,799,000 ms, hours
        // is 0, minutes is 29 - 0 = 29, and seconds is 1799 - 29 * 60 = 59, giving "00:29:59".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(countdownMillis) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(countdownMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(countdownMillis))

        expiryText = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        // Simulate countdown
        delay(1000)
        // This write recomposes the card and restarts the effect for the next second. The value
        // keeps falling below zero, and the banner check further down hides the banner from then
        // on.
        countdownMillis -= 1000
    }

    val shape = RoundedCornerShape(
        topStart = 4.dp, topEnd = 4.dp
    )

    // The caller's modifier comes first, then the background image cropped to fill, then the
    // swatch194 fill in the top-rounded shape, and the clip for the children.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .paint(
                painterResource(id = backgroundRes),
                contentScale = ContentScale.Crop
            )
            .background(swatch194, shape = shape)
            .clip(shape = shape),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner shows while at least 0 ms remain. "00:00:00" therefore stays on screen for
        // one second, and the banner disappears at -1000.
        if (countdownMillis >= 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFF4707D),
                                Color(0xFFE03141)
                            )
                        ), shape = shape
                    )
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads expiryText, so the banner text refreshes each time the effect writes a new
                // time.
                Text(
                    text = "Offer Expires in $expiryText I Grab Now!",
                    modifier = Modifier.wrapContentSize(),
                    color = swatch100,
                    style = titleLarge
                )
            }
        }

        Image(
            painter = painterResource(id = R.drawable.skill_academy_light_iamge),
            contentDescription = "SkillLogo",
            modifier = Modifier
                .width(300.dp)
                .height(35.dp)
                .padding(top = 10.dp),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reads the student's name from AppPreferences on every recomposition of the card, and
            // the countdown triggers one each second.
            SpannableText(first = "Hi, ",
                second = AppPreferences.createStudentFromPrefs().name,
                textStyle = getTitleLargeMedium(),
                color = Color.Unspecified,
                suffix = "\uD83D\uDC4B\uD83C\uDFFB"
            )
            // The subtitle line is drawn only when subtitle is non-null.
            subtitle?.let{ string ->
                Text(
                    text = string,
                    modifier = Modifier.wrapContentSize(),
                    color = swatch100,
                    style = getTitleLargeMedium()
                )
            }
        }

        // A fixed 68 dp row, including 8 dp of vertical padding, with a translucent fill and a 2
        // dp dashed border in the 8 dp rounded shape.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(68.dp)
                .padding(vertical = 8.dp)
                .background(swatch100.copy(0.1f), shape = RoundedCornerShape(8.dp))
                .dashedBorderWithColor(
                    2.dp,
                    swatch043.copy(0.25f),
                    RoundedCornerShape(8.dp),
                    5.dp,
                    3.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.dornerio.tbapp.resource_module.R.drawable.ic_bow),
                contentDescription = "ribbon",
                modifier = Modifier.wrapContentSize().padding(start = 10.dp)
            )

            // With no badgeText, the badge row still shows, holding only the ribbon icon.
            badgeText?.let{ string ->
                Text(
                    text = string,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    color = swatch043,
                    style = headlineMediumRegular
                )
            }
        }

        // When onDate is set, "On " is drawn in swatch100 and the date in swatch043, both in
        // headlineLarge.
        onDate?.let{ string ->
            SpannableText(first = "On ", second = string,
                textStyle = headlineLarge,
                color = swatch043,
            )
        }

        // The label comes from a string resource through the context. Text and outline use the
        // theme's primary colour, and there is no fill.
        TbAppOutlinedButtonLarge(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            text = context.getString(com.dornerio.tbapp.resource_module.R.string.claim_offer_now),
            imageVector = null,
            textColor = MaterialTheme.colors.primary,
            outlineColor = MaterialTheme.colors.primary,
            backgroundColor = Color.Unspecified,
            onClick = {
                onClick()
            }
        )
    }
}

/**
 * Draws one Text from two spans: first in swatch100, then second in the given color, both under
 * textStyle. With the default Color.Unspecified, the second span takes its colour from the style.
 */
@Composable
fun SpannableText(
    first: String = "", second: String = "", textStyle: TextStyle, color: Color = Color.Unspecified, suffix: String? = null ){
    Text(buildAnnotatedString {
        withStyle(style = SpanStyle(color = swatch100)) {
            append(first)
        }
        withStyle(style = SpanStyle(color = color)) {
            // The suffix is joined directly after second, with no space between them.
            if (suffix != null){ append(second + suffix)
            } else {
                append(second)
            } }
    }, style = textStyle
    )
}
