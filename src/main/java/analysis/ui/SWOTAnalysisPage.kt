/*
 * Renders a scrolling goal page from a SwotUiModel and a RequestCallbackViewModel. The page has a
 * SWOT exercise card, an optional mentorship card and a request-callback section. SWOTAnalysisPage
 * collects the view model's loading flow, UI state and subscription LiveData, and starts two view
 * model requests once when it first enters composition. It passes those values down to
 * SwotExerciseUIComponent and the shared components. Most clicks are forwarded through
 * caller-supplied lambdas; the exercise button is the exception, since it opens a URL, enqueues a
 * lead and tracks an analytics event itself. A missing goal id is passed on as an empty string
 * throughout.
 */
package analysis.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.animation2.RequestCallbackViewModel
import app.config.GoalRepository
import app.fragment.util.ImageLoader
import app.lead.LeadGenerator
import app.lead.LeadJob
import app.newsletter.weeklyMentorShip
import app.reqcallback.model.GoalInfo
import app.reqcallback.ui.SuperGoalReqCallbackComponent
import app.ui.theme.ColorPalette
import app.ui.theme.bodyMedium
import app.ui.theme.headlineLarge
import theme.headlineMediumRegular
import app.ui.theme.titleLarge
import app.ui.theme.titleSmall
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.sectionTitleWithViewAll
import coil.request.ImageRequest
import imageoptions.ImageRequestDefaults
import ui.components.TbAppFilledButtonLarge
import imagepainter.AsyncImagePainters
import app.ui.modifier.coloredShadow

/**
 * Builds a LazyColumn of three items: the exercise card, the mentorship card and the
 * request-callback section. The caller owns lazyListState, so the scroll position lives outside
 * this composable. enrollButtonClicked and knowMoreButtonClicked go to weeklyMentorShip unchanged,
 * onZendaVoClicked goes to the exercise component, and onExploreZaltetiaClicked is bound to the
 * mentorship card's large button.
 */
@Composable
fun SWOTAnalysisPage(
    swotUIModel: SwotUiModel,
    lazyListState: LazyListState,
    requestCallbackViewModel: RequestCallbackViewModel,
    enrollButtonClicked: (String, String, String) -> Unit,
    knowMoreButtonClicked: (String, String, String, Boolean) -> Unit,
    onZendaVoClicked: (packageToBuy: String, goalID: String) -> Unit,
    onExploreZaltetiaClicked: () -> Unit
) {
    val context = LocalContext.current
    // Dark mode is taken from the theme's isLight flag, not read separately. This one flag picks
    // both the bundled drawable and which remote logo URL is loaded below.
    val isDarkChange = !MaterialTheme.colors.isLight
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started. Each new
    // value recomposes the page, and loading is later handed to the request-callback component as
    // isLoading.
    val loading = requestCallbackViewModel.loadingFlow.collectAsStateWithLifecycle().value

    val uiState = requestCallbackViewModel.uiState.collectAsStateWithLifecycle().value

    // Stays null until the LiveData has emitted a value; the mentorship section reads null as not
    // subscribed.
    val subscribedPrompt =
        requestCallbackViewModel.subscribedLiveData.observeAsState().value

    // Keyed on Unit, so both requests run once each time the page enters composition, not whenever
    // swotUIModel changes. A goalId that arrives later does not trigger a refetch. Both calls
    // receive an empty string when goalId is null.
    LaunchedEffect(Unit) {
        requestCallbackViewModel.getNewsLetterSubscribed(swotUIModel.goalId ?: "")
        requestCallbackViewModel.handleRequestCallback(swotUIModel.goalId ?: "")
    }

    LazyColumn(state = lazyListState) {
        item {
            // context is passed so the exercise button can start an activity, and uiState decides
            // whether the doubts footer under the card is drawn.
            SwotExerciseUIComponent(swotUIModel,context,uiState,onZendaVoClicked)
            Spacer(modifier = Modifier.height(32.dp))
        }

        item() {
            // The whole mentorship block, including the heading, divider, card and trailing 32dp
            // spacer, is skipped when mentorshipTitle is null. That leaves this lazy item with no
            // content.
            swotUIModel.mentorshipTitle?.let {
                // The heading text is fixed here rather than taken from the model, and the
                // trailing lambda passed to sectionTitleWithViewAll is empty.
                sectionTitleWithViewAll(
                    title = "Personalised Solutions For You",
                    false,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {}
                // A 4dp divider in swatch051 separates the section heading from the card.
                Divider(
                    thickness = 4.dp,
                    color = ColorPalette.swatch051(MaterialTheme.colors)
                )
                Card(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                ) {
                    Column(
                    ) {
                        Text(
                            text = swotUIModel.mentorshipTitle,
                            style = headlineMediumRegular,
                            modifier = androidx.compose.ui.Modifier.padding(start = 16.dp, top = 24.dp),
                            color = MaterialTheme.colors.onSurface,
                        )
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = 16.dp, top = 4.dp)
                        ) {
                            Text(
                                text = "By",
                                style = headlineMediumRegular,
                                color = MaterialTheme.colors.onSurface,
                            )
                            // Uses the same dark flag as the logo, so the bundled badge and the
                            // remote image always match the current theme.
                            Image(
                                painter = painterResource(
                                    id = if (isDarkChange) {
                                        R.drawable.ic_super_coaching_dark
                                    } else {
                                        R.drawable.ic_super_coaching
                                    }
                                ),
                                contentDescription = "",
                                modifier = androidx.compose.ui.Modifier.padding(start = 6.dp, top = 5.dp)
                            )
                        }
                        // imageLogo is null when the model has no URL for the current theme; the
                        // URL for the other theme is not used as a fallback.
                        val imageLogo =
                            if (isDarkChange) {
                                swotUIModel.imageUrlDark?.let { ImageLoader.normalizeUrl(it) }
                            } else {
                                swotUIModel.imageUrl?.let { ImageLoader.normalizeUrl(it) }
                            }
                        Box(modifier = Modifier
                            .background(MaterialTheme.colors.surface)
                            .padding(16.dp)
                        )
                        {
                            // The request is built with the current Compose context. Its data is
                            // null when imageLogo is null.
                            val imageRequest = ImageRequest.Builder(LocalContext.current)
                                .data(imageLogo?.let { ImageLoader.normalizeUrl(it) })
                                .z(ImageRequestDefaults.DEFAULT)
                                .build()

                            // FillWidth scales the image to the full card width and lets its
                            // height follow the aspect ratio. The shadow uses an 8dp corner
                            // radius, 12% alpha and a 4dp downward offset.
                            Image(
                                painter = AsyncImagePainters.rememberAsyncPainter(imageRequest),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .coloredShadow(
                                        color = ColorPalette.shadowColor(MaterialTheme.colors),
                                        borderRadius = 8.dp,
                                        alpha = 0.12f,
                                        shadowRadius = 3.dp,
                                        offsetX = 0.dp,
                                        offsetY = 4.dp
                                    ),
                                contentScale = ContentScale.FillWidth
                            )
                        }

                        // subscribedPrompt falls back to false while the LiveData has no value.
                        // The mentorship texts come from mentorshipInfo, and the two button
                        // callbacks are passed through untouched.
                        weeklyMentorShip(
                            isSubscribed = subscribedPrompt ?: false,
                            goalID = swotUIModel.goalId ?: "",
                            title = swotUIModel.mentorshipInfo.title,
                            description = swotUIModel.mentorshipInfo.description,
                            popupDescription = swotUIModel.mentorshipInfo.popupDescription,
                            popupTitle = swotUIModel.mentorshipInfo.popupTitle,
                            requestCallbackViewModel,
                            enrollButtonClicked, knowMoreButtonClicked
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Label comes from string resources. The click is forwarded with no
                        // arguments, so the caller decides where it leads.
                        TbAppFilledButtonLarge(
                            text = stringResource(R.string.explore_upsc_zaltetia),
                            onClick = onExploreZaltetiaClicked ,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        item(){
            Column(modifier =  Modifier.padding(bottom = 24.dp)) {
                // Both gradient colors are the surface color, which gives a flat background. The
                // goal name and id default to empty strings, and isLoading mirrors loadingFlow.
                // sourceScreen and source are fixed strings that identify this page to the shared
                // component.
                SuperGoalReqCallbackComponent(
                    modifier = Modifier.padding(top = 16.dp),
                    requestCallbackViewModel = requestCallbackViewModel,
                    goalInfo = GoalInfo(title = swotUIModel.goalName ?: "", id = swotUIModel.goalId ?: ""),
                    currentPdf = swotUIModel.currentPdf,
                    gradientColors = listOf(
                        MaterialTheme.colors.surface,
                        MaterialTheme.colors.surface
                    ),
                    isLoading = loading,
                    sourceScreen = "Goal Landing",
                    addNewsletterPreferences = true,
                    ttsTrigger = "",
                    source = "goalLandingPage"
                )
            }
        }
    }
}


/**
 * Draws the section heading, then a card with rounded top corners holding the exercise title,
 * numbered steps and action button. Unless uiState.showBrochure is true, it also draws a footer
 * with rounded bottom corners for doubts. Both surfaces use the same 16dp side padding, so the
 * footer lines up under the card's edges.
 */
@Composable
fun SwotExerciseUIComponent(
    swotUIModel: SwotUiModel,
    context: Context,
    uiState: RequestCallbackUiState,
    onZendaVoClicked: (packageToBuy: String, goalID: String) -> Unit,
) {

        sectionTitleWithViewAll(
            title = stringResource(id = R.string.swot_exercise_title),
            false,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    bottom = 16.dp,
                    end = 16.dp
                )
        ) {}

        Surface(
            shape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
        ) {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    bottom = 20.dp,
                    end = 16.dp
                )
            ) {
                // Any null along swotExerciseData, data or title skips the heading without an
                // error.
                swotUIModel.swotExerciseData?.data?.title?.let {
                    Text(
                        text = it,
                        style = headlineLarge,
                        color = MaterialTheme.colors.onSurface
                    )
                }

                // Each description entry becomes a row with a number and its text. The first row
                // gets a 16dp top gap to separate it from the title, and later rows get 10dp. For
                // example, three entries render as 1., 2. and 3. with top paddings of 16, 10 and
                // 10dp.
                swotUIModel.swotExerciseData?.data?.description?.forEachIndexed { index, description ->
                    val spacerHeight = if (index == 0) 16.dp else 10.dp
                    Row {
                        Text(
                            text = "${index + 1}.",
                            style = titleLarge,
                            modifier = androidx.compose.ui.Modifier.padding(top = spacerHeight),
                            color = MaterialTheme.colors.onSurface,
                        )
                        Text(
                            text = "$description",
                            style = titleLarge,
                            modifier = androidx.compose.ui.Modifier.padding(start = 8.dp, top = spacerHeight),
                            color = MaterialTheme.colors.onSurface,
                        )
                    }
                }

                // Falls back to "Start Exercise" when the model gives no buttonTitle.
                TbAppFilledButtonLarge(
                    text = swotUIModel.swotExerciseData?.data?.buttonTitle ?: "Start Exercise",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    onClick = {
                        this@Column.run {
                            // All click work depends on buttonUrl: with no URL, a tap does
                            // nothing, so there is no navigation, no lead and no analytics event.
                            swotUIModel.swotExerciseData?.data?.buttonUrl?.let {
                                // Opens the URL with ACTION_VIEW. startActivity throws
                                // ActivityNotFoundException when no app can handle the intent, and
                                // in that case the lead and event steps below never run.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(it)
                                    )
                                )
                                // The lead records the action swot_form_viewed against the goal id
                                // with type goal. An empty parentId is sent when goalId is null.
                                val postLeadBody = PostLeadBody().apply {
                                    action = "swot_form_viewed"
                                    parentId = swotUIModel.goalId ?: ""
                                    type = "goal"
                                }
                                // The lead is handed to the shared LeadGenerator instance as a
                                // SubmitLead job instead of being posted from this click handler.
                                LeadGenerator.instance.enqueue(
                                    job = LeadJob.SubmitLead(postLeadBody)
                                )

                                // productName and productId are fixed. screen takes the button
                                // title, or "Visit The Form" when it is missing. clickText takes
                                // the selected goal's category title from GoalRepository, or an
                                // empty string.
                                val attributes = SuperPrepurchasedExploredEventAttributes()
                                attributes.productName = "SWOT Analysis Form"
                                attributes.productId = "Test Analysis Page"
                                attributes.screen = swotUIModel.swotExerciseData?.data?.buttonTitle ?: "Visit The Form"
                                attributes.clickText = GoalRepository.instance.getSelectedGoal()?.goalProperties?.weGoalCategory?.title ?: ""
                                // The event name is fixed, and the attributes built above become
                                // its properties before it is tracked with the click's context.
                                val event = SuperPrepurchasedExploredEvent(
                                    properties = attributes,
                                    eventName = "zaltetia_entity_explored"
                                )
                                Analytics.trackEvent(
                                    event,
                                    context
                                )
                            }
                        }
                    }
                )
            }
        }
        // The footer is drawn only while showBrochure is false, so a change in uiState adds or
        // removes it on the next recomposition.
        if (!uiState.showBrochure) {
            Surface(
                shape = RoundedCornerShape(
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                ),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                color = ColorPalette.swatch006(MaterialTheme.colors)
            ) {
                Column {
                    Surface(
                        shape = RoundedCornerShape(
                            bottomEnd = 12.dp,
                            bottomStart = 12.dp
                        ),
                        color = ColorPalette.swatch001(MaterialTheme.colors)
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 20.dp
                                )
                                .fillMaxWidth()
                        ) {
                            // The doubts title is optional; when it is missing, only the
                            // description row is shown.
                            swotUIModel.swotExerciseData?.doubts?.title?.let {
                                Text(
                                    text = it,
                                    style = bodyMedium,
                                    color = MaterialTheme.colors.onSurface
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // The string has a plain prefix in onSurface, then a span tagged
                                // "expert" covering only the talk_to_expert text in swatch006.
                                // pop() closes that annotation, so the prefix can never match the
                                // tag.
                                val zendaVoText = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colors.onSurface
                                        )
                                    ) {
                                        append("UPSC preparation ")
                                    }
                                    pushStringAnnotation(
                                        tag = "expert",
                                        "value"
                                    )
                                    withStyle(
                                        SpanStyle(
                                            color = ColorPalette.swatch006(
                                                MaterialTheme.colors
                                            )
                                        )
                                    ) {
                                        append(stringResource(R.string.talk_to_expert))
                                    }
                                    pop()
                                }
                                Column(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(top = 12.dp)
                                ) {
                                    // An empty description still renders a Text, which keeps the
                                    // link below in place.
                                    Text(
                                        text = swotUIModel.swotExerciseData?.doubts?.description ?: "",
                                        style = titleSmall,
                                        color = MaterialTheme.colors.onSurface
                                    )
                                    // onClick receives the character offset that was tapped.
                                    // getStringAnnotations over the range from offset to offset
                                    // returns only annotations covering that character. So only
                                    // taps on the expert text call onZendaVoClicked, and taps on
                                    // the prefix do nothing.
                                    ClickableText(
                                        text = zendaVoText,
                                        modifier = Modifier.padding(top = 6.dp),
                                        style = titleSmall,
                                        onClick = { offset ->
                                            zendaVoText.getStringAnnotations("expert", offset, offset)
                                                .firstOrNull()?.let {
                                                    // goalId and goalName each fall back to an empty
                                                    // string before they are passed on.
                                                    onZendaVoClicked(
                                                        swotUIModel.goalId ?: "",
                                                        swotUIModel.goalName ?: ""
                                                    )
                                                }
                                        }
                                    )
                                }
                                // A fixed 88dp illustration, cropped to fill its box, sits at the
                                // row's end because of SpaceBetween.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_support_women),
                                    contentDescription = null,
                                    modifier = Modifier.size(88.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                    // This 1.5dp gap sits below the inner surface, inside the outer swatch006
                    // surface. The outer color shows through it as a thin strip under the inner
                    // surface's rounded bottom edge.
                    Spacer(modifier = Modifier.height(1.5.dp))
                }
            }
        }
}
