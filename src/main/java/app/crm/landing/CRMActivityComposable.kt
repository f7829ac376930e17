/*
 * Compose screens for three counsellor landing states: a missed call, a live offer with a
 * countdown, and an expired offer. The caller supplies all display strings and callbacks. User
 * actions reach the caller only through those callbacks. The missed-call and offer cards share
 * CounsellorDetailsComposable, and its isEmiOrOffer flag picks the layout. The offer card runs a
 * one-second CountDownTimer whose text flows through a string template into OfferDetailsFrameView,
 * and it reports the end of the countdown through onDealExpired. Placeholders such as {userName}
 * in string resources are filled with String.replace at composition time.
 */
package app.crm.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import android.os.CountDownTimer
import coil.compose.AsyncImage
import app.config.AppPreferences
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt.getBodyMedium
import app.ui.theme.TypographyKt.getParagraph
import app.ui.theme.TypographyKt.getTitleLarge
import app.ui.theme.TypographyKt.getTitleSmall
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppFilledButtonLarge
import ui.components.TextWithGradientBackground
import ui.components.OverlapImagesKt.ensureScheme
import app.ui.modifier.dashedBorderWithColor

/**
 * Renders the missed-call state: the counsellor header in its greeting form, then a single call
 * button that forwards to onCallNowClicked.
 */
@Composable
fun CRMCallMissedComposable(
    modifier: Modifier,
    onCallNowClicked: () -> Unit,
    goalName: String,
    imageUrl: String,
    counsellorName: String,
    counsellorSubDetails: String,
    userName: String
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.background)
            .padding(1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing false selects the 82 dp avatar, the "Hey userName!" greeting and the "tried
        // calling you" pitch; the offer card passes true for the compact form.
        CounsellorDetailsComposable(imageUrl, goalName, counsellorName, counsellorSubDetails, false, userName)
        TbAppFilledButtonLarge(modifier = Modifier.padding(16.dp).fillMaxWidth(),
            text = stringResource(id = R.string.call_now), onClick = { onCallNowClicked() },
            backgroundColor = ColorPalette.swatch006(MaterialTheme.colors)
        )
    }

}


/**
 * Renders a live offer. The remaining time is held in composition state and shown in the offer
 * frame, and onDealExpired lets the caller switch state once the countdown ends. The claim button
 * label depends on isEmiEnabled, and a "need more help / call now" link below the button calls
 * onCallNowClicked.
 */
@Composable
fun CRMOfferAvailableComposable(
    modifier: Modifier,
    goalName: String,
    imageUrl: String,
    counsellorName: String,
    counsellorSubDetails: String,
    userName: String,
    timeoutMillis: Long,
    productName: String,
    oldCost: String,
    newCost: String,
    isEmiEnabled: Boolean,
    emis: List<Emi>?,
    onOfferClaimNowClicked: () -> Unit,
    onCallNowClicked: () -> Unit,
    onPayInEMIsStripClick: () -> Unit = {},
    onDealExpired: () -> Unit,
) {

    // Remembered once while the composable stays in composition, so a different timeoutMillis
    // passed on recomposition neither restarts nor shortens the running countdown.
    val timeoutMillisState = remember { mutableStateOf(timeoutMillis) }
    // Starts empty, so the expiry line shows the template with a blank time until the first tick
    // writes a value.
    val timerText = remember { mutableStateOf("") }

    // Keyed on Unit, so one timer is created when the card enters composition and is cancelled in
    // onDispose when it leaves; recompositions do not create another.
    DisposableEffect(key1 = Unit, effect = {
        val timer = object : CountDownTimer(timeoutMillisState.value, 1000) {
            // Runs about every 1000 ms with the remaining time; writing timerText triggers
            // recomposition, which rebuilds the expiry line below.
            override fun onTick(millisUntilFinished: Long) {
                timerText.value = DateUtil.formatCountdown(millisUntilFinished)
            }

            /**
             * This stores the original timeoutMillis back into the state and tells the caller the
             * deal expired. The effect is not relaunched by this, because its key never changes.
             */
            override fun onFinish() {
                timeoutMillisState.value = timeoutMillis
                onDealExpired()
            }
        }.start()
        onDispose { timer.cancel() }
    })


    Column(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.background)
            .padding(1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // True selects the 50 dp avatar, shows the counsellor name alone and uses the discount
        // pitch with both goalName and userName filled in.
        CounsellorDetailsComposable(imageUrl, goalName, counsellorName, counsellorSubDetails, true, userName)

        Spacer(modifier = Modifier.height(16.dp))

        // Rebuilt on every recomposition, so each tick swaps the new countdown text into the
        // {timerTimeText} placeholder.
        val timerTimeText = stringResource(id = R.string.offer_expires_in_hurry_up)
            .replace("{timerTimeText}", timerText.value)

        // isEmiEnabled and emis decide whether the frame shows a struck old price and full new
        // price, or only the first EMI amount.
        OfferDetailsFrameView(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            productName = productName,
            newCost = newCost,
            oldCost = oldCost,
            timerText = timerTimeText,
            isEmiEnabled = isEmiEnabled,
            emis = emis,
            onClick = {
                onPayInEMIsStripClick()
            }
        )

        // EMI offers ask for a first down payment instead of a full claim, but both labels trigger
        // the same onOfferClaimNowClicked.
        val buttonText = when (isEmiEnabled) {
            true -> stringResource(id = R.string.pay_first_down_payment)
            else -> stringResource(id = R.string.claim_offer_now)
        }

        TbAppFilledButtonLarge(modifier = Modifier.padding(16.dp).fillMaxWidth(), text = buttonText, onClick = {
            onOfferClaimNowClicked()
        }, backgroundColor = ColorPalette.swatch152(MaterialTheme.colors))

        // Builds one string from two spans: neutral help text with a trailing space, then a
        // call-now link in the callNowLink colour at the same size and weight.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                )
            ) {
                append(stringResource(id = R.string.need_more_help))
                append(" ")
            }

            withStyle(
                style = SpanStyle(
                    color = Color(ColorPalette.callNowLink().toULong()),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                )
            ) {

                append(stringResource(id = R.string.call_now))

            }
        }

        // The whole string is one click target: onClick ignores the character offset, so a tap on
        // either span calls onCallNowClicked.
        ClickableText(
            text = annotatedText,
            modifier = Modifier.padding(start = 6.dp).fillMaxWidth(),
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = {
                onCallNowClicked()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders the expired state: a pitch addressed to the user, then a dashed card with the
 * subscription title, the prices, the discount and an "offer expired" badge, then call-back text
 * and a call button. Prices are Ints printed unformatted after a rupee sign, e.g. 4999 and 7999
 * give "₹4999  ₹7999".
 */
@Composable
fun CRMOfferExpiredComposable(
    originalPrice: Int,
    discountedPrice: Int,
    subscriptionTitle: String,
    offerPercentage: String,
    onCallNowClicked: () -> Unit,
) {

    // Unlike the other two cards, this one reads the name from AppPreferences rather than taking
    // it as a parameter; it fills {userName} in the pitch below.
    val userName = AppPreferences.getName()

    Column(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background)
    ) {
        Text(
            stringResource(id = R.string.offer_missed_pitch).replace("{userName}", userName),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = getParagraph()
        )

        // The clip follows the dashed border in the modifier chain, so it rounds the content drawn
        // inside, such as the title strip's background.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp)
                .dashedBorderWithColor(
                    1.dp,
                    Color(ColorPalette.cardBorder(MaterialTheme.colors).toULong()),
                    RoundedCornerShape(10.dp),
                    6.dp,
                    5.dp
                )
                .clip(RoundedCornerShape(12.dp))
        ) {
            Text(
                text = subscriptionTitle,
                modifier = Modifier.fillMaxWidth()
                    .background(Color(ColorPalette.titleBackground(MaterialTheme.colors).toULong()))
                    .padding(top = 8.dp, bottom = 8.dp),
                color = Color(ColorPalette.titleText(MaterialTheme.colors).toULong()),
                textAlign = TextAlign.Center,
                style = getTitleSmall()
            )
            // Left to right: percent icon, price text, a 1 dp divider between 6 dp gaps, the
            // discount text, then a weighted spacer that pushes the badge to the right edge.
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_percent),
                    contentDescription = "per",
                    modifier = Modifier.size(24.dp).padding(0.dp)
                )

                val priceText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.15.em,
                        )
                    ) {
                        // Two trailing spaces separate the discounted price from the struck
                        // original that follows.
                        append("₹$discountedPrice  ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = Color(ColorPalette.struckPrice(MaterialTheme.colors).toULong()),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.25.em,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    ) {
                        append("₹$originalPrice")
                    }
                }

                Text(text = priceText, modifier = Modifier.padding(start = 6.dp))
                Spacer(modifier = Modifier.width(6.dp))
                // vertical divider between price and discount
                Spacer(
                    modifier = Modifier.height(16.dp).width(1.dp)
                        .background(Color(ColorPalette.divider(MaterialTheme.colors).toULong()))
                )
                Spacer(modifier = Modifier.width(6.dp))
                // offerPercentage is shown as given with " OFF" appended, so any percent sign must
                // come from the caller, e.g. "30%" becomes "30% OFF".
                Text(
                    text = "$offerPercentage OFF",
                    color = MaterialTheme.colors.onBackground,
                    style = getTitleSmall()
                )
                // weight(1f) takes all remaining Row width, so the badge sits flush right whatever
                // the price lengths are.
                Spacer(modifier = Modifier.weight(1f))

                TextWithGradientBackground(
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    text = stringResource(id = R.string.offer_expired),
                    gradientColors = listOf(Color(ColorPalette.expiredGradientStart().toULong()), Color(ColorPalette.expiredGradientEnd().toULong())),
                    cornerRadius = 4.dp
                )
            }
        }

        Text(
            stringResource(R.string.counsellor_call_back_text),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = getParagraph()
        )

        // Uses the same swatch006 button as the missed-call card, so both states look alike at the
        // bottom.
        TbAppFilledButtonLarge(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            text = stringResource(id = R.string.call_now),
            onClick = { onCallNowClicked() },
            backgroundColor = ColorPalette.swatch006(MaterialTheme.colors)
        )
    }
}

/**
 * Shared header for the missed-call and offer cards. isEmiOrOffer decides the avatar size, whether
 * the greeting is shown, which intro line appears and which pitch is written below the row.
 */
@Composable
private fun CounsellorDetailsComposable(
    imageUrl: String,
    goalName: String,
    counsellorName: String,
    counsellorSubDetails: String,
    isEmiOrOffer: Boolean,
    userName: String
) {

    var introName = counsellorName
    val boxSize = if (isEmiOrOffer) 50.dp else 82.dp

    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The URL passes through ensureScheme before loading; if loading fails, the pencil
        // drawable is shown at the same size.
        AsyncImage(
            model = ensureScheme(imageUrl),
            contentDescription = null,
            modifier = Modifier.size(boxSize),
            error = painterResource(id = R.drawable.ic_blue_register_pencil_svg)
        )

        Column {
            // Only the missed-call form greets the user by name, followed by a 10 dp gap.
            if (!isEmiOrOffer) {
                Text(
                    text = "Hey $userName!",
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = getTitleSmall()
                )

                Spacer(modifier = Modifier.height(10.dp))
            }

            // The offer form shows the plain counsellor name, while the missed-call form puts the
            // name into the {counsellorName} slot of the intro template.
            val introTitle = if (isEmiOrOffer) introName else stringResource(R.string.counsellor_intro_pitch).replace("{counsellorName}", counsellorName)

            Text(
                text = introTitle,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                color = MaterialTheme.colors.onBackground,
                style = getBodyMedium()
            )

            // The sub-details line uses the large title style in swatch196 colour, so it stands
            // out more than the name above it.
            Text(
                text = counsellorSubDetails,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp),
                color = Color(ColorPalette.swatch196(MaterialTheme.colors).toULong()),
                style = getTitleLarge()
            )
        }
    }

    // The pitch sits outside the Row, so it spans the full width under the avatar. The offer form
    // fills {goalName} and {userName}; the missed-call form fills only {goalName}.
    val pitch =
        if (isEmiOrOffer) stringResource(R.string.exclusive_discount_pitch).replace("{goalName}", goalName).replace("{userName}", userName)
        else stringResource(R.string.tried_calling_you).replace("{goalName}", goalName)

    Text(
        text = pitch,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Start,
        style = getBodyMedium()
    )
}


/**
 * Draws the offer box: a coloured product title strip, a centred price line and the countdown
 * text, which arrives already formatted from the caller.
 */
@Composable
private fun OfferDetailsFrameView(
    modifier: Modifier,
    productName: String,
    newCost: String,
    oldCost: String,
    timerText: String,
    emis: List<Emi>?,
    isEmiEnabled: Boolean,
    onClick: () -> Unit,
) {

    // The clip and border share the same 8 dp shape, so the title strip's square background does
    // not spill past the rounded outline.
    Column(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .border(2.dp, Color(ColorPalette.swatch006(MaterialTheme.colors).toULong()), RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.background)
            .padding(1.dp)
    ) {
        Text(
            text = productName,
            modifier = Modifier.fillMaxWidth()
                .background(Color(ColorPalette.swatch006(MaterialTheme.colors).toULong()))
                .padding(8.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = getTitleSmall()
        )
        Spacer(modifier = Modifier.height(12.dp))

        val costOfferAnnotatedText = buildAnnotatedString {
            if (!isEmiEnabled /* original price is shown only for non EMI pitches */) {
                withStyle(
                    style = SpanStyle(
                        color = Color(ColorPalette.struckPrice(MaterialTheme.colors).toULong()),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.25.em,
                        textDecoration = TextDecoration.LineThrough,
                    )
                ) {
                    append("₹$oldCost  ")
                }
            }

            // The larger 20 sp span holds the price the user actually pays now.
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                )
            ) {
                // With EMI enabled and a non-empty list, this shows the first payment structure of
                // the first plan. If EMI is enabled but emis is null or empty, it falls back to
                // "₹newCost" and shows no struck old price, because the branch above is skipped.
                if (isEmiEnabled && !emis.isNullOrEmpty()) {
                    // show first EMI to pay to proceed
                    append("₹" + emis.first().emiPaymentStructures.first().amount)
                } else append("₹$newCost")

            }
        }

        Text(
            text = costOfferAnnotatedText,
            modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Shown as given, so the placeholder replacement must already have been done by the offer
        // card.
        Text(
            text = timerText,
            modifier = Modifier.fillMaxWidth(),
            color = Color(ColorPalette.countdownText(MaterialTheme.colors).toULong()),
            textAlign = TextAlign.Center,
            style = getTitleSmall()
        )


        Spacer(modifier = Modifier.height(12.dp))


    }
}
