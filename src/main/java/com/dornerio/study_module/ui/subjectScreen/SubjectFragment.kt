/*
 * Shows one subject's screen. A collapsible header holds the subject title, up to three student
 * avatars and progress counts, and below it sits a non-swipeable ViewPager2 with practice, notes
 * and lessons pages plus an optional upsell strip. Arguments read in init feed
 * SubjectTabViewModel.loadSubjectData. Its LiveData result is routed by needsRefresh either to the
 * full path (shimmer, error views, header bind and tab pruning) or to a header-only rebind. When a
 * lessons or practice child screen closes, an EventBus event sets needsRefresh and triggers a
 * reload. Analytics events go out on screen visit, resume, page selection and server errors.
 */
package com.dornerio.study_module.ui.subjectScreen

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.study_module.R
import com.dornerio.study_module.ui.searchScreen.GalveVanSearchActivity
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.libs.AppBarStateChangeListener
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.models.events.EventStudyPractice
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.galveVan.bundle.GalveVanSearchBundle
import com.dornerio.tbapp.models.galveVan.bundle.SubjectLessonsBundle
import com.dornerio.tbapp.models.galveVan.bundle.SubjectPageBundle
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Subject
import com.dornerio.tbapp.models.galveVan.response.SubjectResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R.id as UiIds
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import retrofit2.HttpException
import app.binding.MainContentBaseBinding
import app.config.AppPreferences
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.fragment.util.ImageLoader
import app.repo.galvevan.SubjectRepository
import app.ui.custom.TalneVikBottomStickyStrip
import app.ui.theme.TbAppTheme
import study.module.config.CountFormatter
import study.module.config.StudyModule
import studysubject.SearchTabAdapter
import studysubject.SubjectTabViewModel
import viewmodelfactory.ViewModelFactory
import de.greenrobot.event.EventBus

class SubjectFragment : BaseFragment() {

    /**
     * Filled from the arguments bundle in readArguments and used for the load request, the child
     * page bundle, search and analytics strings; it stays empty if no bundle was passed.
     */
    private var subjectId: String = ""
    /**
     * Only "practice" and "drariRo" are acted on, by setupViewPager, to choose the starting page;
     * any other value leaves the pager on its first page.
     */
    private var defaultScreen = ""
    private var title: String = ""
    private var parentType: String = ""
    /**
     * Null keeps every page, subject to the content counts; 0, 1 and 2 reduce the pager to the
     * lessons, practice or notes page respectively (see updateAdapterTabs).
     */
    private var singleScreen: Int? = null
    private var examName: String = ""
    private var adapter: SearchTabAdapter? = null
    /**
     * Holds the listener last attached to the app bar so the next bindSubject can detach it before
     * adding a new one.
     */
    private var appBarListener: AppBarStateChangeListener? = null
    lateinit var viewModel: SubjectTabViewModel
    lateinit var binding: MainContentBaseBinding
    private var fromElite: Boolean = false
    private var eliteGoalId: String = ""

    /**
     * Set from the subject's meta counts on each full load. A missing meta gives a null count, and
     * null != 0 is true, so the flags stay true and no page is pruned.
     */
    private var hasQuestions = false
    private var hasLessons = false
    private var hasDrariRo = false

    // Set once a child screen closes; later results only rebind the header
    var needsRefresh = false

    /**
     * Assigned only in initFragments; updateAdapterTabs reads these, so it must run after
     * setupViewPager has created them.
     */
    lateinit var subjectPracticeFragment: SubjectPracticeFragment
    lateinit var subjectLessonFragment : SubjectLessonsFragment
    lateinit var subjectDrariRoFragment: SubjectDrariRoFragment

    companion object {
        @JvmField
        val CLASS_NAME = SubjectFragment::class.java.name

        /**
         * Stores the bundle under the "pageBundle" key, which is the key readArguments looks up.
         */
        fun create(
            pageBundle: SubjectPageBundle
        ): SubjectFragment {
            val args = Bundle()
            args.putParcelable("pageBundle", pageBundle)
            val fragment = SubjectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the stack frame at index 2 of the current thread's trace and formats its class simple
     * name, method and line as "Class.method():line", for example "Foo.bar():42"; postServerError
     * attaches this to error analytics.
     */
    fun getFileLineNo(): String {
        val className =
            Thread.currentThread().stackTrace[2].className.substringAfterLast('.')
        val methodName = Thread.currentThread().stackTrace[2].methodName
        val lineNumber = Thread.currentThread().stackTrace[2].lineNumber
        return "$className.$methodName():$lineNumber"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init needs both the inflated binding from onCreateView and the view lifecycle owner,
        // which exist by this point.
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself;
        // binding must be assigned here before init touches any view.
        binding = DataBindingUtil.inflate(inflater, R.layout.subject_fragment, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so close events are received only while the
        // fragment is started; EventBus delivers them to the onEventMainThread methods on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

        /**
         * Swaps between the two shimmer placeholders and the real header card: visible=true starts
         * both shimmers and hides cardLayout, false stops them and shows it.
         */
        private fun setShimmerVisible( visible: Boolean){
            if(visible) {
                binding.shimmerBottom.visibility = VISIBLE
                binding.shimmerBottom.startShimmer()
                binding.shimmerTop.visibility = VISIBLE
                binding.shimmerTop.startShimmer()
                binding.cardLayout.visibility = GONE
            } else {
                binding.shimmerBottom.visibility = GONE
                binding.shimmerBottom.stopShimmer()
                binding.shimmerTop.visibility = GONE
                binding.shimmerTop.stopShimmer()
                binding.cardLayout.visibility = VISIBLE
            }

        }

    /**
     * Setting needsRefresh before the reload makes the observer take the header-only path, so the
     * reloaded result does not show shimmer, error views or rebuild tabs.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        needsRefresh = true
        retry()
    }

    fun onEventMainThread(event: EventStudyPractice.OnClose) {
        needsRefresh = true
        retry()
    }

    /**
     * The strip appears only when neither the TalneVik validity check passes nor the screen came
     * from elite. The button reads "upgrade" when a global pass is valid and "get pro" otherwise,
     * and tapping it opens the subscription flow.
     */
    private fun initComposeView() {
        if((!AppPreferences.isTalneVikUnderValidity() && !fromElite))
        {
            var btnTitle = getString(R.string.get_pro)
            if (AppPreferences.isGlobalPassUnderValidity()) {
                btnTitle = getString(R.string.upgrade)
            }
            binding.composeView.setContent {
                binding.composeView.setContent {
                    TbAppTheme {
                        TalneVikBottomStickyStrip(
                            highlightedText = "Access To All Practice Modules",
                            actionText = btnTitle,
                            onActionClick = {
                                openProSubscription()
                            }
                        )
                    }
                }
            }
        }
        else {
            binding.composeView.visibility = GONE
        }
    }

    /**
     * Hides the content frame and shows shimmer and the shared progress container, clearing both
     * empty-state containers. Those containers come from the ui module's ids and are looked up
     * with safe calls, so a layout without them is skipped.
     */
    private fun showLoading() {
        binding.contentFrame.visibility = GONE
        setShimmerVisible(true)
        getView()?.findViewById<View?>(UiIds.progress_bar_container)?.visibility =
            VISIBLE

        getView()?.findViewById<View?>(UiIds.empty_state_no_network_container)?.visibility =
            GONE

        getView()?.findViewById<View?>(UiIds.empty_state_error_container)?.visibility = GONE
    }

    /**
     * Chooses the error view by current connectivity, not by exception type: if the device is
     * online when the failure arrives, it is treated as a server error, otherwise as a network
     * error.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val e: Throwable = result.error
        setShimmerVisible(false)
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    /**
     * The order matters: the presence flags must be set before updateAdapterTabs reads them. The
     * tab layout is hidden again here because pruning may change the page count the mediator
     * builds tabs from.
     */
    private fun handleSubjectSuccess(response: BaseResponse<SubjectResponse>) {
        hideLoading()
        response.data?.subject?.let { bindSubject(it) }
        hasQuestions = response.data?.subject?.meta?.questionCount != 0
        hasLessons = response.data?.subject?.meta?.lessonCount != 0
        hasDrariRo = response.data?.subject?.meta?.drariRoCount != 0
        binding.tabBinding.viewPager.offscreenPageLimit = 1
        binding.tabBinding.tabLayout.visibility = GONE
        updateAdapterTabs()
    }

    /**
     * Used only on refreshes; it rebinds the header so updated progress counts show, without
     * touching the pager or its pages.
     */
    private fun handleSubjectResponse(response: BaseResponse<SubjectResponse>) {
                response.data?.subject?.let { bindSubject(it) }
    }

    /**
     * Removes pages from the adapter that initFragments filled. In the null case, each missing
     * content type drops its own page; for example, questionCount 0 and drariRoCount 5 leaves only
     * the notes page. Each numbered case keeps a single page.
     */
    private fun updateAdapterTabs() {
        when (singleScreen) {
            null -> {
                if (!hasQuestions) {
                    // initFragments adds subjectLessonFragment to the adapter only for value 0, so
                    // removing it in the 1 and 2 branches has nothing in the adapter to act on.
                    adapter?.removeFragment(subjectPracticeFragment)
                    adapter?.notifyDataSetChanged()
                }
                if (!hasDrariRo) {
                    adapter?.removeFragment(subjectDrariRoFragment)
                    adapter?.notifyDataSetChanged()
                }
            }

            1 -> {
                adapter?.removeFragment(subjectLessonFragment)
                adapter?.removeFragment(subjectDrariRoFragment)
                adapter?.notifyDataSetChanged()
            }

            0 -> {
                adapter?.removeFragment(subjectPracticeFragment)
                adapter?.removeFragment(subjectDrariRoFragment)
                adapter?.notifyDataSetChanged()
            }

            2 -> {
                adapter?.removeFragment(subjectLessonFragment)
                adapter?.removeFragment(subjectPracticeFragment)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refresh path: Loading and Error results are dropped, so a failed refresh leaves the previous
     * header and pages in place without an error view.
     */
    private fun handleStudyResultUpdate(it: RequestResult<*>){
        when(it){
            is RequestResult.Success -> {
                // The payload is cast to BaseResponse<SubjectResponse> with no type check at
                // runtime because of erasure; a different payload type would fail when its fields
                // are read.
                val response = it.data as BaseResponse<SubjectResponse>
                handleSubjectResponse(response)
            }
            else -> {}
        }
    }

    /**
     * Full path for the first load: Loading shows shimmer, Success binds and prunes pages, and
     * Error picks the network or server error view.
     */
    private fun handleStudyResult(it: RequestResult<*>) {
        when (it) {

            is RequestResult.Success -> {
                val response = it.data as BaseResponse<SubjectResponse>
                handleSubjectSuccess(response)
            }
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Error -> {
                handleError(it)
            }
        }
    }

    /**
     * Mirror of showLoading: stops the shimmer, clears the progress and both empty-state
     * containers, and shows the content frame.
     */
    private fun hideLoading() {
        setShimmerVisible(false)
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        view
            ?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.visibility = GONE
        view
            ?.findViewById<View>(UiIds.empty_state_error_container)
            ?.visibility = GONE
        binding.contentFrame.visibility = VISIBLE
    }
    /**
     * Swiping is disabled, so the page changes only through setCurrentItem calls. The adapter is
     * created with childFragmentManager and the fragment's lifecycle, so the pages are child
     * fragments of this screen.
     */
    private fun setupViewPager(){
        binding.tabBinding.viewPager.isUserInputEnabled = false
        adapter = SearchTabAdapter(childFragmentManager, lifecycle)
        binding.tabBinding.viewPager.adapter = adapter
        binding.tabBinding.tabLayout.visibility= GONE

        binding.tabBinding.viewPager.offscreenPageLimit = 1

        // Pages must be added before the mediator attaches so it builds one tab per page in the
        // adapter.
        initFragments()
        TabLayoutMediator(binding.tabBinding.tabLayout, binding.tabBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Each page selection, including the programmatic one below, is forwarded to
        // onPageSelected for analytics.
        binding.tabBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    this@SubjectFragment.onPageSelected(position)
                }
            }
        )

        binding.tabBinding.viewPager.run {
            // Indexes 0 and 1 assume the page order set up in initFragments. Once tabs are
            // removed, these positions may point at a different page or at none.
            when (defaultScreen) {
                "practice" -> setCurrentItem(0)
                "drariRo" -> setCurrentItem(1)
            }
        }
    }

    /**
     * Only positions 0 and 2 get a label; position 1 keeps an empty tab. The tab layout itself is
     * kept hidden.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(com.dornerio.tbapp.resource_module.R.string.practice)
            2 -> tab.text = getString(com.dornerio.tbapp.resource_module.R.string.pdfs_title)
        }
    }

    /**
     * readArguments must run before loadSubject because the request uses subjectId. LiveData
     * dispatches only once the view lifecycle is started, after init returns. By then
     * setupViewPager has created the adapter and page fragments before the first result reaches
     * updateAdapterTabs.
     */
    private fun init() {
        setShimmerVisible(true)
        readArguments()
        initViewModel()
        loadSubject()
        initViewModelObservers()
        initViews()
        setupClickListeners()
        initComposeView()
    }

    private fun initViewModelObservers(){
        // A null value is skipped through return@observe. needsRefresh is read at each delivery,
        // so the same observer serves both the first load and later refreshes.
        viewModel.subjectLiveData.observe(viewLifecycleOwner) {
            Log.d(CLASS_NAME, "subjects: $it")
            if(!needsRefresh) {
                handleStudyResult(it ?: return@observe)
            } else {
                handleStudyResultUpdate(it ?: return@observe)
            }
        }
    }

    private fun onBackClick() {
        this.requireActivity().onBackPressed()
    }

    private fun setupClickListeners() {
        binding.startIcon.setOnClickListener {
            onBackClick()
        }
        binding.headerIcon.setOnClickListener {
            onSearchClick()
        }
    }

    /**
     * Search opens only when the device is online, passing the subject id and singleScreen so the
     * search can be scoped to the same page set; offline, it shows a short toast instead.
     */
    private fun onSearchClick() {
        if (NetworkUtils.isOnline(requireContext())) {
            GalveVanSearchActivity.start(
                requireContext(),
                "study_tab_page",
                GalveVanSearchBundle(subjectId, singleScreen)
            )
            activity?.overridePendingTransition(
                com.dornerio.tbapp.resource_module.R.anim.fade_in,
                com.dornerio.tbapp.resource_module.R.anim.fade_out
            )
        } else {
            Toast.makeText(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * All three pages share one bundle built from the arguments. Adapter order is practice at 0
     * and notes at 1, with lessons appended at 2 only when singleScreen is 0; setupViewPager,
     * configureTab and onPageSelected rely on these positions.
     */
    private fun initFragments() {
        val bundle = Bundle()
        bundle.putParcelable(
            "pageBundle", SubjectLessonsBundle(
                subjectId,
                examName,
                singleScreen,
                fromElite,
                eliteGoalId
            )
        )

        subjectLessonFragment = SubjectLessonsFragment.newInstance(bundle)
        subjectPracticeFragment = SubjectPracticeFragment.newInstance(bundle)
        subjectDrariRoFragment = SubjectDrariRoFragment.newInstance(bundle)
        adapter?.addFragment(subjectPracticeFragment)
        adapter?.addFragment(subjectDrariRoFragment)
        if (singleScreen == 0) {
            adapter?.addFragment(subjectLessonFragment)
        }
    }

    /**
     * On API 33 and higher, the typed getParcelable overload is used, and the deprecated untyped
     * one below it. With no bundle, every field keeps its default, yet the screen visit is still
     * tracked.
     */
    private fun readArguments() {
        arguments?.let { args ->
            val pageBundle: SubjectPageBundle? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("pageBundle", SubjectPageBundle::class.java)
                } else
                    @Suppress("DEPRECATION")
                    args.getParcelable("pageBundle")
            pageBundle?.let {
                subjectId = it.subjectId
                defaultScreen = it.defaultScreen
                parentType = it.parentType
                examName = it.examName
                title = it.galveVanGroup?.title ?: ""
                singleScreen = it.singleScreen
                fromElite = it.isFromElite
                eliteGoalId = it.eliteGoalId
            }
        }
        trackScreenVisit()
    }

    /**
     * Safe calls let a null subject bind an empty title and the default background. The collapsed
     * app bar footer shows the subject's title, and the expanded one shows the group title from
     * the arguments.
     */
    private fun bindSubject(subject: Subject?) {
        val titleText = subject?.properties?.title ?: ""
        binding.headerTitle.text = titleText
        binding.secondaryTitle.visibility = GONE

        // A new offset listener is added on every bindSubject call, including each refresh after a
        // child screen closes, and the previous listener is removed first.
        val listener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                when (state) {
                    State.COLLAPSED -> {
                        binding.footerText.text = titleText
                    }

                    State.EXPANDED -> {
                        binding.footerText.text = title
                    }

                    else -> {}
                }
            }
        }
        appBarListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        appBarListener = listener
        binding.appBar.addOnOffsetChangedListener(listener)

        subject?.summary?.apply {
            // Only the first three image URLs are loaded into the three avatar views; later
            // entries are ignored. Each URL gets an http prefix from ImageUtils before loading.
            studentImages?.forEachIndexed { index, s ->
                val imageUrl = ImageUtils.addHttpPrefix(s)
                when (index) {
                    0 -> ImageLoader.load(
                        binding.avatarImage,
                        imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )

                    1 -> ImageLoader.load(
                        binding.secondAvatarImage,
                        imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )

                    2 -> ImageLoader.load(
                        binding.thirdAvatarImage,
                        imageUrl,
                        defaultDrawable = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp
                    )
                }
            }
            // CountFormatter shortens the student count, which is then joined with the "students"
            // string to form the primary title.
            val completedStudent = CountFormatter.format(completedStudentCount)
            val primaryTitle = "$completedStudent ${(getString(com.dornerio.tbapp.resource_module.R.string.students))}"

            binding.primaryTitle.text = primaryTitle
            subject.meta?.apply {
                val completedLessons = completedLessonCount
                val totalLessons = lessonCount
                val completedLessonsText = getString(com.dornerio.tbapp.resource_module.R.string.lessons_completed_label)
                if (totalLessons == 0) {
                    binding.subtitle.visibility = GONE
                    binding.topDivider.visibility = GONE
                } else {
                    binding.subtitle.visibility = GONE
                    binding.topDivider.visibility = GONE;
                }

                // The label joins the "question attempted" string with completed/total, for
                // example 3 of 10 gives "... 3/10". A total of zero hides the label and the top
                // divider instead.
                val completedQuestions = completedQuestionCount
                val totalQuestions = questionCount
                val drameFen = getString(com.dornerio.tbapp.resource_module.R.string.question_attempted) + " $completedQuestions/$totalQuestions"
                if(totalQuestions == 0)
                {
                    binding.headerLabel.visibility = GONE
                    binding.topDivider.visibility = GONE
                }
                else
                {
                    binding.headerLabel.text = drameFen

                }
                // Notes follow the same pattern: completed/total appended to the notes string, or
                // the badge and bottom divider hidden when the total is zero.
                val completedNotes = completedDrariRoCount
                val totalNotes = drariRoCount
                val notesText = getString(com.dornerio.tbapp.resource_module.R.string.notes) + ": $completedNotes/$totalNotes"
                if (totalNotes == 0) {
                    binding.badgeText.visibility = GONE
                    binding.bottomDivider.visibility = GONE
                } else {
                    binding.badgeText.text = notesText
                }
            }
        }

        // A missing background URL is passed as an empty string, with the dodger_blue color
        // resource given as the default drawable.
        val imgUrl = subject?.properties?.bgImage ?: ""
        ImageLoader.load(
            binding.aspectRatioImage,
            imgUrl,
            defaultDrawable = com.dornerio.tbapp.resource_module.R.color.dodger_blue
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a child screen records another screen view.
        Analytics.trackScreen(ScreenViewEvent("Study Lesson Subject"), context)
    }

        /**
         * Only asks the view model to load; the result arrives through subjectLiveData and the
         * observer set up in initViewModelObservers.
         */
        private fun loadSubject(){
                viewModel.loadSubjectData(subjectId)
        }

    /**
     * Shows the no-network container and hides the other two, then shows a network-not-found
     * message. Unlike onServerError, it posts no analytics event.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        AnimUtils.animateView(
            view?.findViewById<View>(
                UiIds.empty_state_no_network_container
            )
        )

        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Shows the error container with a message built from the exception by NetworkUtils, then
     * records the failure through postServerError.
     */
    private fun onServerError(e: Throwable) {
        e.printStackTrace()

        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))

        ErrorUtils.showError(requireContext(), NetworkUtils.getErrorDetails(requireContext(), e))
        this.postServerError(e)
    }

    private fun initViewModel() {
                // The provider is scoped to this fragment, so the factory lambda runs only when no
                // SubjectTabViewModel exists yet; the existing instance is reused across
                // configuration changes.
                viewModel = ViewModelProvider(
                    this,
                    ViewModelFactory(SubjectTabViewModel::class) {
                        SubjectTabViewModel(SubjectRepository(resources))
                    }
                ).get(SubjectTabViewModel::class.java)

    }

    private fun initViews() {
        setupViewPager()
    }

    /**
     * Retry is just a new load; with needsRefresh set, its result goes through the header-only
     * path.
     */
    private fun retry() {
        this.loadSubject()
    }

    /**
     * The error attributes are the current screen name, the error details text, the caller
     * location from getFileLineNo and the constant attributes, which are then handed to
     * postErrorEvent with the exception.
     */
    private fun postServerError(e: Throwable) {
        val eventAttributes = ErrorStateEventAttributes()
        eventAttributes.screen = Analytics.getCurrentScreenName()
        eventAttributes.errorMsg = NetworkUtils.getErrorDetails(context, e)
        eventAttributes.fileLineNo = getFileLineNo()
        eventAttributes.setConstantAttributes(requireContext())
        if (e is HttpException) {
            // Both API fields are filled only for HttpException. A missing code is recorded as -1
            // and a missing API name as an empty string.
            eventAttributes.errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            eventAttributes.api = ApiErrorUtils.getApi(e) ?: ""
        }
        postErrorEvent(eventAttributes, e)
    }
    /**
     * An empty examName marks the general study flow, tagged with the stored group name. Otherwise
     * the exam flow is used: examName "X" and subjectId "42" give the screen type
     * "SpecificExamLearn~X~subject~42".
     */
    private fun trackScreenVisit() {
        val screenAttr = CustomScreenVisitEventAttributes()
        if (examName == "") {
            screenAttr.setScreenName("StudyLessonSubject")
            screenAttr.setScreenType("StudyLesson~${AppPreferences.getSharedPreferenceGalveVanGroupName()}~subject~$subjectId")
        } else {
            screenAttr.setScreenName("SpecificExamLearn-Subject")
            screenAttr.setScreenType("SpecificExamLearn~$examName~subject~$subjectId")
        }
        Analytics.trackEvent(CustomScreenVisitEvent(screenAttr), context)
    }
    /**
     * Only positions 0 and 1 fill in attributes. Position 0 is the practice page and position 1 is
     * labelled as the lesson subject page. Any other position sends the event with the attributes
     * left at their defaults.
     */
    private fun onPageSelected(position: Int) {
        val eventAttributes = SelectScreenClickEventAttributes()
        when (position) {
            0 -> {
                eventAttributes.screenName = "StudySubjectPractice"
                eventAttributes.screenSource = "StudyLessonSubject"
                eventAttributes.screenUrl = "StudyPractice~"+AppPreferences.getSharedPreferenceGalveVanGroupName()+"~subject~"+subjectId+")"
                eventAttributes.alternateScreenUrl = "StudyLesson~"+AppPreferences.getSharedPreferenceGalveVanGroupName()+"~subject~"+subjectId
                eventAttributes.screenType = "Lessons"
            }
            1 -> {
                eventAttributes.screenName = "StudyLessonSubject"
                eventAttributes.screenSource = "StudySubjectPractice"
                eventAttributes.screenUrl = "StudyLesson~"+AppPreferences.getSharedPreferenceGalveVanGroupName()+"~subject~"+subjectId+")"
                eventAttributes.alternateScreenUrl = "StudyPractice~"+AppPreferences.getSharedPreferenceGalveVanGroupName()+"~subject~"+subjectId
                eventAttributes.screenType = "Practice"
            }
        }
        Analytics.trackEvent(SelectScreenClickEvent(eventAttributes),context)
    }
    /**
     * Opens the subscription flow through StudyModule with a first flag of true and from/referrer
     * values naming the bottom sticky strip as the source.
     */
    private fun openProSubscription() {
        StudyModule
            .initStudyChannel(
                Pair(requireContext(),
                    OpenTalneVikSubscriptionActivityBundle(true, from = "Practice Subject", referrer = "Practice Subject - Bottom Sticky"))
            )
    }

    /**
     * Passes flags false and true to the subscription bundle, then starts a new subject load right
     * after launching the flow.
     */
    private fun openProSubscriptionFromBanner() {
        StudyModule
            .initStudyChannel(Pair(requireContext(), OpenTalneVikSubscriptionActivityBundle(false, true)))
        loadSubject()
    }

}
