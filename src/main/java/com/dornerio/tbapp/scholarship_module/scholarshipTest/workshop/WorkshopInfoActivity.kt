/*
 * Shows the landing screen for one workshop, opened with a workshop id and a masterclass id passed
 * as intent extras. On first composition it asks WorkshopInfoViewModel to load landing data. It
 * then draws from the view model's state stream: a spinner while loading, nothing on error, and
 * the full page on success. Error messages arrive on a separate stream, appear once as a toast and
 * are then cleared. The main button enrolls the user in an upcoming workshop, or hands a live or
 * finished one to MasterclassModule. The top-bar share action sends a plain-text invitation
 * through the system chooser.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.student.StudentProfilePicsKt.getRandom3Image
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.sectionTitle
import com.dornerio.ui_kit.base.BaseComposeActivity
import components.ButtonWithProgressIndicator
import components.StackedProfileImages
import ui.components.TbAppTopAppBar
import components.isDarkTheme
import app.analytics.clicks.ClickAttributes
import app.analytics.clicks.WorkshopClickEvent
import loaders.LoadingIndicator
import masterclass.data2.MasterclassLiveBundle
import masterclass.data2.MasterclassModule
import theme.darkGradientEndColor
import theme.descriptionTextStyle
import theme.gradientEndColor
import theme.highlightTextStyle
import theme.listItemTextStyle
import theme.liveIndicatorColor
import theme.secondaryTextColor
import theme.sectionTitleColor
import app.scholarship.workshop.WorkshopLandingUseCase
import workshop.info.WorkshopInfoViewModel
import workshopcomponents.AboutTheSpeakerUi
import app.workshop.ui.WorkshopInfoCard

/**
 * The screen state lives in the view model, so the activity only reads intent extras, renders
 * state and forwards clicks.
 */
class WorkshopInfoActivity : BaseComposeActivity() {

    companion object {
        /**
         * NEW_TASK lets callers start this screen from a non-Activity context such as an
         * application context. The two extra keys must match the ones SetupContent reads, or both
         * ids arrive empty.
         */
        fun start(context: Context, workshopId: String, masterClassId: String) {
            context.startActivity(Intent(context, WorkshopInfoActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("workshopId", workshopId)
                putExtra("masterClassId", masterClassId)
            })
        }
    }

    /**
     * The factory builds the whole chain (repository, use case, view model) by hand and returns a
     * WorkshopInfoViewModel whatever class is requested. The viewModels delegate keeps the created
     * instance for the activity's ViewModelStore, so create runs again only when that store has no
     * instance yet.
     */
    private val viewModel by viewModels<WorkshopInfoViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkshopInfoViewModel(
                    WorkshopLandingUseCase(
                        WorkshopsRepo()
                    )
                ) as T
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    override fun SetupContent() {
        // A missing extra becomes an empty string rather than null, and that empty id is passed
        // unchanged to loading, enrolling and sharing.
        val lessonId = intent.extras?.getString("workshopId") ?: ""
        val parentId = intent.extras?.getString("masterClassId") ?: ""
        // remember keeps whatever getRandom3Image returns for the life of this composition, so the
        // stacked avatars stay the same across recompositions.
        val enrolledStudentsImageUrls = remember { getRandom3Image() }

        // Keyed on Unit, this load runs once when the content enters composition, not on every
        // recomposition. A fresh composition, such as one after activity recreation, launches it
        // again.
        LaunchedEffect(Unit) {
            viewModel.loadWorkshopLandingData(lessonId, parentId)
        }

        // errorMsg is the latest value of the view model's error stream; it is null or empty when
        // there is nothing to show.
        val errorMsg by viewModel.errorMessage.collectAsState()

        // The effect restarts whenever the message changes. Setting the value back to null
        // afterwards means a later error with the same text still counts as a change and shows
        // again. The restart caused by that null is stopped by the empty check.
        LaunchedEffect(errorMsg) {
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtil.showToast(this@WorkshopInfoActivity, errorMsg)
                viewModel.errorMessage.value = null
            }
        }

        // Every branch below depends on this state: Loading, Error, Success, or any other value.
        val stateValue by viewModel.workshopLandingState.collectAsState()

        // The Scaffold's padding is applied only in the Success branch, through the modifier built
        // below.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TbAppTopAppBar(
                    title = stringResource(R.string.workshop_details),
                    elevation = 0.dp,
                    actions = {
                        IconButton(onClick = {
                            val workshopName =
                                (stateValue as? UIState.Success<WorkshopLandingUiModel>)?.data?.workshopName
                            shareWorkshop(lessonId, workshopName, parentId)
                        }) {
                            // The share handler reads the workshop name only when the state is
                            // Success. Otherwise it passes null, and shareWorkshop leaves the name
                            // line out.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_share),
                                contentDescription = null,
                            )
                        }
                    },
                    navIconClick = { onBackPressed() }
                )
            }
        ) { paddingValues ->
            when (stateValue) {
                is UIState.Loading -> {
                    // While loading, the indicator takes the place of the whole page body.
                    LoadingIndicator()
                }

                is UIState.Error -> Unit

                is UIState.Success -> {
                    // stateValue is a delegated property, and Kotlin cannot smart-cast delegated
                    // properties, so the Success type has to be cast explicitly here even inside
                    // the is-check branch.
                    val uiModel = (stateValue as UIState.Success<WorkshopLandingUiModel>).data
                    // The top and bottom insets come from the Scaffold so the list does not slide
                    // under the top app bar.
                    val modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = paddingValues.calculateTopPadding(),
                            bottom = paddingValues.calculateBottomPadding()
                        )
                    // Dark theme fades between two colours. Light theme uses three stops, with a
                    // 75% alpha midpoint of the gradient end colour, so the fade is more gradual.
                    val backgroundColors = if (isDarkTheme()) {
                        listOf(MaterialTheme.colors.background, darkGradientEndColor)
                    } else {
                        listOf(
                            MaterialTheme.colors.background,
                            MaterialTheme.colors.gradientEndColor.copy(alpha = 0.75f),
                            MaterialTheme.colors.gradientEndColor
                        )
                    }
                    // The items use fixed string keys, so each section keeps its identity and
                    // remembered state across recompositions.
                    LazyColumn(
                        modifier = modifier.background(Brush.verticalGradient(backgroundColors)),
                    ) {
                        item(
                            key = "WorkshopInfoCard",
                        ) {
                            // The card gets the whole ui model and only its own 16dp padding.
                            WorkshopInfoCard(
                                Modifier.padding(16.dp),
                                uiModel
                            )
                        }
                        // The key is only a stable identifier for this list slot.
                        item(
                            key = "ButtonWithProgressIndicator",
                        ) {
                            // An upcoming workshop the user already registered for shows an outlined look
                            val registeredUpcoming =
                                uiModel.isRegistered && !uiModel.isLive && !uiModel.liveEnded
                            // Icon choice, for example: an upcoming workshop the user has
                            // registered for shows the green tick; an upcoming unregistered one
                            // shows no icon; a live or ended one shows the media icon.
                            ButtonWithProgressIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                text = stringResource(uiModel.ctaResource),
                                icon = if (!uiModel.isLive && !uiModel.liveEnded) {
                                    // A null icon here means the button is drawn with text only.
                                    if (uiModel.isRegistered) R.drawable.ic_tick_rounded_green else null
                                } else {
                                    // Live and ended workshops share the media icon; the text from
                                    // ctaResource is what tells them apart.
                                    R.drawable.ic_media_orange
                                },
                                backgroundColor = if (registeredUpcoming) Color.Transparent else MaterialTheme.colors.primary,
                                contentColor = if (registeredUpcoming) MaterialTheme.colors.primary else Color.White,
                                isLoading = uiModel.buttonLoading,
                                onClick = {
                                    trackClickEvent(
                                        ClickAttributes(
                                            uiModel.workshopId,
                                            uiModel.workshopName,
                                            "",
                                            "",
                                            getString(uiModel.ctaResource),
                                            uiModel.eventsData?.targetId ?: "",
                                            uiModel.eventsData?.targetName ?: "",
                                            "Workshop Landing Page"
                                        )
                                    )
                                    if (!uiModel.isLive && !uiModel.liveEnded) {
                                        // The analytics event above is sent on every click, but
                                        // for an upcoming workshop only an unregistered user
                                        // triggers enrollment. A registered user's click does
                                        // nothing else, so the isRegistered argument passed here
                                        // is always false.
                                        if (!uiModel.isRegistered) {
                                            // The view model's buttonLoading is expected to drive
                                            // the spinner on this button while enrollment runs.
                                            viewModel.enrollWorkshop(parentId, lessonId, uiModel.isRegistered)
                                        }
                                    } else {
                                        // Live or ended workshops open the masterclass player,
                                        // passing the activity and the workshop's ids. isRecorded
                                        // is the inverse of isLive, so an ended workshop that is
                                        // no longer live opens as a recording.
                                        MasterclassModule.initMasterclassModule(
                                            Pair(
                                                this@WorkshopInfoActivity,
                                                MasterclassLiveBundle(
                                                    eventId = uiModel.workshopId,
                                                    batchId = uiModel.parentId,
                                                    eventTitle = uiModel.workshopName,
                                                    description = null,
                                                    moduleId = uiModel.moduleId,
                                                    isRecorded = !uiModel.isLive,
                                                    isComingSoon = false,
                                                    loadingAudioUrl = null,
                                                    loadingVideoUrl = null,
                                                    registerTopicText = null,
                                                    assesmentType = "Daily Timeline",
                                                )
                                            )
                                        )
                                    }
                                }
                            )
                        }

                        item(
                            key = "descriptiveText"
                        ) {
                            // This row sits under the button and uses the same upcoming versus
                            // live or ended split, so the two always agree.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Upcoming workshops show social proof. Live or ended ones show a
                                // status icon and label instead.
                                if (!uiModel.isLive && !uiModel.liveEnded) {
                                    // The images are the remembered set from the top of
                                    // SetupContent, so they do not change on recomposition.
                                    StackedProfileImages(16, enrolledStudentsImageUrls)
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // Only the enrolled count is bold. It is appended directly
                                    // before the string resource with no separator, so any spacing
                                    // comes from that resource's text.
                                    val studentsText = buildAnnotatedString {
                                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                            // append takes enrolledStudentsCount as it is.
                                            append(uiModel.enrolledStudentsCount)
                                        }
                                        // The resource text follows the bold count in the normal
                                        // style.
                                        append(stringResource(R.string.students_have_already_registered))
                                    }
                                    Text(
                                        text = studentsText,
                                        color = MaterialTheme.colors.secondaryTextColor,
                                        style = descriptionTextStyle
                                    )
                                } else {
                                    // A live workshop gets the timer icon in the live colour. An
                                    // ended one gets the recorded-video icon in the secondary
                                    // colour.
                                    Icon(
                                        painter = painterResource(
                                            if (uiModel.isLive) R.drawable.ic_timer_new_white
                                            else R.drawable.ic_video_recorded
                                        ),
                                        contentDescription = "timer or cam icon",
                                        tint = if (uiModel.isLive) {
                                            // The live colour is used on both the icon and the
                                            // text, so the whole row stands out.
                                            MaterialTheme.colors.liveIndicatorColor
                                        } else {
                                            // Ended workshops fall back to the muted secondary
                                            // colour.
                                            MaterialTheme.colors.secondaryTextColor
                                        }
                                    )
                                    // This 8dp gap matches the one after the stacked images in the
                                    // upcoming branch.
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // The label, colour and style all follow isLive, for example
                                    // the live label in highlightTextStyle, or the recorded label
                                    // in descriptionTextStyle.
                                    Text(
                                        text = stringResource(
                                            if (uiModel.isLive) R.string.workshop_is_live
                                            else R.string.recorded_workshop_available
                                        ),
                                        color = if (uiModel.isLive) {
                                            // This colour matches the icon tint chosen above.
                                            MaterialTheme.colors.liveIndicatorColor
                                        } else {
                                            // This matches the icon's secondary tint for recorded
                                            // workshops.
                                            MaterialTheme.colors.secondaryTextColor
                                        },
                                        style = if (uiModel.isLive) highlightTextStyle else descriptionTextStyle
                                    )
                                }
                            }
                        }

                        item(
                            key = "keyTakeawaysAndAboutFaculty"
                        ) {
                            // Only the top corners are rounded, so the sheet looks as if it rises
                            // from below over the gradient.
                            Surface(
                                modifier = Modifier.fillMaxSize(),
                                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                                elevation = 1.dp
                            ) {
                                // The minimum height of 500dp keeps the sheet covering the lower
                                // screen even when there are few takeaways and a short speaker
                                // section.
                                Column(
                                    modifier = Modifier.heightIn(min = 500.dp)
                                ) {
                                    // Section titles share sectionTitleColor; only their top
                                    // padding differs.
                                    sectionTitle(
                                        text = stringResource(R.string.key_takeaways),
                                        topPadding = 24.dp,
                                        textColor = sectionTitleColor
                                    )
                                    // map is used only to emit one row per takeaway; the list it
                                    // returns is discarded. An empty list emits no rows, but the
                                    // title above still shows.
                                    uiModel.keyTakeaways.map {
                                        // Each row is a tick image followed by the takeaway text,
                                        // with 12dp between rows.
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = 16.dp)
                                                .padding(bottom = 12.dp)
                                        ) {
                                            // The tick is a fixed drawable for every row, whatever
                                            // the takeaway says.
                                            Image(
                                                painter = painterResource(R.drawable.green_tick),
                                                contentDescription = "green tick"
                                            )
                                            // The tick and text are separated by 8dp.
                                            Spacer(Modifier.width(8.dp))
                                            // it is the takeaway string. The list text style is
                                            // copied with its size fixed at 14sp.
                                            Text(
                                                text = it,
                                                color = MaterialTheme.colors.secondaryTextColor,
                                                style = listItemTextStyle.copy(fontSize = 14.sp)
                                            )
                                        }
                                    }
                                    // The speaker title has 20dp top padding, a bit less than the
                                    // first title's 24dp, because the takeaway rows above already
                                    // end with bottom padding.
                                    sectionTitle(
                                        text = stringResource(R.string.about_the_speaker),
                                        topPadding = 20.dp,
                                        textColor = sectionTitleColor
                                    )
                                    // All speaker details come from aboutTheSpeaker; this screen
                                    // adds only horizontal padding.
                                    AboutTheSpeakerUi(
                                        Modifier.padding(horizontal = 16.dp),
                                        uiModel.aboutTheSpeaker
                                    )
                                    // The trailing spacer leaves room below the speaker section at
                                    // the end of the list.
                                    Spacer(Modifier.height(48.dp))
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Every click attribute set goes out as a WorkshopClickEvent, with this activity passed as the
     * context.
     */
    private fun trackClickEvent(attributes: ClickAttributes) {
        Analytics.trackEvent(WorkshopClickEvent(attributes), this)
    }

    /**
     * The message is the fixed promotional line, then the workshop name on its own line in
     * asterisks when it is present (otherwise one space), then a deep link. The link's lessonId
     * and parentId are the raw extras, joined without encoding.
     */
    private fun shareWorkshop(lessonId: String, workshopName: String?, parentId: String) {
        val shareText = "\uD83C\uDF1F Elevate your skills with our live workshop! Dive deep, gain insights, and network with experts. Reserve your spot now! \uD83D\uDE80" +
                (if (!workshopName.isNullOrEmpty()) "\n*$workshopName*" else " ") +
                "\nClick the link :- https://link.app.example/share?\$deeplink_path=exampleapp://app/workshop?lessonId=" +
                lessonId + "&parentId=" + parentId
        // A plain-text SEND intent lets any app that accepts shared text receive the message.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // Wrapping the intent in a chooser makes the app picker appear on every share, even when
        // the user has set a default.
        startActivity(Intent.createChooser(intent, "Share this Workshop with your friends!"))
    }
}
