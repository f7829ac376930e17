/*
 * Shows a bottom-aligned confirmation card with a one-shot check-mark animation, a greeting with
 * the user's name, and a message picked by screenType. The dialog composable reads the name from
 * OptInActions once, then waits for a tap. Every exit path calls dialogFragment.dismiss() first
 * and then exactly one listener method. Inside the card, ConstraintLayout ties together three
 * pieces: a gradient header box, the animation overlapping its lower edge, and a text-and-button
 * column placed beneath it.
 */
package com.dornerio.tbapp.dialog_fragments_module.whatsappOptin

import android.app.Dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.dialog_fragments_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import components.PrimaryButton
import components.isDarkTheme
import optin.OptInActions
import theme.highlightText
import theme.primaryTextStyle
import theme.secondaryTextStyle

@Composable
fun CheckMarkWithConfettiLottieAnimation(modifier: Modifier = Modifier) {
    // The composition loads from a raw resource, and the delegated value stays null until loading
    // finishes. While it is null, LottieAnimation draws nothing, so the 160dp slot is blank at
    // first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.check_with_confetti
        )
    )
    // With iterations = 1, the progress runs from 0 to 1 a single time and then holds on the last
    // frame, so the check mark stays visible after the confetti ends.
    val progress by animateLottieCompositionAsState(composition, iterations = 1)
    LottieAnimation(
        composition,
        progress,
        modifier = modifier,
        alignment = Alignment.Center
    )
}

@Composable
fun WhatsappOptInConfirmationDialog(
    dialogFragment: Dialog,
    screenType: String,
    clickListener: OptInActions
) {
    // Both literals end with a space so the highlighted WhatsApp span appended after them reads as
    // one sentence.
    val reportCardText = remember { "You'll receive a copy of your report card " }
    val liveTestText = remember { "You'll receive a notification when this test goes live " }
    // These are gradient stops for the top of the card: the first colour at the top, fading to
    // transparent at the bottom.
    val bgDayNight = listOf(
        Color(0xFFE4FEEF),
        Color.Transparent
    )

    // The background gradient uses this list instead of bgDayNight when isDarkTheme() is true.
    val borderDayNight = listOf(
        Color(0x3D057846),
        Color.Transparent
    )

    // The greeting starts as "Aspirant", so the first frame already shows a name before the effect
    // below has run.
    var aspirant by remember {
        mutableStateOf("Aspirant")
    }

    // Falls back to the default greeting name when the listener returns an empty name
    LaunchedEffect(key1 = Unit, block = {
        aspirant = clickListener.getUserName().ifEmpty { "Aspirant" }
    })
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }

    // The column fills the dialog and stacks its children from the bottom, which pins the card
    // near the lower edge. Its click handler covers taps that reach this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .noRippleClickable {
                // Dismissal happens before the listener call here, the same order the primary
                // button uses.
                dialogFragment.dismiss()
                clickListener.setScreenType(screenType)
            },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            shape = RoundedCornerShape(12.dp)
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // These three references link the header box, the animation and the content column
                // to each other inside the card.
                val (animation, background, content) = createRefs()

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                        .background(
                            Brush.verticalGradient(
                                if (!isDarkTheme()) bgDayNight else borderDayNight
                            )
                        )
                        .constrainAs(background) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The header box and the content column constrain each other in both
                            // directions: this 32dp margin and the 12dp one on the content's top
                            // both act on the same gap. Changing one of them moves both pieces.
                            bottom.linkTo(content.top, 32.dp)
                        }
                )

                CheckMarkWithConfettiLottieAnimation(
                    modifier = Modifier
                        .size(160.dp)
                        .constrainAs(animation) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The negative margin sets the animation's bottom 32dp past the
                            // header's bottom edge. The 160dp animation is also taller than the
                            // 140dp header, so it spills out of the box and over the gap.
                            bottom.linkTo(background.bottom, (-32).dp)
                        }
                )

                Column(
                    modifier = Modifier.constrainAs(content) {
                        top.linkTo(background.bottom, 12.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The hi_username resource is formatted with the current name. When the effect
                    // updates aspirant, this text recomposes with the new value.
                    Text(
                        text = stringResource(ResourceR.string.hi_username, aspirant),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = primaryTextStyle
                    )

                    // The text is built from two spans: a message in the normal colour, followed
                    // by the on_whatsapp string in the highlight colour. For example,
                    // "live_test_register" gives liveTestText and then the WhatsApp string. Any
                    // other screenType, including an empty one, falls back to the class-going-live
                    // resource.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = MaterialTheme.colors.onBackground)) {
                                append(
                                    when (screenType) {
                                        "live_test_report_card" -> reportCardText
                                        "live_test_register" -> liveTestText
                                        else -> stringResource(ResourceR.string.receive_an_update_when_class_go_live)
                                    }
                                )
                            }
                            // highlightText takes the current theme colours, so the highlight
                            // follows light and dark mode along with the rest of the text.
                            withStyle(SpanStyle(color = highlightText(MaterialTheme.colors))) {
                                append(stringResource(ResourceR.string.on_whatsapp))
                            }
                        },
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = primaryTextStyle
                    )

                    // This button runs the same actions as the full-screen column: it dismisses,
                    // then reports screenType to the listener.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 18.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = stringResource(ResourceR.string.ok_got_it),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                        cornerRadius = 10.dp,
                        onClick = {
                            dialogFragment.dismiss()
                            clickListener.setScreenType(screenType)
                        }
                    )

                    // This secondary text has no button styling. Its click goes through
                    // noRippleClickable, so a tap shows no ripple.
                    Text(
                        text = stringResource(ResourceR.string.i_dont_want_update),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = secondaryTextStyle,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 22.dp)
                            .noRippleClickable {
                                // This is the only path that calls updateGlobalWhatsappOptIn(false);
                                // dismissing via the scrim or the primary button only reports
                                // setScreenType and leaves the opt-in unchanged.
                                dialogFragment.dismiss()
                                clickListener.updateGlobalWhatsappOptIn(false)
                            }
                    )
                }
            }

        }

        // Since the parent column arranges its children from the bottom, this spacer keeps a 16dp
        // gap between the card and the lower edge.
        Spacer(modifier = Modifier.height(16.dp))

    }
}
