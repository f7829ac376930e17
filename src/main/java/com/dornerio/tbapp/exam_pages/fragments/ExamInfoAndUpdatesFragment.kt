/*
 * Shows one exam's info and updates screen in Compose. The target slug from the fragment arguments
 * drives a fetch on an activity-scoped ExamInfoViewModel, and SetData renders its request state as
 * a shimmer, an error with retry, or content. On success the payload sets the top-bar title and is
 * handed to ExamInfoSharedViewModel. It is laid out as an optional overview block, a notification
 * download card, a horizontal row of latest updates and a list of child-page links. Each tap goes
 * through openExamChildPages to show an ExamChildPagesFragment and through trackExamClick to log
 * an analytics event. onFragmentCreated must run before SetupUI composes, because fetching and
 * navigation do nothing while targetSlug is null.
 */
package com.dornerio.tbapp.exam_pages.fragments

import app.analytics.events.ExamScreenEvent
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes
import com.dornerio.tbapp.exam_pages.R
import com.dornerio.tbapp.exam_pages.components.ExamOverVIewItemView
import com.dornerio.tbapp.exam_pages.components.ExamOverViewItemData
import com.dornerio.tbapp.exam_pages.viewmodels.ExamInfoSharedViewModel
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.examPages.info.ExamUpdateAndInfoData
import com.dornerio.tbapp.models.examPages.info.Target
import com.dornerio.tbapp.models.examPages.info.TargetInfo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ExamInfoAndUpdatesRepo
import com.dornerio.ui_kit.base.BaseComposeFragment
import errorviews.RetryButton
import errorviews.RetryView
import com.dornerio.tbapp.android.selvoLia.schedule.SectionClickListener
import examinfo.components.downloadNotificationCard
import examinfo.components.examOverViewHeader
import examinfo.components.importantLinks
import examinfo.components.importantLinksLoadingView
import examinfo.components.latestExamUpdatesCard
import examinfo.components.shimmerLoading
import examinfo.viewmodel.ExamInfoViewModel
import ui.components.TbAppTopAppBar
import uicomponents.examOverViewExamDatesItem
import app.errors.NetworkUtils
import viewmodelfactory.ViewModelFactory

class ExamInfoAndUpdatesFragment : BaseComposeFragment() {

    /**
     * Filled only by onFragmentCreated from the "target_slug" argument. While it is null,
     * fetchExamInfo and every navigation callback skip their work.
     */
    var targetSlug: String? = null
        private set
    /**
     * Holds the overview view that examOverViewHeader reads. It is reassigned on each composition
     * of BuildExamOverItem, so it is non-null only after that composable has run once.
     */
    private var overviewItemHolder: MutableState<ExamOverVIewItemView>? = null
    /**
     * The last child page opened from sharedViewModel. NavigateToChildPage compares by reference
     * against it, so a page it has already opened is not opened again on recomposition.
     */
    private var openedChildPage: Any? = null
    /**
     * Scoped to the activity through ownerProducer, so the request state outlives this fragment's
     * view and is shared with other fragments of the same activity. The factory builds the
     * ViewModel with a new ExamInfoAndUpdatesRepo.
     */
    val updatesViewModel: ExamInfoViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            ViewModelFactory(ExamInfoViewModel::class) { ExamInfoViewModel(ExamInfoAndUpdatesRepo()) }
        }
    )
    /**
     * Also activity-scoped; it is the channel for handing exam data out and receiving childPage
     * selections back.
     */
    val sharedViewModel: ExamInfoSharedViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Written by SetData on success and read by the top bar, NavigateToChildPage and
     * trackExamClick. Until the first success it is empty, so the bar reads " Updates & Info".
     */
    var examTitleState: MutableState<String> = mutableStateOf("")
        private set

    @Composable
    override fun SetupUI() {
        // Runs during composition, so it fires whenever SetupUI composes, and it only starts the
        // request. The result arrives through examInfoRequestState, which SetData observes.
        fetchExamInfo()
        val scaffoldState = rememberScaffoldState()
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TbAppTopAppBar(
                    title = "${examTitleState.value} Updates & Info",
                    navIconClick = {
                        requireActivity().finish()
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(scaffoldState.snackbarHostState)
            },
            content = {
                Box(modifier = Modifier.fillMaxSize()) {
                    // SetData and RetryButton share one ScaffoldState, so RetryButton can react to
                    // whatever RetryView places in the snackbar host. Its click refetches through
                    // reload.
                    SetData(scaffoldState = scaffoldState)
                    RetryButton(
                        scaffoldState.snackbarHostState,
                        Modifier.align(Alignment.BottomCenter),
                        onClick = { reload() }
                    )
                }
            }
        )
    }

    @Composable
    private fun BuildExamOverItem(examInfoData: TargetInfo, targetInfo: Target, stage: String, targetSlug: String) {
        val context = LocalContext.current
        // The remembered view is a placeholder created from the composition context. The header
        // renders against it first, until the post in the factory swaps in the real AndroidView
        // instance.
        overviewItemHolder = remember { mutableStateOf(ExamOverVIewItemView(context)) }
        examOverViewHeader(overviewItemHolder!!.value, targetSlug, stage)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.heightIn(min = 14.dp))
        AndroidView(
            factory = {
                ExamOverVIewItemView(it).apply {
                    // Data is assigned only inside factory, which AndroidView runs when the view
                    // is first created. There is no update block, so later arguments do not reach
                    // this view instance.
                    data.value = ExamOverViewItemData(examInfoData, targetInfo)
                    sectionClickListener = object : SectionClickListener {
                        override fun onSectionClick(childSlug: String?, section: String) {
                            childSlug?.let {
                                // Null or empty child slugs are ignored. The fragment's own
                                // targetSlug is used as the target id, not the targetSlug
                                // parameter of this composable.
                                if (it.isNotEmpty()) {
                                    this@ExamInfoAndUpdatesFragment.targetSlug?.let { tSlug ->
                                        openExamChildPages(
                                            targetId = tSlug,
                                            childSlug = it,
                                            examTitle = stage
                                        )
                                        // Analytics Tracking
                                        trackExamClick(
                                            "Exam Overview",
                                            section
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Deferred with post until the view is attached. Writing the MutableState then
                    // recomposes examOverViewHeader with the real view instead of the placeholder.
                    post {
                        overviewItemHolder!!.value = this
                    }
                }
            },
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp, end = 16.dp)
        )
    }

    @Composable
    private fun OnExamInfoResponseError(errorData: Throwable, scaffoldState: ScaffoldState) {
        val resources = LocalContext.current
        // The Context from LocalContext is passed to NetworkUtils to turn the Throwable into
        // displayable text.
        val errorMsg = NetworkUtils.getErrorMessage(resources, errorData)
        RetryView(errorMsg, "Retry", scaffoldState)
    }

    @Composable
    fun NavigateToChildPage() {
        // childPage is observed as state. The takeIf identity check stops the same emitted object
        // from opening a page on every recomposition. A different object, even one with an equal
        // slug, passes and opens again.
        sharedViewModel.childPage.observeAsState().value?.takeIf { it !== openedChildPage }?.let {
            targetSlug?.let { tSlug ->
                it.slug?.let { slug ->
                    openedChildPage = it
                    openExamChildPages(
                        targetId = tSlug,
                        childSlug = slug,
                        examTitle = examTitleState.value
                    )
                    // Analytics Tracking
                    trackExamClick(
                        "Important Links",
                        slug
                    )
                }
            }
        }
    }

    @Composable
    private fun SetData(scaffoldState: ScaffoldState) {

        // The else branch also covers the null seen before the LiveData has emitted, so nothing is
        // drawn until the first state arrives.
        when (val data = updatesViewModel.examInfoRequestState.observeAsState().value) {
            is RequestResult.Loading -> {
                shimmerLoading()
            }
            is RequestResult.Success -> {
                (data.data as ExamUpdateAndInfoData).let {
                    val target = it.target
                    val targetInfo = it.targetInfo
                    val examInfoItemTitle = target.properties.title
                    // Writing this state during composition updates the top bar title, and
                    // sharedViewModel receives the full payload on each composition of the success
                    // branch.
                    examTitleState.value = examInfoItemTitle
                    sharedViewModel.setExamUpdateData(it)
                    NavigateToChildPage()
                    LazyColumn(contentPadding = PaddingValues(vertical = 26.dp)) {
                        // The overview block is added only when shouldShowTargetInfo returns
                        // false. For example, if lastDateToApply and registrationStart are both
                        // null, it returns true and the block is skipped.
                        if (!shouldShowTargetInfo(targetInfo)) {
                            item {
                                BuildExamOverItem(targetInfo, target, examInfoItemTitle, target.slug)
                            }
                        }
                        // The card appears only when notificationPdf is non-null. Its download
                        // callback logs the exam title as category and "Download Notification" as
                        // click text.
                        targetInfo.notificationPdf?.let { notificationUrl ->
                            item {
                                androidx.compose.foundation.layout.Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(16.dp))
                                downloadNotificationCard(
                                    cardTitle = "Official Notification for $examInfoItemTitle has been released",
                                    examName = examInfoItemTitle,
                                    url = notificationUrl,
                                    onDownLoadAnalytics = {
                                        trackExamClick(examInfoItemTitle, "Download Notification")
                                    }
                                )
                            }
                        }
                        it.latestExamUpdates?.let { examUpdates ->
                            item {
                                androidx.compose.foundation.layout.Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp))
                                // The count badge is simply the size of the updates list, for
                                // example "3" for three entries.
                                examOverViewExamDatesItem(
                                    titleText = "Latest Exam Updates",
                                    numberText = examUpdates.size.toString(),
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                                )
                                androidx.compose.foundation.layout.Spacer(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(12.dp))
                                LazyRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(start = 12.dp),
                                ) {
                                    // The update's url is passed as the child slug, so the child
                                    // page is looked up by that string rather than by a slug
                                    // field.
                                    items(examUpdates) { link ->
                                        latestExamUpdatesCard(link) {
                                            targetSlug?.let { tSlug ->
                                                openExamChildPages(
                                                    targetId = tSlug,
                                                    childSlug = link.url,
                                                    examTitle = examInfoItemTitle
                                                )
                                                trackExamClick(
                                                    "Latest Exam Updates",
                                                    link.url
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The whole links section is skipped when childPages is null or empty.
                        // Otherwise importantLinksLoadingView is placed once as a single item
                        // before the link rows.
                        if (!it.childPages.isNullOrEmpty()) {
                            item {
                                importantLinksLoadingView()
                            }
                            items(it.childPages) { link ->
                                importantLinks(link) { page ->
                                    targetSlug?.let { tSlug ->
                                        openExamChildPages(
                                            targetId = tSlug,
                                            childSlug = page.slug,
                                            examTitle = examInfoItemTitle
                                        )
                                        trackExamClick(
                                            "Important Links",
                                            page.slug
                                        )
                                    }
                                }
                                // The divider is emitted inside each row, so it appears under
                                // every link, including the last one.
                                Divider(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    thickness = 0.5.dp
                                )
                            }
                        }
                    }
                }
            }
            is RequestResult.Error -> {
                // The shimmer stays behind the error view, and RetryView gets the ScaffoldState so
                // its message can use the snackbar host.
                shimmerLoading()
                OnExamInfoResponseError(errorData = data.error, scaffoldState = scaffoldState)
            }
            else -> {}
        }
    }

    fun openExamChildPages(targetId: String, childSlug: String, examTitle: String) {
        // newInstance takes childSlug first and targetId second, the reverse of this method's
        // parameter order, so the arguments are passed by position deliberately.
        val examChildFragment = ExamChildPagesFragment.newInstance(childSlug, targetId, examTitle)
        // Both activity and supportFragmentManager are null-safe calls, so if the fragment is
        // detached and activity is null, the whole chain is skipped.
        activity?.supportFragmentManager?.q()
            ?.c(R.id.fragmentContainer, examChildFragment, "ExamChildPagesFragment")
            ?.h("ExamChildPagesFragment")?.j()
    }

    fun trackExamClick(category: String, clickText: String) {
        Analytics.trackEvent(
            ExamScreenEvent(
                ExamScreenEventAttributes(
                    "Specific Exam Screen ~ ${examTitleState.value}",
                    clickText,
                    category,
                    "specific_exam_screen_explored"
                )
            ),
            activity
        )
    }

    private fun shouldShowTargetInfo(targetInfo: TargetInfo): Boolean {
        // Keeps stages whose dateToShow is null. The filtered list is non-null exactly when
        // targetInfo.stages is non-null, even if it ends up empty.
        val stages = targetInfo.stages?.filter { it.dateToShow == null }
        return when {
            targetInfo.lastDateToApply != null || targetInfo.registrationStart != null -> {
                // Both dates must pass the isPastDate check. After that, any non-null stages list
                // gives true. With no stages it gives true only when vacancies are null or zero
                // and salary and qualification are both null; otherwise it gives false and the
                // overview is built.
                !LibsCommon.isPastDate(targetInfo.lastDateToApply) && !LibsCommon.isPastDate(
                    targetInfo.registrationStart
                ) && (stages != null || (targetInfo.stages?.size == null &&
                        (targetInfo.noOfVacancies == null || targetInfo.noOfVacancies == 0) &&
                        targetInfo.salary == null && targetInfo.qualification == null))
            }
            else -> {
                true
            }
        }
    }

    override fun onFragmentCreated() {
        // Reads the key written by newInstance; if it is missing, targetSlug stays null.
        targetSlug = arguments?.getString("target_slug")
    }

    fun fetchExamInfo() {
        targetSlug?.let {
            updatesViewModel.fetchInfoAndUpdates(it)
        }
    }

    private fun reload() = fetchExamInfo()

    companion object {
        // The targetId parameter is stored under "target_slug", the key onFragmentCreated reads
        // back.
        fun newInstance(targetId: String) = ExamInfoAndUpdatesFragment().apply {
            arguments = Bundle().apply {
                putString("target_slug", targetId)
            }
        }
    }
}
