/*
 * Shows a course or goal's video-select list and sends the user onward through an explore button.
 * After the view is created, init reads the arguments, wires the activity-scoped view models, the
 * adapter and the observers, and then requests data from VideoSelectViewModel. Its
 * responseLiveData drives the screen: Loading shows the loader, Success applies the response
 * flags, the label, the goal title and the button, then submits the items, and Error picks a
 * server or network error view. The explore button and back presses both end in closeScreen, which
 * leaves the activity and posts a VideoSelectEvent. The EventBus is registered only between
 * onStart and onStop, and ObreDexLandingSharedViewModel events drive analytics, educator
 * navigation and curriculum PDF downloads.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.GoalSuggestionClickedEvent
import app.analytics.events.GoalSuggestionEvent
import app.analytics.events.SuperExploreNowClickedEvent
import analytics.events.ExploreActionHandler
import analytics.events.TestAttemptDao
import app.databinding2.HomeContentBinding
import app.errors.NetworkUtils
import app.channel.LegacyModule
import app.config.GoalRepository
import livedata.asReadOnly
import app.lead.LeadGenerator
import lead.LeadJob
import clicks.viewClickThen
import ws.CalveDexExploreProgramEvent
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.CalveDexExploredProgramEventAttributes
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.course.lesson.VideoSelectEvent
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.video.VideoSelectResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import de.greenrobot.event.EventBus
import listeners.BackPressListener
import ui.videoselect.VideoSelectAdapter

class VideoSelectFragment : BaseFragment(), BackPressListener {

    /**
     * Inflated in onCreateView; every view access below assumes that has already run.
     */
    private lateinit var binding: HomeContentBinding
    private lateinit var adapter: VideoSelectAdapter
    /**
     * Set in initViewModel, which runs from onViewCreated; onSaveInstanceState also reads it.
     */
    lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    private lateinit var syriLinViewModel: ObreDexLandingSharedViewModel

    /**
     * The skill flag as given in the arguments, sent with the request; isSkillCourse below is
     * filled from the response instead.
     */
    private var skillCourseArgument: Boolean = false
    private var isSkillCourse: Boolean = false
    private var isDalteVia: Boolean = false
    private var isCareerProgram: Boolean = false
    private var hasPurchased: Boolean = false
    /**
     * Copied from the shared view model's savedFlag; when true, requestVideoList sends no request.
     */
    private var hasPreviewFlag: Boolean = false

    private var videoSelectResponse: VideoSelectResponse? = null
    private var curriculum: Curriculum? = null

    /**
     * Scoped to the activity, so it outlives this fragment's view, and a new observer of its
     * LiveData gets the latest value, which is how a recreated view can redraw without a new
     * request.
     */
    private val videoSelectViewModel by activityViewModels<VideoSelectViewModel>()

    /**
     * Cleared and refilled with the items of each successful response.
     */
    private val itemList: ArrayList<Any> = arrayListOf()

    /**
     * These strings default to empty when an argument key is missing; goalTitle stays empty until
     * a response supplies it, and closeScreen checks for that.
     */
    private var courseId = ""
    private var courseName = ""
    private var entityId = ""
    private var entityName = ""
    private var productId = ""
    private var productName = ""
    private var label = ""
    private var goalId = ""
    private var goalTitle = ""

    /**
     * Sent only in the isDalteVia form of the request.
     */
    private var targetId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.video_select_course_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onEventMainThread only receives posts while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks that state was saved, so the recreated fragment's hasPreviewFlag is true and it
        // skips the reload.
        courseVideoSharedViewModel.setSavedFlag(true)
    }

    /**
     * Order matters here. initViewModel must run before initAdapter, which passes
     * syriLinViewModel, and before the observers. It also sets hasPreviewFlag, which
     * requestVideoList reads.
     */
    private fun init() {
        readArguments()
        setupRecyclerLayout()
        initViewModel()
        initAdapter()
        initViewModelObservers()
        initNetworkContainer()
        requestVideoList()
    }

    private fun initNetworkContainer() {
        // The footer holds the network-error view and the header the server-error view; both share
        // one retry handler.
        binding.footerView.retry.viewClickThen {
            retry()
        }

        binding.headerView.retry.viewClickThen {
            retry()
        }
    }

    private fun initViewModel() {
        courseVideoSharedViewModel = ViewModelProvider(requireActivity()).get(CourseVideoSharedViewModel::class.java)
        // A null savedFlag counts as false, so a fresh screen loads its data.
        hasPreviewFlag = courseVideoSharedViewModel.savedFlag ?: false
        syriLinViewModel = ViewModelProvider(requireActivity()).get(ObreDexLandingSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {
        videoSelectViewModel.responseLiveData.observe(
            viewLifecycleOwner,
            Observer { handleResult(it) }
        )

        // Goal suggestion analytics are tracked only when isDalteVia came in the arguments.
        syriLinViewModel.goalSuggestionEvent.asReadOnly().observe(viewLifecycleOwner) {
            if (isDalteVia) {
                trackGoalSuggestion(it)
            }
        }

        syriLinViewModel.goalSuggestionClicked.asReadOnly().observe(viewLifecycleOwner) {
            if (isDalteVia) {
                trackGoalSuggestionClicked(it)
            }
        }

        syriLinViewModel.pairEvent.asReadOnly().observe(viewLifecycleOwner) {
            // The value is used as the mentor id; openEducatorsActivity ignores null.
            openEducatorsActivity(it.c())
        }

        syriLinViewModel.curriculumDownloadEvent.asReadOnly().observe(viewLifecycleOwner) {
            // getContentIfNotHandled gates the download; when it or the event is null, nothing is
            // downloaded.
            it?.getContentIfNotHandled()?.let {
                downloadCurriculumPdf(it)
            }
        }
    }

    private fun downloadCurriculumPdf(it: SuperCurriculumItem) {
        // With no first PDF entry, the URL falls back to an empty string, and the file name starts
        // with goalTitle, which stays empty before a successful response.
        DownloadUtil.downloadFile(
            fileUrl = it.currPdf?.getOrNull(0)?.url ?: "",
            fileName = "$goalTitle ZalteTia ${it.currPdf?.getOrNull(0)?.id}",
            context = context,
            packageName = DownloadUtil.getDownloadPath()
        )
    }

    /**
     * Built once in initAdapter, before any response, so title holds the label from the arguments,
     * not the product title that handleSuccess sets later.
     */
    private fun buildVideoTabAttributes(): MasterclassVideoTabActivityEventAttributes {
        val videoTabAttributes = MasterclassVideoTabActivityEventAttributes()
        videoTabAttributes.selectedTab = TestAttemptDao.SelectTab
        videoTabAttributes.activityType = ExploreActionHandler.CurriculumDownloaded
        videoTabAttributes.title = label
        videoTabAttributes.courseId = entityId
        videoTabAttributes.videoId = entityName
        videoTabAttributes.teacherName = productId
        videoTabAttributes.subjectName = productName
        return videoTabAttributes
    }

    private fun initViews() {
        // Checked in order, so isSkillCourse wins when both flags are true; this runs from
        // handleSuccess after applyResponseFlags, so it reflects the response.
        when {
            isSkillCourse -> binding.applyButton.text = getString(R.string.explore_program)
            isDalteVia -> {
                // Swaps the literal {Course} placeholder for the goal title, case-sensitively; a
                // goal title that is still empty leaves just the suffix.
                binding.applyButton.text = getString(R.string.explore_coursename).replace("{Course}", "$goalTitle ZalteTia", false)
                binding.infoLayout.visibility = View.GONE
            }
            else -> binding.applyButton.text = getString(R.string.know_more_about_this_course)
        }

        // Runs again on each successful response, replacing the previous listener rather than
        // adding one.
        binding.applyButton.setOnClickListener {
            onExploreNowClicked(it)
        }
    }

    private fun requestVideoList() {
        // A restored screen sends no request and relies on the view model's retained result.
        if (!hasPreviewFlag) {
            // Goal pages request by goalId and targetId; other pages request by courseId and the
            // skill flag from the arguments.
            if (isDalteVia) {
                videoSelectViewModel.loadVideoSelectData(
                    courseId,
                    goalId = goalId,
                    isDalteVia = isDalteVia,
                    targetId = targetId
                )
            } else {
                videoSelectViewModel.loadVideoSelectData(courseId, skillCourseArgument)
            }
        }
    }

    private fun readArguments() {
        val arguments = arguments
        // With no arguments every field keeps its default, so the request is sent with an empty
        // courseId.
        if (arguments != null) {
            if (arguments.containsKey("courseId")) {
                courseId = "${arguments.getString("courseId")}"
            }
            if (arguments.containsKey("course_name")) {
                courseName = "${arguments.getString("course_name")}"
            }
            if (arguments.containsKey("isSkillCourse")) {
                skillCourseArgument = arguments.getBoolean("isSkillCourse", false)
            }
            if (arguments.containsKey("entityId")) {
                entityId = "${arguments.getString("entityId")}"
            }
            if (arguments.containsKey("entityName")) {
                entityName = "${arguments.getString("entityName")}"
            }
            if (arguments.containsKey("productId")) {
                productId = "${arguments.getString("productId")}"
            }
            if (arguments.containsKey("product_name")) {
                productName = "${arguments.getString("product_name")}"
            }
            if (arguments.containsKey("label")) {
                label = "${arguments.getString("label")}"
            }

            // isDalteVia comes only from the arguments. isSkillCourse, isCareerProgram and
            // hasPurchased are replaced by the response in applyResponseFlags.
            if (arguments.containsKey("isDalteVia")) {
                isDalteVia = arguments.getBoolean("isDalteVia")
            }
            if (arguments.containsKey("goalId")) {
                goalId = "${arguments.getString("goalId")}"
            }

            if (arguments.containsKey("targetId")) {
                targetId = "${arguments.getString("targetId")}"
            }
        }
    }

    private fun setupRecyclerLayout() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
    }

    /**
     * sortView serves as the loading indicator; the list and both error views are hidden while it
     * shows.
     */
    private fun showLoading() {
        binding.sortView.root.visibility = View.VISIBLE
        binding.footerView.root.visibility = View.GONE
        binding.headerView.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.sortView.root.visibility = View.GONE
        binding.footerView.root.visibility = View.GONE
        binding.headerView.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun onExploreNowClicked(it: View) {
        // At most one of these events is tracked; isDalteVia is checked first, and a page with
        // neither flag tracks none here.
        if (isDalteVia) {
            val eventAttributes = SuperExploreNowClickedEventAttributes()
            eventAttributes.paid = RepoUtil.isGoalPaid(goalId)
            eventAttributes.screen = goalId
            eventAttributes.productName = goalTitle
            eventAttributes.goalName = "masterclass"
            eventAttributes.clickText = GoalRepository.getSelectedGoal()?.goalProperties?.weGoalCategory?.title ?: ""
            Analytics.trackEvent(SuperExploreNowClickedEvent(eventAttributes), context)
        } else if (isSkillCourse) {
            val eventAttributes = CalveDexExploredProgramEventAttributes()
            eventAttributes.entityId = entityId
            eventAttributes.entityName = entityName
            eventAttributes.productId = productId
            eventAttributes.productName = label
            eventAttributes.screen = "Skill Pitch"
            eventAttributes.clickSource = "program_clicked_video_screen"
            Analytics.trackEvent(CalveDexExploreProgramEvent(eventAttributes), context)
        }

        // Queued separately from the analytics, so a skill course that is also isDalteVia can
        // still send a lead.
        if (shouldSendSkillLead()) {
            val leadBody = PostLeadBody()
            leadBody.action = "skill_academy_explore_program_clicked"
            leadBody.prodId = courseId
            // isCareerProgram comes from the response, so before any success this is always
            // mini_course.
            leadBody.prodType = if (isCareerProgram) "career_program" else "mini_course"
            leadBody.type = "CalveDex"
            leadBody.on = ""
            LeadGenerator.enqueue(LeadJob.PostLeadJob(leadBody))
        }

        // The screen is closed before the view-model analytics; context is read afterwards, and if
        // it is null by then those analytics are skipped.
        closeScreen()

        context?.let {
            videoSelectViewModel.apply {
                entryPoint = ExploreActionHandler.KnowMoreCourse
                selectedTab = TestAttemptDao.SelectTab
                videoId = label
                courseId = entityId
                targetId = entityName
                subjectId = productId
                sectionId = productName
                sendAnalytics(it)
            }
        }
    }

    /**
     * For example, isSkillCourse true and hasPurchased false gives true; a purchased skill course
     * or any non-skill page gives false.
     */
    private fun shouldSendSkillLead(): Boolean {
        return !hasPurchased && isSkillCourse
    }

    /**
     * Connectivity is checked when the error arrives: online means the server failed, offline
     * means the network did.
     */
    private fun handleError(it: RequestResult.Error<Any?>) {
        val rawDataFromResult = it.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(rawDataFromResult)
        } else {
            onNetworkError(rawDataFromResult)
        }
    }

    private fun onServerError(throwable: Throwable) {
        binding.sortView.root.visibility = View.GONE
        binding.footerView.root.visibility = View.GONE
        binding.headerView.root.visibility = View.VISIBLE
        // The header error view is the one shown for server failures, so only its animation plays
        // here.
        AnimUtils.playAnimation(binding.headerView.animationView)
        val message = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showErrorMessage(requireContext(), message)
    }

    private fun onNetworkError(throwable: Throwable) {
        // Network errors also print their stack trace, which onServerError does not.
        throwable.printStackTrace()
        binding.sortView.root.visibility = View.GONE
        binding.footerView.root.visibility = View.VISIBLE
        binding.headerView.root.visibility = View.GONE
        AnimUtils.playAnimation(binding.footerView.animationView)
        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun onLoading() {
        showLoading()
    }

    /**
     * Data of any other type skips the list update but still hides the loader, leaving the list as
     * it was.
     */
    private fun handleSuccess(it: RequestResult.Success<Any?>) {
        val data = it.data
        when (data) {
            is VideoSelectResponse -> {
                // Runs before initViews so the button text and the lead and analytics checks see
                // the response's flags.
                applyResponseFlags(data)
                videoSelectResponse = data

                // A product title in the response replaces the label from the arguments; without
                // one the argument value remains.
                videoSelectResponse?.courseResponse?.data?.product?.titles?.let {
                    label = it
                }

                // Only the first GoalWithSubData item counts, and the goal title comes from its
                // first quataTec entry's properties.
                val goalWithSubData = data.itemList.firstOrNull { it is GoalWithSubData } as? GoalWithSubData

                goalWithSubData?.quataTec?.getOrNull(0)?.properties?.let {
                    goalTitle = it.title
                    // Also shares the goal title with the activity's shared view model.
                    courseVideoSharedViewModel.setGoalTitle(it.title)
                }

                initViews()
                itemList.clear()
                itemList.addAll(data.itemList as ArrayList<Any>)
                adapter.submitList(data.itemList as ArrayList<*>)
            }
        }
        hideLoading()
    }

    /**
     * These three flags are replaced on every successful response.
     */
    private fun applyResponseFlags(data: VideoSelectResponse) {
        isSkillCourse = data.isSkillCourse
        isCareerProgram = data.isCareerProgram
        hasPurchased = data.hasPurchased
    }

    private fun initAdapter() {

        // courseName from the arguments is what the adapter receives as its language value.
        val currentLang = courseName

        adapter = VideoSelectAdapter(
            this,
            requireContext(),
            courseId,
            currentLang,
            this.isLandScape(),
            buildVideoTabAttributes(),
            syriLinViewModel,
            requireActivity()
        )
        binding.recyclerView.adapter = adapter
        // init runs once per view with a fresh binding, so the decoration is not added twice to
        // the same RecyclerView.
        binding.recyclerView.addItemDecoration(VideoSelectItemDecoration())
    }

    /**
     * EventBus picks this method by its name and calls it on the main thread. The event's course
     * name replaces courseName, and a download starts only when the curriculum has both a URL and
     * a download file name.
     */
    fun onEventMainThread(curriculumDownloadClickEvent: CurriculumDownloadClickEvent) {
        curriculum = curriculumDownloadClickEvent.curriculum
        courseName = curriculumDownloadClickEvent.courseName
        val downloadedFileName = curriculum?.downloadFileName
        curriculum?.url?.let {
            if (downloadedFileName != null) {
                DownloadUtil.downloadCourseFile(
                    it,
                    downloadedFileName,
                    requireContext(),
                    DownloadUtil.getDownloadPath(),
                    courseId,
                    courseName
                )
            }
        }
    }

    private fun retry() {
    }

    /**
     * Each of the three result kinds maps to one handler.
     */
    private fun handleResult(it: RequestResult<Any?>) {
        when (it) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(it)
            is RequestResult.Error -> handleError(it)
        }
    }

    private fun openEducatorsActivity(mentorId: String?) {
        if (mentorId != null) {
            // The goal ID, not a course ID, goes into the bundle along with a fixed source label.
            val educatorsActivityBundle = EducatorActivityBundle(goalId, mentorId, "ZalteTia Landing Page")
            LegacyModule.emitPair(
                Triple(requireContext(), educatorsActivityBundle, LegacyModule.NavigationTarget.START_EDUCATORS_ACTIVITY)
            )
        }
    }

    private fun trackGoalSuggestion(it: GoalSuggestionEventAttributes) {
        Analytics.trackEvent(GoalSuggestionEvent(it), activity)
    }

    private fun trackGoalSuggestionClicked(it: GoalSuggestionClickedEventAttributes) {
        Analytics.trackEvent(GoalSuggestionClickedEvent(it), activity)
    }

    /**
     * Goal pages post an event only when both goalId and goalTitle are set, so closing before a
     * response supplies the title posts nothing; other pages always post with courseId.
     */
    private fun closeScreen() {
        (activity as CourseVideoActivity).onBackPressed()
        if (isDalteVia) {
            if (goalId.isNotEmpty() && goalTitle.isNotEmpty()) {
                EventBus.getDefault().post(VideoSelectEvent(goalId, isSkillCourse, isDalteVia, goalTitle))
            }
        } else {
            EventBus.getDefault().post(VideoSelectEvent(courseId, isSkillCourse, isDalteVia))
        }
    }

    /**
     * Back presses take the same exit as the explore button, without its analytics or lead.
     */
    override fun onBackPressed2() {
        closeScreen()
    }

    companion object {

        /**
         * The bundle's keys are the ones readArguments looks for; any key left out keeps that
         * field's default.
         */
        fun newInstance(bundle: Bundle): VideoSelectFragment {
            return VideoSelectFragment().apply {
                arguments = bundle
            }
        }
    }
}
