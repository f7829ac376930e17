/*
 * Shows the screen for one exam: it loads the exam's details, then builds a collapsing header, a
 * tabbed pager of child fragments and an add or remove control for the exam. onCreateView inflates
 * the binding, and onViewCreated runs init(), which reads the arguments, creates the view models,
 * starts the loads and attaches the observers in a fixed order. Each RequestResult that the view
 * model emits goes to a handle*Result method. A successful details load stores examDetails, and
 * the header, tabs, menu actions and analytics all read it. The enrolled flag keeps the add
 * button, the remove menu item and examDetails in step, and a gated in-app review or rating prompt
 * may be shown when the view is created.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.InAppReviewEventAttributes
import com.dornerio.tbapp.android.examscreen.superTab.SuperPitchInExamScreenFragment
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardViewModelProvider
import com.dornerio.tbapp.android.ui.activities.examscreen.discussion.ExamDoubtActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.learnTab.LearnFragment
import com.dornerio.tbapp.android.ui.activities.examscreen.renleRelTab.RenleRelExamFragment
import com.dornerio.tbapp.android.ui.activities.examscreen.preparation.ExamPreparationActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.selectTab.SelectFragment
import com.dornerio.tbapp.android.ui.activities.examscreen.testTab.TestFragment
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.feedback.smartrating.SmartRatingDialog
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.models.exam.examScreen.Data
import com.dornerio.tbapp.models.exam.examScreen.ExamScreenDetails
import com.dornerio.tbapp.models.exam.examScreen.GridHeaderModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.fragmentManager.FragmentManagerRepo
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ExamScreenEvent
import app.analytics.events.InAppReviewEvent
import app.analytics.events.ScreenViewEvent
import retrofit2.HttpException as ApiException
import app.ui.dimens.AppViewUtils
import app.ui.dimens.FragmentName
import app.databinding2.CollapsingAppBarBinding
import dashboard.BlogListView
import app.dashboard.viewmodel.DashboardViewModel
import examinfo.ExamInfoArgs
import app.examscreen.ExamScreenViewModel
import app.examscreen.LearnViewModelFactory
import extensions.emptyIsNull
import extensions.loadImage
import app.emi.access.FragmentManagerViewModel
import app.channel.FragmentNavigator
import app.channel.LegacyModule
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.adapter.FragmentManagerAdapter
import app.config.AppPreferences
import app.config.ExpiryChecker
import supertab.SuperTabFragment
import viewmodelfactory.GenericViewModelFactory
import webview.htmlText
import kotlin.math.abs

class ExamScreenFragment : BaseFragment() {

    /**
     * Set once in onCreateView. getBinding() unwraps it with !!, so any view access must happen
     * after that call.
     */
    private var binding: CollapsingAppBarBinding? = null

    /**
     * Filled from remote config by initInAppReviewFlag. maybeRequestReview reads it, so init()
     * must call the flag setup first.
     */
    var reviewEnabled = false
    /**
     * Created in requestReviewFlow2 and reused by launchInAppReview, which checks that it is not
     * null before use.
     */
    var reviewManager: ReviewManager? = null
    /**
     * Holds the result of a successful requestReviewFlow task. It stays null if that task fails.
     */
    var reviewInfo: ReviewInfo? = null
    /**
     * Filled in getFragments from the first superGroupInfo entry and passed to the child tabs as
     * "supergroup_id".
     */
    private var supergroupId: String? = null
    /**
     * Updated by the targetGoal observer. getFragments reads it to pick the Super tab's fragment
     * and to fill "goal_id" and "goal_title". If no value has arrived by the time the pager is
     * built, those arguments are null.
     */
    private var goalId: String? = null
    /**
     * Created anew in setupHeaderGrid every time the header grid is built.
     */
    lateinit var gridAdapter: GridHeaderAdapter
    /**
     * Kept from onCreateOptionsMenu so the enrolled setter can toggle the remove item. It is null
     * until the menu exists.
     */
    private var menu: Menu? = null

    /**
     * Read from the "exam_id" argument. Because of toString(), a missing key gives the text "null"
     * rather than leaving this unset.
     */
    lateinit var examId: String

    /**
     * Null until the first successful details load. Add, remove, search and the header all use it
     * as their source.
     */
    private var examDetails: Data.Details? = null

    /**
     * Title of the tab to open first. selectDeeplinkTab matches it against getTitles(), so it must
     * equal a shown title, such as the localized practice text for the "Learn" key.
     */
    private var tabName: String? = null

    lateinit var examViewModel: ExamScreenViewModel

    private var dashboardViewModel: DashboardViewModel? = null

    lateinit var pagerAdapter: FragmentManagerAdapter

    /**
     * Every assignment also writes isEnrolled back into examDetails, shows or hides the remove
     * menu item, and shows the add button only when not enrolled. The setter calls getBinding(),
     * so it may only be assigned after the view exists.
     */
    private var enrolled: Boolean = false
        set(f) {
            field = f
            examDetails?.isEnrolled = f
            menu?.findItem(UiR.id.action_remove_exam)?.isVisible = f
            getBinding().btnAddExam.isVisible = !f
        }

    /**
     * Scoped to this fragment and built through GenericViewModelFactory with a new
     * FragmentManagerRepo. Here it is only given the fragment name in init().
     */
    private val viewModel by viewModels<FragmentManagerViewModel> {
        GenericViewModelFactory(FragmentManagerViewModel::class) {
            FragmentManagerViewModel(FragmentManagerRepo())
        }
    }

    /**
     * Holds the latest getTitles() result. The tab listener indexes it by tab position.
     */
    private var tabTitles = ArrayList<String>()

    /**
     * Builds the tab titles, caches them and hides the tab bar when there is at most one tab.
     */
    private fun getTitles(): ArrayList<String> {
        val arrayList = ArrayList<String>()

        if (isAdded && context != null) {
            try {
                examDetails?.tabs?.forEach {
                    // Each known tab key maps to a localized title, with the English word as
                    // fallback when getString yields null. Unknown keys add nothing, so the list
                    // can be shorter than examDetails.tabs. getFragments switches on the same
                    // seven keys.
                    when (it) {
                        "Select" -> {
                            arrayList.add(
                            context?.getString(ResourceR.string.home_select_tab) ?: "Select")
                        }
                        "Learn" -> {
                            arrayList.add(context?.getString(ResourceR.string.practice) ?: "Practice")
                        }
                        "Tests" -> {
                            arrayList.add(
                            context?.getString(ResourceR.string.tests) ?: "Tests")
                        }
                        "Quizzes" -> {
                            arrayList.add(context?.getString(ResourceR.string.quizzes)
                                ?: "Quizzes")
                        }
                        "Pass Elite" -> {
                            // This title is stored as a literal, not localized, because
                            // setupTabListener compares tabTitles entries with "Pass Elite" to
                            // collapse the app bar.
                            arrayList.add("Pass Elite")
                        }
                        "Live Classes" -> {
                            arrayList.add(context?.getString(ResourceR.string.live_classes_title)
                                ?: "Live Classes")
                        }
                        "Super" -> {
                            arrayList.add(context?.getString(ResourceR.string.super_title)
                                ?: "Super")
                        }
                        else -> {
                            // no op
                        }
                    }

                }
            } catch (e: IllegalStateException) {
                arrayList.addAll(
                    listOf(*arrayOf<String>()))
            }
        }

        tabTitles = arrayList
        // Hides the tab bar based on the raw tab count, not the title count. For example, tabs
        // ["Learn"] gives 1 and hides it, and null tabs counts as 0 and hides it too.
        getBinding().tabs.isGone = (examDetails?.tabs?.size ?: 0) <= 1
        return arrayList
    }

    /**
     * Inflates exam_new_fragment into the collapsing app-bar binding. Outside a BlogListView host,
     * the toolbar becomes the action bar, which assumes the activity is a BaseActivity.
     * setHasOptionsMenu makes the menu callbacks below run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_new_fragment, container, false)
        if (activity !is BlogListView) {
            (activity as BaseActivity).setSupportActionBar(getBinding().toolbarActionbar.toolbar)
        }
        setHasOptionsMenu(true)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView so that viewLifecycleOwner is available to
        // the LiveData observers.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UiR.menu.new_exam_menu, menu)
        this.menu = menu
        // The remove item starts visible only for an enrolled exam outside a BlogListView host.
        // Later changes come from the enrolled setter.
        menu.findItem(UiR.id.action_remove_exam).isVisible = enrolled && requireActivity() !is BlogListView
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handle item selection
            UiR.id.action_remove_exam -> {
                removeExam()
            }
            UiR.id.action_search -> {
                // Search needs an exam id, so it opens the search screen through LegacyModule only
                // once details are loaded. Until then the item hides itself.
                examDetails?.id?.let {
                    if (context != null) {
                        LegacyModule.emitPair(Triple(requireContext(), it, LegacyModule.NavigationTarget.START_SEARCH_ACTIVITY))
                    }
                } ?: run {
                    item.isVisible = false
                }
            }
        }
        // Both handled actions still return the superclass result instead of true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters. The arguments supply examId for the loads and observers, examViewModel
     * must exist before it is used, and the review flag must be read before maybeRequestReview.
     */
    private fun init() {
        viewModel.setFragmentName("ExamFragment")
        readArguments()
        initViewModel()
        loadExamDetails()
        observeViewModel()
        initClickListeners()
        setupToolbar()
        initNetworkContainer()
        setupAddExamButton()
        initInAppReviewFlag()
        maybeRequestReview()
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            examId = bundle.getString("exam_id").toString()
            tabName = bundle.getString("tab_name").toString()
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment. LearnViewModelFactory receives the fragment's resources.
        examViewModel = ViewModelProvider(
            this,
            LearnViewModelFactory(resources)
        ).get(ExamScreenViewModel::class.java)

        // Null when the fragment is not attached to an activity.
        dashboardViewModel = activity?.let {
            DashboardViewModelProvider.getDashBoardViewModelProvider(it, TBLegacyApplication.getTBLegacyInstance())
        }
    }

    private fun loadExamDetails() {
        // Guarded by isInitialized because examId is only set when arguments exist. The result
        // arrives through targetGoal.
        if (::examId.isInitialized) {
            examViewModel.getGoalForTarget(examId)
        }
    }

    private fun observeViewModel() = examViewModel.run {
        // Starts the details request before observing. LiveData hands an observer its current
        // value when it attaches, so a result posted in between is not lost.
        getExamScreenDetailsResponse(examId)

        examScreenDetailsResult.observe(
            viewLifecycleOwner
        ) { result ->
            handleDetailsResult(result)
        }

        postTargetResult.observe(viewLifecycleOwner) { result ->
            handleAddResult(result)
        }

        deleteTargetResult.observe(viewLifecycleOwner) { result ->
            handleRemoveResult(result)
        }

        // goalId takes each value that targetGoal, passed through emptyIsNull, emits.
        targetGoal
            .emptyIsNull()
            .observe(viewLifecycleOwner) { goalId = it }
    }

    private fun initClickListeners() {
        // The close icon fades the alert out and records the first notification as seen through
        // the view model. It then drops that notification and shows the next unseen one. For
        // example, with three pending notifications, one tap retires the first and shows the
        // second.
        getBinding().header.imageView1.setOnClickListener {
            with(getBinding().header.clAlertInfo) {
                isGone = true
                startAnimation(
                    AnimUtils.getFadeOutAnimation(this)
                )
            }

            examDetails?.let { examDetail ->
                if (examDetail.notifications.size >= 1) {
                    examViewModel.setExamEventNotification(
                        targetId = examDetail.id,
                        eventId = examDetail.notifications[0].id.orEmpty()
                    )
                    examDetail.notifications.removeAt(0)
                    showAlertNotification()
                }
            }
        }

        // The toolbar title shows only when the app bar is fully collapsed. With totalScrollRange
        // 400, an offset of -400 gives 0 and shows the title, while -399 keeps it hidden.
        getBinding().appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            setToolbarTitleVisible(abs(verticalOffset) - getBinding().appBar.totalScrollRange == 0)
        })
    }

    fun initNetworkContainer() {
        // Both the no-network and the error empty states carry a retry view, and each one
        // re-requests the details.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.let { container ->
            container.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.let { container ->
            container.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                retry()
            }
        }
    }

    fun retry() {
        // The new result comes back through examScreenDetailsResult and the same
        // handleDetailsResult path, including the loader.
        examViewModel.getExamScreenDetailsResponse(examId)
    }

    private fun setupToolbar() {
        // Inside a BlogListView host, this fragment's toolbar is hidden and the host's title is
        // set instead.
        getBinding().toolbarActionbar.root.isGone = requireActivity() is BlogListView
        if (requireActivity() is BlogListView) {
            (activity as BaseActivity).setToolBarTitle(getString(ResourceR.string.testbook), "")
        }
        getBinding().toolbarActionbar.actionIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupAddExamButton() {
        getBinding().btnAddExam.setOnClickListener {
            addExam()
        }
    }

    private fun addExam() {
        // Does nothing until details have loaded. The result returns through postTargetResult to
        // handleAddResult.
        examDetails?.let { examViewModel.postTargetAddResponse(it.id) }
    }

    private fun removeExam() {
        // Does nothing until details have loaded. The result returns through deleteTargetResult to
        // handleRemoveResult.
        examDetails?.let { examViewModel.deleteTargetResponse(it.id) }
    }

    private fun initInAppReviewFlag() {
        val remoteConfigManager = RemoteConfigManager2.getInstance()
        reviewEnabled = remoteConfigManager.shouldShowAppReview()
    }

    /**
     * A prompt needs the analytics flag, the remote flag and eligibility together. Inside the
     * ExpiryChecker week window, nothing is shown while isWithinFifteenDays is true. Otherwise a
     * due reshow opens the Play review flow, and anything else opens the smart rating dialog.
     * Outside the week window the windows are reset and nothing is shown.
     */
    private fun maybeRequestReview() {
        if (AppPreferences.shouldFireTestAnalysisEvents() && reviewEnabled && AppPreferences.isInAppReviewEligible()) {
            if (ExpiryChecker.isWithinWeek()) {
                if (!ExpiryChecker.isWithinFifteenDays()) {
                    if (AppPreferences.isInAppReviewReshowDue()) {
                        requestReviewFlow2()
                    } else {
                        showSmartRating()
                    }
                }
            } else {
                ExpiryChecker.resetWindows()
            }
        }
    }

    /**
     * Requests ReviewInfo asynchronously. Only a successful task stores it and launches the flow,
     * so an unsuccessful task ends silently. Exceptions thrown while setting up are printed, not
     * rethrown.
     */
    private fun requestReviewFlow2() {
        if (activity != null) {
            try {
                reviewManager = ReviewManagerFactory.create(requireActivity())
                val task = reviewManager!!.requestReviewFlow()
                task.addOnCompleteListener {
                    if (it.isSuccessful) {
                        reviewInfo = it.result
                        launchInAppReview()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The complete listener runs once the flow finishes, whether or not it succeeded. It counts
     * the prompt, saves the time, logs InAppReviewEvent and clears eligibility. A failure also
     * opens the smart rating dialog.
     */
    private fun launchInAppReview() {
        if (reviewInfo != null && activity != null && reviewManager != null) {
            try {
                val flow = reviewManager!!.launchReviewFlow(requireActivity(), reviewInfo!!)
                flow.addOnCompleteListener {
                    AppPreferences.incrementInAppReviewCounter()
                    AppPreferences.savePlaystoreInAppReviewShownTime()
                    Analytics.trackEvent(InAppReviewEvent(attributesForInAppReview()), activity)
                    AppPreferences.saveEligibleInAppReview(false)
                }.addOnFailureListener {
                    showSmartRating()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The event's screen field holds the user id, the label holds the joined target names, and the
     * source holds the saved five-star test name.
     */
    private fun attributesForInAppReview(): InAppReviewEventAttributes {
        val inAppReviewEventAttributes = InAppReviewEventAttributes()
        inAppReviewEventAttributes.screen = AppPreferences.getUserId()
        inAppReviewEventAttributes.eventLabel = targetNames
        inAppReviewEventAttributes.source = AppPreferences.getFiveStarRatedTestName()
        return inAppReviewEventAttributes
    }

    private fun showSmartRating() {
        // The prompt is counted and dated before the dialog decides whether it is eligible to
        // show.
        AppPreferences.incrementInAppReviewCounter()
        AppPreferences.saveTbRatingShownDate()
        SmartRatingDialog.Companion.showDialogIfEligible(requireContext(), parentFragmentManager, true, null)
    }

    /**
     * Collects every non-empty title value from each saved target and joins them with
     * Common.getCommaSeperated. For example, targets titled "A" and "" give just "A". A null
     * target list gives "".
     */
    private val targetNames: String
        get() {
            val targetInfoList = AppPreferences.getTargetInfoList()
            val targetList = ArrayList<String>()
            if (targetInfoList != null) {
                for (info in targetInfoList) {
                    if (info.title != null) {
                        for (title in info.title) {
                            if (title.value.isNotEmpty()) {
                                targetList.add(title.value)
                            }
                        }
                    }
                }
                return Common.getCommaSeperated(targetList.toTypedArray())
            }
            return ""
        }

    private fun getBinding(): CollapsingAppBarBinding = binding!!

    /**
     * Fills the header and the collapsed toolbar from examDetails. The background image loads only
     * when bgImage is non-empty, with the default header drawable passed to loadImage. A null
     * student count is formatted as 0.
     */
    private fun setupExamHeader() {
        with(getBinding().header) {
            val headerBackground = ResourceR.drawable.exam_screen_home_header_background

            examDetails?.logo?.let { ivTitle.loadImage(it) }
            examDetails?.logo?.let { getBinding().toolbarActionbar.examIv.loadImage(it) }

            val bgImage = examDetails?.bgImage
            if (!bgImage.isNullOrEmpty()) {
                getBinding().bgIv.loadImage(bgImage, null, headerBackground, null)
            }

            val studentsText = NumberUtils.formatCount(examDetails?.studentCount ?: 0L) + " " +
                    getString(ResourceR.string.students) + " " +
                    getString(ResourceR.string.enrolled)
            tvStudentsCount.text = studentsText
            tvTitle.text = examDetails?.title ?: ""

            with(getBinding().toolbarActionbar) {
                examTitleTv.text = examDetails?.title
                examSubtitleTv.text = studentsText
            }

            // Assigning through the setter syncs the add button and the remove item with the
            // loaded state.
            enrolled = examDetails?.isEnrolled ?: false

            // The shortcut grid and the student avatars appear only once details exist. At most
            // the first three images are shown.
            examDetails?.let { details ->
                setupHeaderGrid(buildHeaderModels())
                val studentImages = details.studentImages
                if (!studentImages.isNullOrEmpty()) {
                    getBinding().header.studentImagesView.setImages(studentImages.take(3))
                }
            }
        }
    }

    /**
     * Always hides the alert first. Leading notifications that AppPreferences already marks as
     * notified are removed one per recursive call, and the first unseen one is shown. For example,
     * [seen, unseen] drops the first and shows the second, and an empty list leaves the alert
     * hidden.
     */
    private fun showAlertNotification() {
        getBinding().header.clAlertInfo.isGone = true

        examDetails?.let {
            if (it.notifications.isNullOrEmpty()) {
                return
            }
            if (AppPreferences.isExamEventNotified(
                    it.id,
                    examDetails?.notifications?.get(0)?.id.orEmpty()
                )
            ) {
                examDetails?.notifications?.removeAt(0)
                showAlertNotification()
                return
            }

            val notification = it.notifications[0]

            showAlert(notification.text ?: "")
        }
    }

    /**
     * A null notification text reaches here as "" and still makes the alert visible.
     */
    private fun showAlert(htmlText: String) {
        with(getBinding().header) {
            setAlertHtml(htmlText)
            clAlertInfo.isGone = false
        }
    }

    /**
     * tvAlertTitle exposes settings, so it renders HTML as a web view. JavaScript is turned on,
     * and the background is set to color 0, which is fully transparent, so the header shows
     * through.
     */
    private fun setAlertHtml(htmlText: String) {

        with(getBinding().header) {
            val settings = tvAlertTitle.settings
            settings.javaScriptEnabled = true
            tvAlertTitle.setBackgroundColor(0)
            tvAlertTitle.htmlText = htmlText
        }
    }

    /**
     * The title, subtitle and logo switch together, so the collapsed toolbar never shows only part
     * of the header.
     */
    private fun setToolbarTitleVisible(visible: Boolean) {
        getBinding().toolbarActionbar.run {
            examTitleTv.isVisible = visible
            examSubtitleTv.isVisible = visible
            examIv.isVisible = visible
        }
    }

    /**
     * The loader is the inverse of the content, so exactly one of them is visible.
     */
    private fun setContentVisible(visible: Boolean) {
        with(getBinding()) {
            appBar.isVisible = visible
            tabs.isVisible = visible
            content.viewPager.isVisible = visible
            examFragmentLoader.isVisible = !visible
        }
    }

    private fun setupViewPager() {
        // The adapter gets its own fragment list. The tab configurator below calls getFragments()
        // again for each position and uses only the fragment's type to style the tab.
        pagerAdapter = FragmentManagerAdapter(childFragmentManager, lifecycle, getFragments())

        val viewPager = getBinding().content.viewPager
        viewPager.adapter = pagerAdapter
        viewPager.isUserInputEnabled = true
        TabLayoutMediator(getBinding().tabs, viewPager) { tab, position ->
            when {
                // Select tabs use a skill-course or a standard custom view, chosen by
                // isSkillCourse. The Live Classes tab gets its text plus the free tag icon. Super
                // tabs get their own custom view, and all other tabs take the title at the same
                // index.
                getFragments()[position] is SelectFragment -> {
                    if (examDetails?.isSkillCourse == true) {
                        tab.customView = layoutInflater.inflate(R.layout.exam_screen_skill_custom_tab, null)
                    } else {
                        tab.customView = layoutInflater.inflate(R.layout.exam_screen_select_custom_tab, null)
                    }
                }
                getFragments()[position] is RenleRelExamFragment -> {
                    val tagIcon = ContextCompat.getDrawable(requireContext(), ResourceR.drawable.ic_free_tag_light_theme)
                    tab.text = viewPager.context?.getString(ResourceR.string.live_classes_title)
                        ?: "Live Classes"
                    tab.icon = tagIcon
                }
                getFragments()[position] is SuperPitchInExamScreenFragment || getFragments()[position] is SuperTabFragment -> {
                    tab.customView = layoutInflater.inflate(R.layout.exam_screen_super_custom_tab, null)
                }
                else -> {
                    tab.text = getTitles()[position]
                }
            }
        }.attach()

        // The tab mode is adjusted after layout through post(). The listener is attached now, so
        // it is already in place when that posted code selects the deep-linked tab.
        scheduleTabSetup()
        setupTabListener()
    }

    /**
     * Writes the exam data into this fragment's own arguments bundle and passes that bundle to
     * every child factory. requireArguments() throws if the fragment was created without
     * arguments.
     */
    private fun getFragments(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()

        val args = requireArguments()

        val name = examDetails?.title ?: ""

        // Only the first super group's id is used.
        supergroupId = examDetails?.superGroupInfo?.get(0)?.id

        args.putString("exam_id", examId)
        args.putString("exam_name", name)
        args.putParcelable("exam_group", examDetails?.group)
        args.putString("supergroup_id", supergroupId)
        args.putBoolean("is_skill_course", examDetails?.isSkillCourse ?: false)
        args.putString("goal_id", goalId)
        // The goal title is looked up only when a goal id is known.
        args.putString("goal_title", goalId?.let { RepoUtil.getGoalTitle(it) })
        args.putString("from", "ZalteTia Pitch")

        examDetails?.tabs?.forEach {
            when (it) {
                "Select" -> {
                    fragments.add(SelectFragment.newInstance(args))
                }
                "Learn" -> {
                    fragments.add(LearnFragment.newInstance(args))
                }
                "Tests" -> {
                    fragments.add(TestFragment.newInstance(args))
                }
                "Live Classes" -> {
                    fragments.add(RenleRelExamFragment.newInstance(args))
                }
                "Pass Elite" -> {
                    // The Pass Elite page comes from the application acting as a
                    // FragmentNavigator. If that cast or the factory yields null, no page is added
                    // for this tab.
                    val fragmentNavigator = context?.applicationContext as? FragmentNavigator
                    fragmentNavigator?.createFragment(FragmentName.WelriRaCatalogueFragment, args)?.let {
                        fragments.add(it)
                    }
                }
                "Quizzes" -> {
                    fragments.add(QuizzesFragment.newInstance(args, "EXAM_SCREEN_QUIZ"))
                }
                "Super" -> {
                    // A purchased goal gets the navigator-built GalraVelDashboardFragment. A
                    // missing goal id or an unpurchased goal gets the pitch fragment instead.
                    if (goalId?.let { goal -> RepoUtil.isGoalPurchased(goal) } == true) {
                        val fragmentNavigator = context?.applicationContext as? FragmentNavigator
                        fragmentNavigator?.createFragment(FragmentName.GalraVelDashboardFragment, args)?.let {
                            fragments.add(it)
                        }
                    } else {
                        fragments.add(SuperPitchInExamScreenFragment.newInstance(args))
                    }
                }
                else -> {
                    // no op
                }
            }
        }

        return fragments
    }

    /**
     * On selection, the app bar collapses for the Pass Elite tab and expands for every other tab,
     * and the tab's title is logged.
     */
    private fun setupTabListener() = with(getBinding().tabs) {

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabTitles[tab.position] == "Pass Elite") {
                    getBinding().appBar.setExpanded(false)
                } else {
                    getBinding().appBar.setExpanded(true)
                }
                // Guarded because getTitles() can return fewer titles than there are tabs.
                if (tab.position < getTitles().size) {
                    logTabOpened(getTitles()[tab.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun scheduleTabSetup() {
        getBinding().tabs.post {
            adjustTabMode()
        }
    }

    /**
     * Measures the tabs with spec 0, which means unspecified, to get their natural width. If the
     * screen is wider, for example 1080 against 700, the tabs switch to fixed mode at full width
     * so they spread across the screen. Otherwise the layout's own mode stays. The deep-linked tab
     * is selected afterwards.
     */
    private fun adjustTabMode() {
        val paddingAndBorder = if (context == null) 0 else AppViewUtils.getScreenWidth(requireContext())
        getBinding().tabs.measure(0, 0)
        val finalWidth = getBinding().tabs.measuredWidth

        if (paddingAndBorder > finalWidth) {
            getBinding().tabs.tabMode = TabLayout.MODE_FIXED
            getBinding().tabs.layoutParams = AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        selectDeeplinkTab()
    }

    private fun selectDeeplinkTab() = with(getBinding()) {
        // indexOf gives -1 when tabName matches no title. That value goes straight to the pager,
        // while the log below falls back to index 0.
        val index = if (tabName != null) getTitles().indexOf(tabName) else 0
        content.viewPager.currentItem = index

        val selectedIndex = if (index != -1) index else 0
        if (getTitles().size > selectedIndex) logTabOpened(getTitles()[selectedIndex])
    }

    private fun logTabOpened(tab: String) {
        // The action is the title plus "Tab", for example "TestsTab".
        logExamScreenEvent(tab, "${tab}Tab")
    }

    private fun logExamScreenEvent(source: String?, action: String) {
        // A null title appears in the screen name as "null" through the string template.
        val screen = "Specific Exam Screen ~ ${examDetails?.title}"

        Analytics.trackEvent(
                ExamScreenEvent(
                        ExamScreenEventAttributes(
                                screen = screen,
                                source = source ?: "",
                                action = action,
                                event = "specific_exam_screen_explored"
                        )
                ), context
        )
    }

    private fun trackScreenView() {
        // Uses orEmpty(), so a null title leaves "Exam Screen - ".
        val value = "Exam Screen - ${examDetails?.title.orEmpty()}"
        Analytics.trackScreen(ScreenViewEvent(value), context)
    }

    private fun trackCustomScreenVisit() {
        val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
        customScreenVisitEventAttributes.screenName = "SpecificExamScreen"
        customScreenVisitEventAttributes.screenType = "SpecificExamScreen ~ ${examDetails?.title}"
        Analytics.trackEvent(CustomScreenVisitEvent(customScreenVisitEventAttributes), context)
    }

    /**
     * The action prefixes "Opened", for example "OpenedPrep & Strategy".
     */
    private fun trackExamEvent(option: String) {
        logExamScreenEvent(option, "Opened$option")
    }

    private fun logAddRemoveEvent(isAdded: Boolean) {
        // The same label is sent as both source and action. The add label keeps its leading space
        // as written.
        val tab = if (isAdded) " AddedExam" else "RemoveExam"
        logExamScreenEvent(tab, tab)
    }

    private fun handleRemoveResult(result: RequestResult<out Any?>) {
        // Loading results are ignored. Errors and successes go to their own handlers.
        when (result) {
            is RequestResult.Loading -> {
                // Loading
            }
            is RequestResult.Error -> {
                onRemoveError(result)
            }
            is RequestResult.Success -> {
                onRemoveSuccess(result)
            }
        }
    }

    /**
     * When the device is online, the parsed server message is shown as a toast. Otherwise a
     * network snackbar is shown.
     */
    private fun onRemoveError(e: RequestResult.Error<out Any?>) {
        val error = e.error
        if (NetworkUtils.isOnline(requireContext())) {
            showErrorMessage(error)
        } else {
            showNetworkError()
        }
    }

    /**
     * Setting enrolled to false shows the add button and hides the remove item. The screen then
     * confirms with a toast, posts EventSuccess of type EXAM_SCREEN_PAGE on the default EventBus
     * and logs the removal.
     */
    private fun onRemoveSuccess(e: RequestResult.Success<out Any?>) {
        // On success
        enrolled = false
        Common.showSuccessToast(context, getString(ResourceR.string.exam_removed))
        EventBus.getDefault().post(EventSuccess(EventSuccess.TYPE.EXAM_SCREEN_PAGE))
        logAddRemoveEvent(false)
    }

    /**
     * The first when toggles the loader for every result. The second dispatches by result type, so
     * a Loading result calls showLoading twice.
     */
    private fun handleDetailsResult(result: RequestResult<ExamScreenDetails?>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            else -> hideLoading()
        }
        when (result) {
            is RequestResult.Loading -> {
                // Loading
                showLoading()
            }
            is RequestResult.Error -> {
                // On error
                onDetailsError(result)
            }
            is RequestResult.Success -> {
                // On success
                onDetailsSuccess(result)
            }
        }
    }

    /**
     * An online failure shows the error empty state with analytics. An offline failure shows the
     * no-network state.
     */
    private fun onDetailsError(e: RequestResult.Error<ExamScreenDetails?>) {
        val error = e.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * Order matters. examDetails must be stored before tracking, the header and the alert read it,
     * and hideLoading runs before the pager is built. Null or empty tabs show the coming-soon view
     * instead of the pager.
     */
    private fun onDetailsSuccess(e: RequestResult.Success<ExamScreenDetails?>) {
        // On success
        val data = e.data
        examDetails = data?.data?.details

        trackScreenView()
        trackCustomScreenVisit()

        setupExamHeader()
        showAlertNotification()

        hideLoading()

        val isDetailsAvailable = !examDetails?.tabs.isNullOrEmpty()
        if (isDetailsAvailable) {
            setupViewPager()
        } else {
            showComingSoon()
        }
    }

    /**
     * Only success changes the UI. Loading and error results produce nothing here.
     */
    private fun handleAddResult(result: RequestResult<out Any?>) {
        when (result) {
            is RequestResult.Loading -> {
                // Loading
            }
            is RequestResult.Error -> {
                // On error
            }
            is RequestResult.Success -> {
                // On success
                onAddSuccess(result)
            }
        }
    }

    /**
     * The enrolled setter already hides the add button, and the explicit GONE below repeats that.
     * A null title appears in the toast as "null".
     */
    private fun onAddSuccess(e: RequestResult.Success<out Any?>) {
        enrolled = true

        Common.showSuccessToast(context, "${examDetails?.title} " + getString(ResourceR.string.has_been_added_to_your_exam))

        getBinding().btnAddExam.visibility = View.GONE

        EventBus.getDefault().post(EventSuccess(EventSuccess.TYPE.EXAM_SCREEN_PAGE))

        logAddRemoveEvent(true)
    }

    /**
     * Hides the tabs and the pager and shows the coming-soon block with its text.
     */
    private fun showComingSoon() = with(getBinding()) {
        tabs.visibility = View.GONE
        content.viewPager.visibility = View.GONE
        comingSoonCl.visibility = View.VISIBLE
        comingSoon.tvComingSoon.text = getString(ResourceR.string.coming_soon)
    }

    private fun showNetworkError() {
        Common.showErrorSnackBar(requireContext(), getString(ResourceR.string.network_not_found))
    }

    /**
     * Shows only the progress container, hides both empty states and swaps the content for the
     * loader.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        setContentVisible(false)
    }

    /**
     * Clears all three state containers and shows the content, with the loader hidden again.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        setContentVisible(true)
        getBinding().examFragmentLoader.visibility = View.GONE
    }

    /**
     * Shows only the no-network state with a fade-in, hides the content and also shows a network
     * snackbar.
     */
    private fun onNetworkError(e: Throwable) {
        // On network error
        e.printStackTrace()

        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        setContentVisible(false)
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))

        showNetworkError()
    }

    /**
     * Shows only the error state with a fade-in, then reports the error through a snackbar and an
     * error analytics event.
     */
    private fun onServerError(e: Throwable) {
        // On server error
        e.printStackTrace()

        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        setContentVisible(false)
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_error_container))

        showErrorSnackbar(e)
        postServerError(e)
    }

    /**
     * The snackbar text comes from NetworkUtils.getErrorDetails for this throwable.
     */
    private fun showErrorSnackbar(e: Throwable) {
        val message = NetworkUtils.getErrorDetails(requireContext(), e)
        Common.showErrorSnackBar(requireContext(), message)
    }

    /**
     * The toast text comes from NetworkUtils.parseErrorMessage.
     */
    private fun showErrorMessage(e: Throwable) {
        Common.showErrorToast(requireContext(), NetworkUtils.parseErrorMessage(e))
    }

    /**
     * Fills in the current screen, the error details and the caller location. For a retrofit
     * HttpException it adds the code, -1 when none parses, and the API URL, "" when none is found.
     * It then passes the attributes to postErrorEvent.
     */
    private fun postServerError(e: Throwable) {
        val errorStateAttributes = ErrorStateEventAttributes()
        errorStateAttributes.screen = Analytics.getCurrentScreenName()
        errorStateAttributes.errorMsg = NetworkUtils.getErrorDetails(context, e)
        errorStateAttributes.fileLineNo = fileLineNo
        errorStateAttributes.setConstantAttributes(requireContext())

        if (e is ApiException) {
            errorStateAttributes.errorCode = ApiErrorUtils.getErrorCode(e)?.toInt() ?: -1
            errorStateAttributes.api = ApiErrorUtils.getApiUrl(e) ?: ""
        }

        postErrorEvent(errorStateAttributes, e)
    }

    /**
     * Builds "Class.method():line" from frame index 2 of the current thread's stack trace. Only
     * the simple class name after the last dot is kept, so "a.b.C" becomes "C".
     */
    private val fileLineNo: String
        get() {
            val className = Thread.currentThread().stackTrace[2].className
            val classNameShort = className.substring(className.lastIndexOf(".") + 1)
            return classNameShort + "." +
                    Thread.currentThread().stackTrace[2].methodName + "():" +
                    Thread.currentThread().stackTrace[2].lineNumber
        }

    /**
     * Produces up to four shortcut tiles in a fixed order. Each tile appears only when its show
     * flag in examDetails is true, and only the info tile carries a badge count. Each click opens
     * its screen and logs an exam event.
     */
    private fun buildHeaderModels(): List<Any> {
        val models = ArrayList<Any>()

        examDetails?.also { details ->
            createHeaderModel(
                isVisible = details.showInfoAndUpdates,
                drawableRes = ResourceR.drawable.ic_msg_with_exlaimation,
                textRes = ResourceR.string.info_and_updates,
                badgeCount = details.infoAndUpadatesNewCount,
                colorRes = ResourceR.color.green_a200
            ) {
                context?.let { context ->
                    LegacyModule.emitPair(Triple(context, ExamInfoArgs(details.id), LegacyModule.NavigationTarget.START_EXAM_INFO_ACTIVITY))
                }

                trackExamEvent("Info & updates")
            }?.also(models::add)

            createHeaderModel(
                isVisible = details.showPrepStrategies,
                drawableRes = ResourceR.drawable.ic_puzzles_prep_strategies,
                textRes = ResourceR.string.prep_strategy,
                badgeCount = 0,
                colorRes = ResourceR.color.red_a100
            ) {
                ExamPreparationActivity.start(requireContext(), examDetails?.id.orEmpty(), examDetails?.title.orEmpty())

                trackExamEvent("Prep & Strategy")
            }?.also(models::add)

            createHeaderModel(
                isVisible = details.showPyp,
                drawableRes = ResourceR.drawable.ic_doc_back_arrow_pyp,
                textRes = ResourceR.string.prev_year_papers,
                badgeCount = 0,
                colorRes = ResourceR.color.indigo_a100
            ) {
                IndividualYearWisePaperActivity.launchBasic(
                    requireContext(),
                    examId,
                    examDetails?.title,
                    source = true,
                    fromComp = true
                )
                trackExamEvent("Prev Year Papers")
            }?.also(models::add)

            createHeaderModel(
                isVisible = details.showDoubts,
                drawableRes = ResourceR.drawable.ic_chat_bubble_yellow,
                textRes = ResourceR.string.discussion,
                badgeCount = 0,
                colorRes = ResourceR.color.amber_200
            ) {
                ExamDoubtActivity.start(requireActivity(), examId, examDetails?.title.orEmpty())

                trackExamEvent("Discussion")
            }?.also(models::add)
        }

        return models
    }

    /**
     * Returns null for a hidden tile, so the caller's ?.also(models::add) skips it.
     */
    private fun createHeaderModel(
        isVisible: Boolean,
        @DrawableRes drawableRes: Int,
        @StringRes textRes: Int,
        badgeCount: Int,
        @ColorRes colorRes: Int,
        onClickListener: View.OnClickListener
    ): GridHeaderModel? {
        if (!isVisible) return null

        return GridHeaderModel(
            drawableRes = drawableRes,
            headerText = getString(textRes),
            badgeCount = badgeCount,
            colorRes = colorRes,
            onClickListener = onClickListener
        )
    }

    /**
     * Lays the tiles out in a two-column vertical grid. A new adapter is made on each call before
     * the list is submitted.
     */
    private fun setupHeaderGrid(items: List<Any>) = with(getBinding()) {
        header.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            gridAdapter = GridHeaderAdapter()
            adapter = gridAdapter
        }

        gridAdapter.submitList(items)
    }

    companion object ExamScreenFactory {

        /**
         * The bundle must hold "exam_id" and may hold "tab_name". getFragments later adds more
         * keys to the same bundle.
         */
        fun newInstance(bundle: Bundle): ExamScreenFragment {
            val exFragment = ExamScreenFragment()
            exFragment.arguments = bundle
            return exFragment
        }
    }
}
