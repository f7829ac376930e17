/*
 * Renders the body of a bottom sheet that asks the user for a UPI ID to receive referral cashback,
 * in three stages: a prompt, an entry form and a confirmation. AddUpiForCashback owns the only
 * state, which is the UPI ID text and the current CashbackState, both remembered across
 * recompositions. It loads the saved ID from AppPreferences on the IO dispatcher and jumps to the
 * confirmation stage whenever the caller passes isReceived as true. The three stage composables
 * hold no state of their own: they receive values and report taps through lambdas, and
 * AddUpiForCashback turns those taps into stage changes or caller callbacks.
 */
package app.upi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AppPreferences
import app.ui.custom.DottedLineShape
import theme.brandColor
import theme.dividerColor
import app.ui.theme.TypographyKt.getBodyMedium
import app.ui.theme.TypographyKt.getButtonSmall
import app.ui.theme.TypographyKt.getFootnote
import app.ui.theme.TypographyKt.getHeadlineLarge
import theme.headlineMediumRegular
import theme.getTitleLargeMedium
import app.ui.theme.TypographyKt.getTitleSmall
import theme.gradientStart
import theme.secondaryText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.components.TbAppFilledButtonSmall
import theme.isAppInDarkMode

@Composable
fun AddUpiForCashback(
    isError: Boolean,
    isReceived: Boolean,
    cashbackAmount: String,
    onVerifyAndSaveClicked: (String) -> Unit,
    howToFindYourUpiClicked: () -> Unit,
    closeBottomSheet: () -> Unit,
    inviteMoreFriendsClicked: () -> Unit
) {
    // Holds the ID shown and submitted by both the entry and confirmation stages; it is empty
    // until the preference read below finishes, and the entry stage overwrites it with whatever
    // the user submits.
    val upiId = remember {
        mutableStateOf("")
    }

    // The stage starts at the prompt and moves forward in only two ways: the prompt's button moves
    // it to entry, and isReceived being true moves it to the confirmation stage.
    val cashbackState =
        remember {
            mutableStateOf(CashbackState.PRE_ADD_UPI_FOR_CASHBACK_STATE)
        }

    // Reruns each time isReceived changes, because the Unit key never changes. The preference read
    // is launched as a child coroutine, so the stage switch below does not wait for it, and the
    // confirmation stage may first show an empty ID. When isReceived is false the stage is left
    // where it is.
    LaunchedEffect(isReceived, Unit) {
        launch(Dispatchers.IO) {
            upiId.value = AppPreferences.getUserUpiId()
        }

        if (isReceived) {
            cashbackState.value = CashbackState.RECEIVED_UPI_ID_FOR_CASHBACK_STATE
        }
    }

    // The coin image is declared after the sheet body, so it draws on top of it, centred at the
    // top and overlapping the body's 48dp top padding.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            // swallows taps so they do not reach what lies behind the sheet
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
        contentAlignment = Alignment.TopCenter
    ) {
        // The 48dp top offset leaves room for the coin image above the rounded card.
        Box(
            modifier = Modifier
                .padding(top = 48.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(MaterialTheme.colors.background)
        ) {
            // In dark mode both gradient stops are transparent, so the header band adds no visible
            // tint; in light mode it fades from gradientStart to transparent over 128dp.
            val gradientColors = if (isAppInDarkMode()) {
                listOf(Color.Transparent, Color.Transparent)
            } else {
                listOf(gradientStart(), gradientStart().copy(alpha = 0.5f), Color.Transparent)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .background(Brush.verticalGradient(gradientColors))
            )

            // The received stage drops the 48dp top padding because its 200dp animation row
            // already fills that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (cashbackState.value == CashbackState.RECEIVED_UPI_ID_FOR_CASHBACK_STATE) 0.dp else 48.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Any other CashbackState value renders an empty column.
                when (cashbackState.value) {
                    CashbackState.PRE_ADD_UPI_FOR_CASHBACK_STATE -> {
                        PreAddUpiForCashbackState(addUpiClicked = {
                            cashbackState.value = CashbackState.ENTER_UPI_FOR_CASHBACK_STATE
                        })
                    }
                    CashbackState.ENTER_UPI_FOR_CASHBACK_STATE -> {
                        EnterUpiForCashbackState(
                            upiId = upiId.value,
                            isError = isError,
                            cashbackAmount = cashbackAmount,
                            onChangeUpiId = { upiId.value = it },
                            onVerifyAndSaveClicked = { onVerifyAndSaveClicked(upiId.value) },
                            howToFindYourUpiClicked = { howToFindYourUpiClicked() }
                        )
                    }
                    CashbackState.RECEIVED_UPI_ID_FOR_CASHBACK_STATE -> {
                        ReceivedUpiIdForCashbackState(
                            upiId = upiId.value,
                            inviteMoreFriendsClicked = inviteMoreFriendsClicked,
                            closeBottomSheet = closeBottomSheet
                        )
                    }
                    else -> {}
                }
            }
        }

        Image(
            painter = painterResource(R.drawable.ic_coins_refer_and_earn),
            contentDescription = "Coins"
        )
    }
}

/**
 * Plays the check mark and confetti animation once and then stops on its last frame; nothing is
 * drawn until the raw resource has been loaded into a composition.
 */
@Composable
fun CheckMarkWithConfettiLottieAnimation(
    modifier: Modifier = Modifier
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.check_with_confetti))
    LottieAnimation(
        composition,
        modifier = modifier,
        iterations = 1,
        alignment = Alignment.Center,
    )
}

/**
 * Entry stage: congratulates the user and shows the earned amount, then a dotted divider and a
 * prompt, then the SaveYourUpiId input. It keeps no state and reports the submitted ID upward
 * through onChangeUpiId.
 */
@Composable
fun EnterUpiForCashbackState(
    upiId: String,
    isError: Boolean,
    cashbackAmount: String,
    onChangeUpiId: (String) -> Unit,
    onVerifyAndSaveClicked: () -> Unit,
    howToFindYourUpiClicked: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.congratulations_with_emoji),
            style = getHeadlineLarge(),
            color = MaterialTheme.colors.onBackground,
        )

        Text(
            text = stringResource(R.string.youve_earned),
            style = getTitleLargeMedium(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )

        // The amount is inserted as given after a rupee sign, without formatting; for example,
        // cashbackAmount "50" shows "₹50 Cashback".
        Text(
            text = "\u20B9$cashbackAmount Cashback",
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.roboto)),
                letterSpacing = 0.1.sp,
                lineHeight = 18.sp,
            ),
            color = brandColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 6.dp)
        )

        Text(
            text = stringResource(R.string.through_friends_purchase),
            style = getTitleLargeMedium(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
        )

        // A hairline Divider whose background uses DottedLineShape(10f) draws a dotted rule; the
        // same pattern repeats in the other two stages.
        Divider(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = dividerColor(MaterialTheme.colors),
                    shape = DottedLineShape(10f)
                ),
            thickness = Dp.Hairline
        )

        Text(
            text = stringResource(R.string.enter_upi_for_direct_cashback),
            style = getTitleLargeMedium(),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 32.dp)
        )

        // The form is passed isVerified as false, and isEditable follows the caller's isError
        // flag. On submit, onChangeUpiId runs before onVerifyAndSaveClicked. For example,
        // submitting "name@bank" first sets the parent's upiId state to "name@bank", so the
        // parent's callback reads the new ID and not the old one. Swapping the two calls would
        // send the previous value.
        SaveYourUpiId(
            isVerified = false,
            isEditable = isError,
            onVerifyAndSaveClicked = {
                onChangeUpiId(it)
                onVerifyAndSaveClicked()
            },
            howToFindYourUpiClicked = { howToFindYourUpiClicked() },
            enableEditUpi = {}
        )
    }
}

/**
 * Prompt stage: tells the user a friend was referred and offers a single button, whose tap moves
 * the parent to the entry stage through addUpiClicked.
 */
@Composable
fun PreAddUpiForCashbackState(
    addUpiClicked: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.youve_referred_a_friend),
            style = headlineMediumRegular,
            color = MaterialTheme.colors.onBackground,
        )

        Divider(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = dividerColor(MaterialTheme.colors),
                    shape = DottedLineShape(10f)
                ),
            thickness = Dp.Hairline
        )

        Text(
            text = stringResource(R.string.add_upi_for_25_percent_cashback),
            style = getTitleLargeMedium(),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 32.dp)
        )

        // Fills the width, less 16dp on each side, so the button matches the divider's inset above
        // it.
        TbAppFilledButtonSmall(
            text = stringResource(id = R.string.add_my_upi_id_now),
            buttonColor = brandColor(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = { addUpiClicked() }
        )
    }
}

/**
 * Confirmation stage: shows the animated check mark, the ID the cashback will be sent to, and two
 * exits, which are inviting more friends or closing the sheet. Both exits are passed straight to
 * the caller's lambdas.
 */
@Composable
fun ReceivedUpiIdForCashbackState(
    upiId: String,
    inviteMoreFriendsClicked: () -> Unit,
    closeBottomSheet: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The confetti images sit on either side of the 200dp animation, with SpaceBetween pushing
        // them to the row's edges.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.confetti_left),
                contentDescription = "confetti left"
            )
            CheckMarkWithConfettiLottieAnimation(modifier = Modifier
                .size(200.dp))
            Image(
                painter = painterResource(id = R.drawable.confetti_right),
                contentDescription = "confetti right"
            )
        }

        Text(
            text = stringResource(R.string.recieved_your_upi),
            style = getHeadlineLarge(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            )

        Text(
            text = stringResource(R.string.we_will_send_cashback_on),
            style = getBodyMedium(),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )

        // Shows the parent's current upiId, which can briefly be empty if the preference read has
        // not finished yet.
        Text(
            text = upiId,
            style = getFootnote(),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )

        Divider(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .background(
                    color = dividerColor(MaterialTheme.colors),
                    shape = DottedLineShape(10f)
                ),
            thickness = Dp.Hairline
        )

        Text(
            text = stringResource(R.string.keep_inviting_and_earning),
            style = getTitleSmall(),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )

        // Uses a white-tinted WhatsApp icon on the brand-coloured button; the tap is handed to the
        // caller through inviteMoreFriendsClicked.
        TbAppFilledButtonSmall(
            text = stringResource(id = R.string.invite_more_friends),
            icon = R.drawable.ic_whatsapp_white,
            buttonColor = brandColor(),
            iconTint = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = { inviteMoreFriendsClicked() }
        )

        // A plain text link rather than a button: tapping it calls closeBottomSheet, and the 24dp
        // bottom padding keeps it clear of the sheet edge.
        Text(
            text = stringResource(R.string.ill_do_it_later),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .noRippleClickable { closeBottomSheet() },
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = getButtonSmall()
        )
    }
}
