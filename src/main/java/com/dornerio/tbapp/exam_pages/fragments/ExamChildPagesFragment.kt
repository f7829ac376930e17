/*
 * Shows one child page of an exam target as a Compose screen with a top bar, a scrolling WebView
 * description, an Important Links button and a delayed promotional popup. newInstance writes the
 * slugs and title into the fragment arguments, and onFragmentCreated reads them back. SetupUI then
 * asks the activity-scoped view model for the page. RenderUI observes the view model's LiveData
 * for the page, the target id and the popup data. A target id triggers the popup fetch, and the
 * popup appears five seconds after its data arrives. Its explore action sets an explored goal,
 * which the observer registered in onViewCreated turns into an analytics event and a published
 * navigation request.
 */
package com.dornerio.tbapp.exam_pages.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import app.analytics.events.SuperExploreNowClickedEvent
import events.SuperPitchPopupEvent
import events.SuperPitchPopupEvent.Companion.EventType
import app.fragment.util.LiveDataUtils
import app.ui.dimens.AppViewUtils
import app.ui.dimens.ShareHelper
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.repo.repositories.ExamInfoAndUpdatesRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.base.BaseComposeFragment
import examinfo.viewmodel.ExamInfoViewModel
import exam.pages.ExamPagesModule
import factory.ViewModelFactory
import zaldatia.ui.SuperPitchPopup
import components.TbAppFABExpandedSmall
import ui.components.TbAppTopAppBar
import kotlinx.coroutines.delay

class ExamChildPagesFragment : BaseComposeFragment() {

    /**
     * Starts empty but takes whatever the TITLE argument holds, including null when that key is
     * absent; showImportantLinks opens nothing while it is null.
     */
    private var title: String? = ""

    /**
     * Stays null until onFragmentCreated reads the arguments; while either slug is null, SetupUI
     * fetches nothing.
     */
    private var targetSlug: String? = null

    private var childSlug: String? = null

    /**
     * Reads the same three keys that newInstance writes, so the key strings in both places must
     * stay equal or the fields stay null.
     */
    override fun onFragmentCreated() {
        targetSlug = arguments?.getString("TARGET_SLUG")
        childSlug = arguments?.getString("CHILD_SLUG")
        title = arguments?.getString("TITLE")
    }

    /**
     * Sends every link tapped inside the description WebView out as a view intent instead of
     * letting the WebView navigate.
     */
    inner class ExternalLinkClient : WebViewClient() {
        /**
         * Every path returns true, which tells the WebView not to load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(request?.url.toString())
                )
                // The first attempt limits the intent to this app's own package so a handler
                // inside the app receives the link; if that throws, the catch retries with no
                // package so any installed app may take it.
                intent.setPackage(activity?.packageName)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                // If no activity on the device handles the URL, the link is left unopened.
                try {
                    activity?.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(request?.url.toString())
                        )
                    )
                } catch (e2: ActivityNotFoundException) {
                }
            }
            return true
        }
    }

    companion object {
        /**
         * Arguments live in the bundle, which the framework keeps across fragment recreation, so
         * onFragmentCreated can read them again after a restore.
         */
        fun newInstance(childSlugId: String, targetSlug: String, examTitle: String) =
            ExamChildPagesFragment().apply {
                arguments = Bundle().apply {
                    putString("TARGET_SLUG", targetSlug)
                    putString("CHILD_SLUG", childSlugId)
                    putString("TITLE", examTitle)
                }
            }
    }

    // Shared with the hosting activity
    val viewModel: ExamInfoViewModel by viewModels(
        ownerProducer = { requireActivity() },
    ) {
        // The factory runs only when the activity has no such view model yet; otherwise the
        // existing instance, and its repository, is reused.
        ViewModelFactory(ExamInfoViewModel::class) {
            ExamInfoViewModel(ExamInfoAndUpdatesRepo())
        }
    }

    @Composable
    override fun SetupUI() {
        // The fetch needs both slugs; if either is missing, RenderUI still draws the bar and
        // button but no page ever arrives.
        targetSlug?.let { slug ->
            childSlug?.let { childSlugId ->
                viewModel.fetchImportantLinksDescription(slug, childSlugId)
            }
        }
        RenderUI()
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    private fun RenderUI() {
        // heading and parentPage start as empty and the target slug, and are overwritten once the
        // child page arrives, changing both the bar title and the shared link.
        var heading by remember {
            mutableStateOf("")
        }
        var parentPage by remember {
            mutableStateOf(targetSlug ?: "")
        }
        // Both observed values are null until the view model's LiveData emits.
        val targetId = viewModel.getTargetId().observeAsState(null)
        val superPitchPopup = viewModel.getSuperPitchPopup().observeAsState(null)
        // showPopup gates the sales popup; showPopupTimer drives the animated Info icon and starts
        // true, so the icon shows for the first three seconds.
        var showPopup by remember {
            mutableStateOf(false)
        }
        var showPopupTimer by remember {
            mutableStateOf(true)
        }
        // Keyed on the target id, so each new id refetches the popup details; null or empty ids
        // are skipped.
        LaunchedEffect(targetId.value) {
            if (!targetId.value.isNullOrEmpty()) {
                viewModel.fetchSuperPitchPopupDetails(targetId.value.toString())
            }
        }

        // When the popup data changes during the 5000 ms wait, the effect is cancelled and
        // restarted, so the delay begins again from the new value.
        LaunchedEffect(superPitchPopup.value) {
            if (superPitchPopup.value != null) {
                delay(5000L)
                showPopup = true
            }
        }

        // Each Info tap that turns the flag from false to true restarts this effect, which waits
        // 3000 ms and clears it to hide the icon; a tap while it is already true leaves the key
        // unchanged and does not extend the wait.
        LaunchedEffect(showPopupTimer) {
            if (showPopupTimer) {
                delay(3000L)
                showPopupTimer = false
            }
        }

        Scaffold(
            topBar = {
                TbAppTopAppBar(
                    title = "$title $heading",
                    actions = {
                        IconButton(onClick = {
                            showPopupTimer = true
                        }) {
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = null,
                            )
                        }
                        IconButton(onClick = {
                            context?.let {
                                // The text uses the current heading and parentPage, so sharing
                                // before the page loads links under the target slug rather than
                                // the page's parent URL.
                                ShareHelper.share(it, "", "$title $heading : Stay updated with latest exam notifications and Prepare with Free Lessons, Tests and Quizzes on StudyHub\nClick the link below to get started!\n\nhttps://studyhub.example/$parentPage/$childSlug")
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Default.Share,
                                contentDescription = null,
                            )
                        }
                    },
                    navIconClick = {
                        parentFragmentManager.popBackStack()
                    },
                )
            },
        ) {
            // Children stack in order: the scrolling page, then the Info icon at the top, the
            // button at the bottom and the popup last, so the popup draws over the rest.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize(),
                ) {
                    // Assigning heading and parentPage here feeds the loaded page's values back
                    // into the top bar and the share text.
                    val childPage = viewModel.getChildPage().observeAsState()
                    childPage.value?.let { page ->
                        heading = page.heading
                        parentPage = page.parentPageUrl
                        AddDescriptionView(page.description.value, page.subHeading)
                    }
                }
                // Enters by sliding down from 500 px above over 250 ms while fading in over 500
                // ms, and fades out over 700 ms once showPopupTimer turns false.
                AnimatedVisibility(
                    visible = showPopupTimer,
                    modifier = Modifier.align(Alignment.TopCenter),
                    enter = slideInVertically(
                        animationSpec = tween(250, easing = LinearOutSlowInEasing),
                        initialOffsetY = {
                            -500
                        },
                    ) + fadeIn(
                        animationSpec = tween(500),
                    ),
                    exit = fadeOut(
                        animationSpec = tween(700),
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                    )
                }
                TbAppFABExpandedSmall(
                    text = "Important Links",
                    iconPainter = R.drawable.ic_menu_black_svg,
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    onClick = {
                        showImportantLinks()
                    },
                )
                // POPUP_VIEWED is tracked from an effect, so it fires once per showing of the popup.
                if (showPopup && superPitchPopup.value != null) {
                    // The non-null assertion relies on the enclosing check of the same state just
                    // above.
                    val popupData = superPitchPopup.value!!
                    val screen = popupData.goalId
                    val productName = popupData.goalProperties?.title
                    val goalAmtEarned = popupData.isPaid
                    LaunchedEffect(popupData) {
                        trackPopupEvent(
                            screen,
                            productName,
                            goalAmtEarned,
                            EventType.POPUP_VIEWED,
                        )
                    }
                    // Close and explore both hide the popup, and it does not return unless the
                    // popup data changes; only explore also hands the chosen goal to the view
                    // model, which leads to startZaltetia through the observer.
                    SuperPitchPopup(
                        superPitchPopupData = popupData,
                        onCloseClick = {
                            trackPopupEvent(
                                screen,
                                productName,
                                goalAmtEarned,
                                EventType.POPUP_CLOSED,
                            )
                            showPopup = false
                        },
                        onExploreClick = { goalId, goalTitle ->
                            trackPopupEvent(
                                screen,
                                productName,
                                goalAmtEarned,
                                EventType.POPUP_CLICKED,
                            )
                            showPopup = false
                            viewModel.setExploredGoal(goalId, goalTitle)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun AddDescriptionView(content: String?, heading: String?) {
        // The factory runs once when the view enters composition and no update block is given, so
        // the WebView keeps the HTML built from the first content and heading passed in.
        AndroidView(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            factory = { context ->
                WebView(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // JavaScript is enabled so scripts inside the description HTML can run.
                    settings.javaScriptEnabled = true

                    // The sub-heading is placed as an h1 above the description before the whole
                    // fragment is wrapped into a full document.
                    val html = "<h1>" + heading + "</h1><br>" + content
                    val finalHtml = AppViewUtils.buildHtmlDocument(
                        context,
                        html,
                        "<body style=\"margin: 0; padding: 10\">",
                    )

                    // Set before loading so that link taps in the loaded page go through
                    // ExternalLinkClient.
                    webViewClient = ExternalLinkClient()
                    loadDataWithBaseURL(
                        "",
                        finalHtml,
                        "text/html",
                        "utf-8",
                        null,
                    )
                }
            },
        )
    }

    /**
     * This is called from onViewCreated so that it observes with viewLifecycleOwner, and the
     * observer is removed when the view is destroyed. The explored goal is set by the popup's
     * explore action, which then starts the zaltetia flow.
     */
    fun initViewModelObservers() {
        // Each emitted pair carries the goal slug first and its title second, matching the order
        // the popup's explore action passes them.
        LiveDataUtils.unwrap(viewModel.getExploredGoal()).observe(
            viewLifecycleOwner,
        ) {
            startZaltetia(it.first, it.second)
        }
    }

    private fun startZaltetia(slug: String, goalTitle: String) {
        // Without a context, nothing is tracked and no navigation is requested.
        context?.let {
            // paid is looked up by slug through RepoUtil here, while goalName is the fixed label
            // TargetChildPages that trackPopupEvent also sends.
            val attributes = SuperExploreNowClickedEventAttributes().apply {
                paid = RepoUtil.isGoalPaid(slug)
                screen = slug
                productName = goalTitle
                goalName = "TargetChildPages"
            }
            Analytics.trackEvent(SuperExploreNowClickedEvent(attributes), it)
            val data = com.dornerio.tbapp.models.params.ZaltetiaFragmentParams(
                goalId = slug,
                postExplore = "TargetChildPages",
            )
            // Navigation is not performed here; a triple of context, params and
            // START_ZALTETIA_FRAGMENT is published through ExamPagesModule.
            ExamPagesModule.publishTriple(
                Triple(
                    it,
                    data,
                    ExamPagesModule.ZalteTiaDestination.START_ZALTETIA_FRAGMENT,
                ),
            )
        }
    }

    private fun showImportantLinks() {
        // Both the target slug and the title must be non-null, or the tap does nothing.
        targetSlug?.let { slug ->
            title?.let { examTitle ->
                ImportantLinksBottomSheetDialogFragment.newInstance(slug, examTitle).show(
                    parentFragmentManager,
                    "ImportantLinksBottomSheetDialogFragment",
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so viewLifecycleOwner exists; each new view gets its own observer.
        initViewModelObservers()
    }

    /**
     * Builds the same attribute shape as the explore-now event, sends a null title as empty, and
     * tracks nothing when the fragment has no context.
     */
    private fun trackPopupEvent(
        targetSlug: String,
        targetTitle: String?,
        isPaid: Boolean,
        event: EventType,
    ) {
        val attributes = SuperExploreNowClickedEventAttributes().apply {
            paid = isPaid
            screen = targetSlug
            productName = targetTitle ?: ""
            goalName = "TargetChildPages"
        }
        context?.let {
            Analytics.trackEvent(SuperPitchPopupEvent(attributes, event), it)
        }
    }
}
