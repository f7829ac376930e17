/*
 * Compose UI for a request-callback card: the user types a mobile number, taps to request a call,
 * and view-model state then decides which of the request form, the booked confirmation and the
 * brochure download section are shown. SuperGoalReqCallbackComponent is the entry point. It wraps
 * everything in ReqCallBackContainer, pushes the goal into the view model and collects its UI
 * state. Three independent state flags each gate one section. The typed number makes a loop: edits
 * go to updateMobileNumberState and come back as uiState.mobileNum, which is passed down again as
 * the field's value. Brochure clicks and callback requests end in view-model posts and Analytics
 * events.
 */
package app.reqcallback.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import app.animation2.RequestCallbackViewModel
import callback.loopWithDelay
import components.GradientText
import components.isDarkMode
import app.analytics.events.ZalteTiaBrochureDownloadedEvent
import goalinfo.GoalInfo2
import app.ui.theme.ColorPalette
import theme.TextStyles
import theme.secondaryText
import theme.darkBackground
import theme.highlightText
import theme.darkBorder
import theme.lightBorder
import theme.lockedBackground
import theme.darkGradientEnd
import theme.gradientStart
import theme.gradientEnd

/**
 * Header text plus a one-line card holding the number field and a "Request a call" button. The
 * field is controlled: it only shows what the caller passes back as mobileNum, so
 * onMobileNumberTextChange must feed the new text back, or typing has no visible effect.
 */
@Composable
fun BookAFreeCall(
    modifier: Modifier = Modifier,
    zendaVo: Boolean = false,
    mobileNum: String = "",
    onMobileNumberTextChange: (String) -> Unit,
    onRequestCallBack: () -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(if (isDarkMode()) darkBackground() else Color(0xFFEAEFFF))
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // When true, the plain expert prompt is shown. Otherwise the counselling headline is
        // shown, with one span emphasised.
        if (zendaVo) {
            Text(
                "Talk to an expert to understand what’s best for your UPSC preparation", modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = TextStyles.body
            )
        } else {
            // Only the "Free Counselling" span gets the highlight color and bold weight; the text
            // before and after it keeps the Text's onSurface color.
            Text(buildAnnotatedString {
                append("Book your ")
                withStyle(
                    SpanStyle(
                        color = highlightText(MaterialTheme.colors),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("Free Counselling")
                }
                append(" Session with our experts")
            }, modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = TextStyles.body
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(
                0.5.dp,
                if (isDarkMode()) darkBorder() else lightBorder()
            )
        ) {
            // The row has a fixed height of 32dp. The field is pinned to the start and the button
            // to the end, and both are vertically centred against that height.
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .height(32.dp)
            ) {
                val (numberField, requestButton) = createRefs()
                // The NumberPassword keyboard type only requests a digit keypad; no visual
                // transformation is set, so the digits show as typed.
                BasicTextField(
                    value = mobileNum, onValueChange = {
                        onMobileNumberTextChange(it)
                    },
                    modifier = Modifier.constrainAs(numberField) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType =
                        KeyboardType.NumberPassword
                    ),
                    singleLine = true
                )
                TextButton(
                    onClick = onRequestCallBack,
                    modifier = Modifier.constrainAs(requestButton) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                ) {
                    Text("Request a call")
                }
            }
        }

    }
}

/**
 * Confirmation block with a greeting, a "will contact you" line and the phone number, with an 88dp
 * image at the top-left.
 */
@Composable
fun CallYouSoonUI(
    studentName: String,
    mobileNum: String,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        val (title, name, phone, image) = createRefs()
        // The guideline sits at 30% of the width. All three texts start there so they clear the
        // image placed at the parent start.
        val guideline = createGuidelineFromStart(0.3f)
        Text(
            "Hey, $studentName",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(guideline)
            },
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = TextStyles.heading
        )

        Text(
            "Our expert will contact you soon on",
            modifier = Modifier.constrainAs(name) {
                top.linkTo(title.bottom)
                start.linkTo(guideline)
            },
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Start,
            style = TextStyles.body
        )
        // A fixed prefix is put before the number, so mobileNum is expected without that prefix,
        // or it will appear twice.
        Text(
            "+91 $mobileNum",
            modifier = Modifier.constrainAs(phone) {
                top.linkTo(name.bottom)
                start.linkTo(guideline)
            },
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = TextStyles.emphasis
        )
        Image(
            painter = painterResource(com.dornerio.ui_kit.R.drawable.ic_group_42_copy),
            contentDescription = null,
            modifier = Modifier
                .size(88.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )
    }
}

/**
 * "Need our help?" heading above rotating example questions, with two images that animate in and
 * out on the start side of the guideline while zendaVo is true.
 */
@Composable
fun DescriptionView(
    modifier: Modifier = Modifier,
    zendaVo: Boolean,
    goalName: String
) {
    // The list is rebuilt on every recomposition. produceState in ReqCallbackDescription compares
    // keys with equals, so an equal list does not restart the rotation. A new goalName changes the
    // first hint and does restart it.
    val list = listOf(
        "“How ZalteTia help you with\n $goalName Preparation?” etc.",
        "What is the best optional subject to choose?\n",
        "Will I get access to the tests? Do I \nhave to buy the test series separately?"
    )
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        val (title, description, animation) = createRefs()
        val guideline = createGuidelineFromStart(0.3f)
        Text(
            "Need our help?",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(guideline)
            },
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = TextStyles.heading
        )
        val coroutineScope = rememberCoroutineScope()
        Box(modifier = Modifier.constrainAs(description) {
            top.linkTo(title.bottom)
            start.linkTo(guideline)
        }) {
            ReqCallbackDescription(list)
        }
        // This box ends at the same 30% guideline where the texts start, and spans vertically from
        // the title's top to the description's bottom.
        Box(modifier = Modifier.constrainAs(animation) {
            top.linkTo(title.top)
            bottom.linkTo(description.bottom)
            end.linkTo(guideline)
        }) {
            // Over 700 ms the offset goes from 0 to 8dp, then reverses, so one full down-and-back
            // bob takes 1400 ms. It is applied as top padding, which moves the upper image.
            val infiniteTransition = rememberInfiniteTransition()
            // Bobs the upper image up and down by 8dp
            val offset by infiniteTransition.animateValue(
                initialValue = 0.dp,
                targetValue = 8.dp,
                typeConverter = Dp.VectorConverter,
                animationSpec = infiniteRepeatable(
                    animation = tween(700, easing = LinearOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // The lambda returns -height, so the upper image starts one full height above its
            // place and slides down over 7500 ms. Its fade-in finishes much sooner, after 2000 ms.
            AnimatedVisibility(
                visible = zendaVo,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = offset),
                enter = slideInVertically(tween(7500, easing = LinearOutSlowInEasing)) { -it } +
                    fadeIn(tween(2000)),
                exit = slideOutVertically(tween(7500, easing = LinearOutSlowInEasing)) { -it }
            ) {
                Image(
                    painter = painterResource(com.dornerio.ui_kit.R.drawable.ic_call_request_callback),
                    contentDescription = null
                )
            }
            // The lower image slides in from one full height below over 500 ms. On exit it slides
            // back down over 2000 ms.
            AnimatedVisibility(
                visible = zendaVo,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = slideInVertically(tween(500, easing = LinearEasing)) { it },
                exit = slideOutVertically(tween(2000, easing = LinearOutSlowInEasing)) { it }
            ) {
                Image(
                    painter = painterResource(com.dornerio.ui_kit.R.drawable.ic_group_42_copy),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Card with the goal name and a borderless, transparent "Download Brochure" button. isLocked only
 * changes the background here; the click is always forwarded, so any blocking must happen in
 * onDownloadBrochure.
 */
@Composable
fun DownloadFreeBrochure(
    modifier: Modifier,
    goalName: String,
    isLocked: Boolean,
    onDownloadBrochure: () -> Unit
) {

    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp)
    ) {
        // Dark mode is checked first. For example, isLocked = true in dark mode still gives
        // darkBackground, not lockedBackground.
        ConstraintLayout(
            modifier = Modifier.background(
                if (isDarkMode()) darkBackground()
                else if (isLocked) lockedBackground()
                else Color(0xFFEAEFFF)
            )
        ) {
            val (title, downloadButton) = createRefs()
            Text(
                goalName,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
            // All elevations are 0 and the enabled and disabled colors are the same, so the button
            // looks like a flat text link in every state.
            Button(
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = highlightText(MaterialTheme.colors),
                    disabledBackgroundColor = Color.Transparent,
                    disabledContentColor = highlightText(MaterialTheme.colors)
                ),
                onClick = onDownloadBrochure,
                modifier = Modifier
                    .constrainAs(downloadButton) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 10.dp, bottom = 16.dp)
            ) {
                Text("Download Brochure")
            }
        }
    }


}

/**
 * Stacks the "we'll call you" confirmation above the brochure card.
 */
@Composable
fun ExpertWillCallYouUI(
    studentName: String,
    mobileNum: String,
    zendaVo: Boolean,
    goalName: String,
    onDownloadBrochure: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        CallYouSoonUI(
            studentName, mobileNum,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )

        // In this view, zendaVo drives the brochure's locked styling.
        DownloadFreeBrochure(
            modifier = Modifier,
            goalName = goalName,
            isLocked = zendaVo,
            onDownloadBrochure = onDownloadBrochure
        )


    }
}

/**
 * Decorative frame around content. A full-width gradient band holds an inset panel with rounded
 * corners, a 1.5dp surface-colored border and its own gradient that depends on the theme.
 */
@Composable
fun ReqCallBackContainer(
    modifier: Modifier = Modifier,
    backgroundColors: List<Color>,
    content: @Composable () -> Unit
) {
    // The gradient is built straight from backgroundColors. A Compose gradient without explicit
    // stops needs at least two colors, so the list must have two or more entries.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(backgroundColors))
    ) {
        // Modifiers apply in order. Padding first insets the panel 16dp/20dp inside the band, then
        // clip and border both use the 16dp rounded shape, so the inner background and content are
        // clipped to the same outline as the border.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .border(
                    BorderStroke(1.5.dp, MaterialTheme.colors.surface),
                    RoundedCornerShape(16.dp)
                )
        ) {
            // The gradient is vertical in dark mode and a default linear (diagonal) gradient in
            // light mode.
            Box(
                modifier = Modifier.background(
                    if (isDarkMode()) {
                        Brush.verticalGradient(listOf(Color(0xFF5B5F69), darkGradientEnd()))
                    } else {
                        Brush.linearGradient(listOf(Color(0xFFDBEBFF), Color(0xFFEDE7FD)))
                    }
                )
            ) {
                content.invoke()
            }
        }
    }
}

/**
 * Shows one hint at a time and animates a vertical swap each time loopWithDelay sets a new value.
 */
@Composable
fun ReqCallbackDescription(
    hints: List<String>
) {
    // The iterator is created on each recomposition, and produceState is keyed on hints, so the
    // loop restarts with the current iterator whenever the hints change.
    val iterator = hints.listIterator()
    // hints.first() throws on an empty list, so hints must hold at least one entry. Until the loop
    // sets a value, the first hint is shown.
    val target by produceState(initialValue = hints.first(), hints) {
        loopWithDelay(iterator) { value = it }
    }
    // AnimatedContent only animates when the target changes by equals. If the same hint string is
    // set twice in a row, nothing moves. The new hint rises in from one height below while the old
    // one leaves upward, both fading.
    AnimatedContent(
        targetState = target,
        transitionSpec = {
            (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
        }
    ) { hint ->
        Text(text = hint)
    }
}

/**
 * Request form. Either a static brochure headline or the animated DescriptionView is shown, with
 * BookAFreeCall under it. A tap posts the callback request and then logs the analytics event.
 */
@Composable
fun ReqCallbackUI(
    goalName: String, goalId: String, mobileNum: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    zendaVo: Boolean,
    from: String,
    showBrochure : Boolean,
    pageInfoId : String,
    pageInfoType : String,
    sourceId: String?,
    trailingId: String?
) {
    val context = LocalContext.current
    Column {
        // showBrochure picks the static free-session header. Without it, DescriptionView is used,
        // and zendaVo is forwarded there to drive its animated images.
        if (showBrochure) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 17.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The text column takes 60% of the row width. SpaceBetween pushes the image to the
                // far end.
                Column(modifier = Modifier.fillMaxWidth(0.6f)) {
                    GradientText(
                        text = stringResource(com.dornerio.ui_kit.R.string.free_title),
                        brush = Brush.horizontalGradient(
                            listOf(gradientStart(), gradientEnd())
                        )
                    )
                    Text(
                        "Study Counselling Session with UPSC Expert",
                        modifier = Modifier.padding(top = 10.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = TextStyles.heading
                    )
                }
                Image(
                    painter = painterResource(com.dornerio.ui_kit.R.drawable.ic_call_request_callback),
                    contentDescription = ""
                )
            }
        } else {
            // The top padding of 16dp separates the description from the container's top edge.
            DescriptionView(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                zendaVo = zendaVo,
                goalName = goalName
            )
        }

        // The brochure flag is passed as zendaVo. With a brochure, the expert prompt shows
        // instead of the counselling headline.
        BookAFreeCall(
            modifier = Modifier,
            zendaVo = showBrochure,
            mobileNum = mobileNum,
            onMobileNumberTextChange = {
                requestCallbackViewModel.updateMobileNumberState(it)
            },
            onRequestCallBack = {
                requestCallbackViewModel.postGoalId(
                    goalId, mobileNum, pageInfoId, "callback_component", pageInfoType
                )
                requestCallbackViewModel.trackRequestCallbackEvent(
                    "zaltetia_callback_requested",
                    goalName,
                    goalId,
                    sourceId ?: "",
                    trailingId ?: "",
                    from,
                    context
                )
            }
        )

    }
}

/**
 * Plays the success Lottie animation from a raw resource once. With iterations = 1, progress runs
 * to the end and stays on the last frame.
 */
@Composable
fun SessionBookedAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(com.dornerio.tbapp.ui.R.raw.super_success_animation)
    )
    val progress by animateLottieCompositionAsState(composition, iterations = 1)
    LottieAnimation(composition = composition, progress = progress, modifier = modifier)
}

/**
 * Booked confirmation: the 104dp success animation centred above the "session is booked" heading.
 */
@Composable
fun SessionBookedUI() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(2.dp))
        SessionBookedAnimation(modifier = Modifier.size(104.dp))
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            "Your Free session is booked",
            color = MaterialTheme.colors.onSurface,
            style = TextStyles.heading
        )
        Spacer(modifier = Modifier.height(47.dp))
    }
}

/**
 * Entry point. It keeps the view model's goal in sync with goalInfo and renders each section from
 * uiStateFlow. bookARequest, requestBooked and showBrochure are read separately, so any mix of the
 * three sections can be visible at once. Null goal fields reach child views as empty strings.
 */
@Composable
fun SuperGoalReqCallbackComponent(
    modifier: Modifier = Modifier,
    requestCallbackViewModel: RequestCallbackViewModel,
    goalInfo: GoalInfo2?,
    currPdfList: List<CurrPdf>?,
    backgroundColorList: List<Color>,
    zendaVo: Boolean,
    from: String = "",
    showBrochure : Boolean = false,
    pageInfoId : String,
    pageInfoType : String,
    canDownloadBrochure: Boolean = true,
    sourceId: String? = null,
    trailingId: String? = null
) {
    val context = LocalContext.current
    ReqCallBackContainer(
        modifier = modifier, backgroundColors = backgroundColorList,
        content = {
            LaunchedEffect(goalInfo) {
                // Runs on first composition and again whenever goalInfo changes by equals, so the
                // view model always holds the goal currently shown. A null goalInfo is written as
                // null.
                requestCallbackViewModel.goalInfoLiveData.value = goalInfo
            }
            val uiState: RequestCallbackUiState =
                requestCallbackViewModel.uiStateFlow.collectAsStateWithLifecycle().value
            if (uiState.bookARequest) {
                // A null mobileNum in state becomes "". The returned number then flows back into
                // BookAFreeCall's field.
                ReqCallbackUI(
                    goalName = goalInfo?.goalName ?: "", goalId = goalInfo?.goalId ?: "",
                    mobileNum = uiState.mobileNum ?: "",
                    requestCallbackViewModel = requestCallbackViewModel,
                    zendaVo = zendaVo,
                    from = from,
                    showBrochure = showBrochure,
                    pageInfoId = pageInfoId,
                    pageInfoType = pageInfoType,
                    sourceId = sourceId,
                    trailingId = trailingId
                )
            }
            AnimatedVisibility(
                visible = uiState.requestBooked,
                enter = fadeIn(tween(400, easing = LinearOutSlowInEasing)),
                exit = fadeOut(tween(400, easing = LinearOutSlowInEasing))
            ) {
                // Fades in and out over 400 ms as requestBooked changes.
                SessionBookedUI()
            }
            AnimatedVisibility(
                visible = uiState.showBrochure,
                enter = fadeIn(tween(1000, easing = LinearOutSlowInEasing))
            ) {
                // Only an enter fade of 1000 ms is given, so hiding uses AnimatedVisibility's
                // default exit. On click, a locked brochure returns at once, with no download and
                // no event. A null or empty currPdfList skips the download, but the event is still
                // sent. sourceId serves both as the course id and as the event's product id, and
                // trailingId serves as the product name.
                DownloadFreeBrochure(
                    modifier = Modifier,
                    goalName = goalInfo?.goalName ?: "",
                    isLocked = !canDownloadBrochure,
                    onDownloadBrochure = {
                        if (!canDownloadBrochure) return@DownloadFreeBrochure
                        currPdfList?.firstOrNull()?.let {
                            // Only the first PDF in the list is downloaded.
                            downloadBrochure(it, requestCallbackViewModel, goalInfo, sourceId, context)
                        }
                        sendBrochureEvent(
                            goalInfo?.goalId,
                            goalInfo?.goalName,
                            sourceId,
                            trailingId,
                            from,
                            context
                        )
                    }
                )
            }
        })
}

/**
 * Builds the brochure-downloaded analytics event and sends it through Analytics.
 */
private fun sendBrochureEvent(
    goalId: String?,
    goalName: String?,
    productId: String?,
    productName: String?,
    screen: String?,
    context: Context
) {
    // Without a product, the goal is reported as the product
    val analyticsEventsAttributes = ZalteTiaBrochureDownloadedEventAttributes(
        screen = screen,
        productID = productId ?: goalId,
        productName = productName ?: goalName,
        goalID = goalId,
        goalName = goalName,
    )

    // As an example, productId = null and goalId = "g1" give productID = "g1", while goalID stays
    // "g1".
    val analyticsEvent = ZalteTiaBrochureDownloadedEvent(analyticsEventsAttributes)

    // The event is sent with the caller's context and its result is not checked, so a failure here
    // does not affect the download that may already have started.
    Analytics.trackEvent(
        analyticsEvent,
        context
    )
}

/**
 * Records the download with the view model, then starts the PDF download. Nulls are replaced with
 * empty strings before they reach DownloadUtil.
 */
fun downloadBrochure(
    currPdf: CurrPdf,
    requestCallbackViewModel: RequestCallbackViewModel,
    goalInfo: GoalInfo2?,
    courseId: String?,
    context: Context
) {
    // With a goal id, one goal-level post is made with empty type and id.
    goalInfo?.goalId?.let { requestCallbackViewModel.postDownloadCurriculum("", "", it) }

    // With a course id, a second post is made. When both ids are present, two posts go out. For
    // example, goalInfo = null and courseId = "c1" send only ("course", "c1", "").
    courseId?.let { requestCallbackViewModel.postDownloadCurriculum("course", it, goalInfo?.goalId ?: "") }
    // The download always starts, even with a null url (passed as "") or a null goalInfo. The goal
    // name is used both for the file and in the final argument.
    DownloadUtil.downloadPdf(
        currPdf.url ?: "",
        goalInfo?.goalName ?: "",
        context, DownloadUtil.getDownloadPath(), goalInfo?.goalId ?: "", goalInfo?.goalName ?: "",

    )
}
