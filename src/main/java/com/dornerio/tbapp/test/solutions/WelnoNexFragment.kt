/*
 * Shows a test's solutions screen: a vertical list of solved questions, a horizontal strip of
 * question-type filters and a horizontal strip of attempt chips, all fed by a
 * TestSolutionSharedViewModel shared at activity scope. On view creation the fragment reads its
 * arguments, wires LiveData observers and adapters, and then handles RequestResult values by
 * switching between the progress, no-network and server-error containers or by filling the
 * adapters. Filter, section, language and reattempt requests arrive as single events from the
 * shared view model or as EventBus posts. Most of them end in fetchTestQuestions with the
 * fragment's current testId, filter, language and parent fields. EventBus registration runs from
 * onStart to onDestroy.
 */
package com.dornerio.tbapp.test.solutions

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analysis.attempts.AttemptChipsAdapter
import app.test.databinding.ScrollableHostBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import livedata.toSingleEvent
import analytics.listener.TestModule
import retrofit2.HttpException
import solutions.QuestionTypeAdapter
import solutions.QuestionTypeSpacing
import solutions.ResourcesViewModel
import solutions.ResourcesViewModelFactory
import solutions.SolutionSpacing
import solutions.SolutionsAdapter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_question.TestSolutionUtils
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.filterBottomSheet.FilterItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
import com.dornerio.tbapp.test.solutions.sectionFilter.SectionFilterBottomSheetFragment
import de.greenrobot.event.EventBus

/**
 * Meant to be built through newInstance so that readArguments finds its keys. testId has no
 * default, so the arguments must carry "key_test_id" before any fetch or reattempt launch;
 * otherwise the lateinit access throws.
 */
class WelnoNexFragment : BaseFragment() {

    /**
     * Replaced on every onCreateView. Observers that touch it are bound to viewLifecycleOwner, so
     * they only run while the current binding's view exists.
     */
    lateinit var binding: ScrollableHostBinding
    lateinit var testId: String
    private var isFromNonCourseLesson = false
    private var isReattemptTest = false
    private lateinit var smoothScrollLayoutManager: SmoothScrollLayoutManager
    private lateinit var adapter: SolutionsAdapter
    private lateinit var _adapter: AttemptChipsAdapter
    private lateinit var questionTypeAdapter: QuestionTypeAdapter
    private lateinit var itemDecorator: SolutionSpacing
    private lateinit var horizontalLinearLayoutManager: LinearLayoutManager
    private lateinit var testQuestionsTypeItemDecorator: QuestionTypeSpacing
    private lateinit var viewModel: ResourcesViewModel
    private lateinit var testSolutionSharedViewModel: TestSolutionSharedViewModel
    /**
     * Set only from a WelnoNexResponse. While it is null or empty, launchReattempt passes "" as
     * the test name.
     */
    private var testName: String? = null
    private var shouldShowSectionFilter = false
    /**
     * Holds the last section sheet shown so that onPause can dismiss it. It stays null until a
     * non-empty section list arrives.
     */
    private var sectionFilterFragment: SectionFilterBottomSheetFragment? = null

    /**
     * These defaults stay in place when the matching argument key is absent. Empty strings are
     * passed unchanged to fetchTestQuestions and to the reattempt screen.
     */
    private var lessonId: String = ""
    private var parentId: String = ""
    private var parentType: String = ""
    private var pdfId: String = ""
    private var courseId: String = ""
    private var attemptNo: Int = 1
    /**
     * An empty selectedFilter with a null selectedSubFilter means no question-type filter, which
     * is what the select-all observer sets. Both language handlers reuse these fields, so a
     * language switch keeps the current filter.
     */
    private var selectedFilter: String = ""
    private var selectedSubFilter: String? = null
    /**
     * Written by searchQueryLiveData and by both String-carrying EventBus handlers. The latest
     * write wins and feeds later fetches and reattempt launches.
     */
    private var language: String = ""

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given; readArguments later reads the keys
         * it knows and ignores the rest.
         */
        fun newInstance(bundle: Bundle): WelnoNexFragment {
            val fragment = WelnoNexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_solution, container, false)

        return binding.root
    }

    /**
     * Pairs with the guarded register in onStart. Because unregistering waits until onDestroy, the
     * onEventMainThread handlers can still run while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // receive the event when a question is bookmarked/Unbookmarked
    fun onEventMainThread(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent) {
        // EventBus picks this overload by the posted event's class and runs it on the main thread.
        // The bookmark flag and question id are handed to the shared view model without any check.
        val questionBookmarkStatus =
            savedQuestionBookmarkUnbookmarkEvent.isBookmark
        val questionId =
            savedQuestionBookmarkUnbookmarkEvent.questionId
        testSolutionSharedViewModel.updateQuestionStatus(questionBookmarkStatus, questionId)
    }

    /**
     * Makes the no-network container the only visible state container, animates it in and shows
     * the network toast. Every lookup goes through view, so when there is no view the visibility
     * steps are skipped.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let {
            it.visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.let {
            it.visibility = View.GONE
        }

        AnimUtils.animateIn(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container))

        TestSolutionUtils.showToast(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    override fun onPause() {
        super.onPause()
        // dismissAllowingStateLoss commits even after the fragment manager has saved state, where
        // a plain dismiss would throw. Either flag being true is enough to dismiss.
        if (sectionFilterFragment?.isAdded == true || sectionFilterFragment?.isVisible == true)
            sectionFilterFragment?.dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated. Returning from the
        // reattempt or PDF screen therefore calls loadWelnoNex again.
        testSolutionSharedViewModel.loadWelnoNex()
    }

    /**
     * Mirror of onNetworkError for the server-error container. The toast text comes from
     * NetworkUtils.getErrorDetails, and the error is also reported through postServerError.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let {
            it.visibility = View.GONE
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.let {
            it.visibility = View.GONE
        }

        AnimUtils.animateIn(view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container))

        val serverErrorMsg = NetworkUtils.getErrorDetails(requireContext(), throwable)
        TestSolutionUtils.showToast(requireContext(), serverErrorMsg)

        postServerError(throwable)
    }

    /**
     * Builds an ErrorStateEventAttributes from the current screen name, the error details and the
     * calling frame, then posts it together with the throwable.
     */
    private fun postServerError(error: Throwable) {
        val event = ErrorStateEventAttributes()
        event.screen = Analytics.getCurrentScreenName()
        event.errorMsg = NetworkUtils.getErrorDetails(context, error)
        // getFileLineNo reads a fixed stack-frame index. Calling it directly from this method, and
        // not through another helper, decides which frame gets reported.
        event.fileLineNo = getFileLineNo()
        event.setConstantAttributes(requireContext())
        // Only an HttpException fills errorCode and api, falling back to -1 and "" when
        // ApiErrorUtils returns null. Any other throwable leaves both fields unset.
        if (error is HttpException) {
            event.errorCode = ApiErrorUtils.getErrorCode(error) ?: -1
            event.api = ApiErrorUtils.getApi(error) ?: ""
        }
        postErrorEvent(event, error)
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a second onStart, after the fragment was stopped but not destroyed, from
        // registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, after the view exists, because initNetworkContainer searches view and
        // the observers need viewLifecycleOwner.
        init()
    }

    /**
     * Order matters. The arguments must be read before observers can fetch with testId, and
     * initViewModel must run before observers and adapters use the view models. LiveData only
     * delivers to started owners, and onStart comes after this call, so the adapters exist before
     * the first value arrives.
     */
    private fun init() {
        readArguments()
        initNetworkContainer()
        initViewModel()
        initViewModelObservers()
        initRecyclerViews()
        reloadTest()
        showPdfButton()
        initClickListeners()
        initNetworkContainer()
    }

    /**
     * Each key is optional, and a missing key keeps the field's default. A missing "key_test_id"
     * leaves testId uninitialized.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("key_test_id")) {
                // !! throws if the key is present but holds null. The same applies to the other
                // string keys below.
                testId = it.getString("key_test_id")!!
            }

            if (it.containsKey("is_from_non_course_lesson")) {
                isFromNonCourseLesson =
                    it.getBoolean("is_from_non_course_lesson", false)
            }

            if (it.containsKey("parent_type")) {
                parentType = it.getString("parent_type")!!
            }

            if (it.containsKey("parent_id")) {
                parentId = it.getString("parent_id")!!
            }

            if (it.containsKey("lesson_id")) {
                lessonId = it.getString("lesson_id")!!
            }

            if (it.containsKey("pdf_Id")) {
                pdfId = it.getString("pdf_Id")!!
            }

            if (it.containsKey("course_id")) {
                courseId = it.getString("course_id")!!
            }
            if (it.containsKey("attempt_no")) {
                attemptNo = it.getInt("attempt_no")
            }
            if (it.containsKey("is_reattemept_test")) {
                isReattemptTest = it.getBoolean("is_reattemept_test", false)
            }
        }
    }

    private fun showPdfButton() {
        // This only shows the PDF entry; nothing hides it again. An empty pdfId leaves the layout
        // in its inflated visibility.
        if (pdfId.isNotEmpty()) {
            binding.firstLayout.visibility = View.VISIBLE
        }
    }

    private fun initClickListeners() {
        binding.textView.setOnClickListener {
            resetFilters()
        }
        binding.firstLayout.setOnClickListener {
            // Sends the context paired with a PDF bundle that carries only pdfId and
            // isFromSolution. The other fields are empty values or Uri.EMPTY.
            TestModule.postTestChannelData(
                Pair(
                    context, PDFViewerActivityBundle(
                        "", Uri.EMPTY, "", false,
                        "", "", pdfId = pdfId, isFromSolution = true
                    )
                )
            )
        }
    }

    private fun resetFilters() {
        // Only asks the shared view model for the section list. The sheet itself is opened by the
        // sectionListLiveData observer.
        testSolutionSharedViewModel.loadSectionList()
    }


    /**
     * Both state containers hold a view with the same retry id, so each one is searched inside its
     * own container. If view or a container is missing, that listener is not set.
     */
    private fun initNetworkContainer() {

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
                retry()

            }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
                retry()
            }
    }

    private fun initViewModel() {
        // Both view models are scoped to the activity, so other fragments in the same activity
        // share the same instances. ResourcesViewModel is built with the fragment's resources
        // through its factory.
        viewModel = ViewModelProvider(
            requireActivity(),
            ResourcesViewModelFactory(resources)
        ).get(ResourcesViewModel::class.java)
        testSolutionSharedViewModel = ViewModelProvider(requireActivity()).get(TestSolutionSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {

        // questionsResultLiveData and dataResultLiveData feed the same handler, so a result from
        // either one drives the loading, error and list views.
        testSolutionSharedViewModel.questionsResultLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        // toSingleEvent wraps these streams so that a recreated view does not reopen the sheet or
        // reapply a filter from an old value.
        testSolutionSharedViewModel.sectionListLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            showSectionFilterSheet(it)
        }

        testSolutionSharedViewModel.filterItemLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            applyFilter(it)
        }

        // The safe cast turns the scroll into a no-op if secondRecyclerView has any other layout
        // manager. The value is used as an adapter position.
        testSolutionSharedViewModel.sectionIndexLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            (binding.secondRecyclerView.layoutManager as? SmoothScrollLayoutManager)
                ?.smoothScrollToPosition(binding.secondRecyclerView, null, it)
        }

        testSolutionSharedViewModel.questionListLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            submitQuestionTypes(it)
        }

        testSolutionSharedViewModel.questionTypeFilterLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            // The sixth argument is true here and in every fetch triggered by the user or by a
            // language change. Only the preparedTestLiveData fetch passes false.
            selectedFilter = it.filterName
            selectedSubFilter = it.filterName
            testSolutionSharedViewModel.fetchTestQuestions(
                testId,
                selectedFilter,
                selectedSubFilter,
                getSchemaJson(),
                language,
                true,
                parentId,
                parentType,
                lessonId,
                isFromNonCourseLesson
            )
        }

        testSolutionSharedViewModel.selectAllQuestionsLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            // Clearing both fields before the fetch also makes later language switches fetch
            // without a filter.
            selectedFilter = ""
            selectedSubFilter = null
            testSolutionSharedViewModel.fetchTestQuestions(
                testId,
                selectedFilter,
                selectedSubFilter,
                getSchemaJson(),
                language,
                true,
                parentId,
                parentType,
                lessonId,
                isFromNonCourseLesson
            )
        }

        testSolutionSharedViewModel.questionIdLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            launchReattempt(it)
        }

        testSolutionSharedViewModel.dataResultLiveData.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        // Runs through handleReattemptRequest, which drops null or empty ids before
        // launchReattempt is called.
        testSolutionSharedViewModel.noteQuestionIdLiveData.toSingleEvent().observe(viewLifecycleOwner) {
            handleReattemptRequest(it)
        }

        testSolutionSharedViewModel.testAnalysisEnabledLiveData.observe(viewLifecycleOwner) {
            if (it) {
                reloadTest()
            }
        }

        testSolutionSharedViewModel.searchQueryLiveData.observe(viewLifecycleOwner) {
            // Whatever this stream emits becomes the language used by later fetches and reattempt
            // launches.
            language = it
        }

        // Only a true value that has not been handled yet hides the filter sheet. A false value
        // leaves the sheet as it is.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { shouldHideFilters ->
                if (shouldHideFilters) hideFilterSheet()
            }
        }

        // Success values are ignored here, so this stream only shows the loading state or an error
        // and never fills the lists.
        testSolutionSharedViewModel.analysisResultLiveData.observe(viewLifecycleOwner) {
            handleLoadingOrError(it)
        }

        // This is the initial fetch once the test is prepared. It always passes an empty filter
        // and "" as the language, whatever the language field holds, and false as the sixth
        // argument.
        testSolutionSharedViewModel.preparedTestLiveData.observe(viewLifecycleOwner) {
            if (it)
                testSolutionSharedViewModel.fetchTestQuestions(
                    testId,
                    selectedFilter = "",
                    selectedSubFilter = null,
                    getSchemaJson(),
                    "",
                    false,
                    parentId,
                    parentType,
                    lessonId,
                    isFromNonCourseLesson
                )
        }
    }

    private fun hideFilterSheet() {
        // The slide-out animation is set on the included root before it is set to GONE. The
        // section filter label is shown again only when shouldShowSectionFilter is true.
        val slideDown = AnimationUtils.loadAnimation(
            binding.includedItem.root.context,
            com.dornerio.tbapp.resource_module.R.anim.slide_out_to_bottom
        )
        binding.includedItem.root.animation = slideDown
        binding.includedItem.root.visibility = View.GONE
        if (shouldShowSectionFilter) {
            binding.textView.visibility = View.VISIBLE
        }
    }

    private fun showSectionFilterSheet(sectionsList: List<String>?) {
        // A null or empty list shows nothing. Otherwise the items are copied because newInstance
        // takes an ArrayList, and the sheet is kept in sectionFilterFragment.
        if (!sectionsList.isNullOrEmpty()) {
            val sectionArrayList: ArrayList<String> = ArrayList()
            for (section in sectionsList) {
                sectionArrayList.add(section)
            }
            sectionFilterFragment = SectionFilterBottomSheetFragment.newInstance(sectionArrayList)
            sectionFilterFragment?.show(childFragmentManager, "SectionFilterDialogFragment")
        }
    }

    private fun initRecyclerViews() {
        // Runs on every view creation. The question list gets a fresh layout manager, adapter and
        // spacing, and its change animations are turned off so an updated row is rebound in place
        // without a cross-fade.
        smoothScrollLayoutManager = SmoothScrollLayoutManager(activity, RecyclerView.VERTICAL, false)

        adapter = SolutionsAdapter(testSolutionSharedViewModel)
        binding.secondRecyclerView.adapter = adapter
        binding.secondRecyclerView.layoutManager = smoothScrollLayoutManager
        (binding.secondRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The decorations are added to newly inflated RecyclerViews, so they do not pile up across
        // view recreations.
        itemDecorator = SolutionSpacing(requireContext())
        binding.secondRecyclerView.addItemDecoration(itemDecorator)

        horizontalLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        questionTypeAdapter = QuestionTypeAdapter(context!!, testSolutionSharedViewModel)
        testQuestionsTypeItemDecorator = QuestionTypeSpacing(requireContext())
        binding.thirdRecyclerView.adapter = questionTypeAdapter
        binding.thirdRecyclerView.layoutManager = horizontalLinearLayoutManager
        binding.thirdRecyclerView.addItemDecoration(testQuestionsTypeItemDecorator)

        // The attempt chips adapter is created once per fragment instance; firstRecyclerView gets
        // the adapter and a new layout manager each time the view is created.
        if (!::_adapter.isInitialized) {
            _adapter = AttemptChipsAdapter(testSolutionSharedViewModel)
        }
        // A new layout manager is needed each time because a LayoutManager that is already
        // attached to another RecyclerView cannot be attached again.
        val attemptLinearLayoutManager = SmoothScrollLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        binding.firstRecyclerView.adapter = _adapter
        binding.firstRecyclerView.layoutManager = attemptLinearLayoutManager
    }

    private fun retry() {
        reloadTest()
    }

    private fun reloadTest() {
    }

    /**
     * A null result, or any other RequestResult subtype, falls to else and changes nothing.
     */
    private fun handleResult(result: RequestResult<Any>?) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
            else -> return
        }
    }

    /**
     * Like handleResult but without a Success branch; a null result is skipped by the let.
     */
    private fun handleLoadingOrError(result: RequestResult<Any>?) {
        result?.let {
            when (it) {
                is RequestResult.Loading -> {
                    showLoading()
                }
                is RequestResult.Error -> {
                    handleError(it)
                }
                else -> return
            }
        }
    }

    /**
     * The branch is chosen by NetworkUtils.isOnline at the time of handling, not by the type of
     * the error. An HttpException received while offline is still shown as a network error.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        if (NetworkUtils.isOnline(requireContext())) {
            hideLoading()
            val error = result.error
            onServerError(error)
        } else {
            hideLoading()
            val error = result.error
            onNetworkError(error)
        }
    }

    /**
     * Only a WelnoNexResponse updates the screen. Any other Success payload just hides the loading
     * state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleSuccess(result: RequestResult.Success<*>) {
        hideLoading()
        val response = result.data
        if (response is WelnoNexResponse) {
            // The bookmarked questions are reloaded before the new lists are shown.
            clearSharedState()
            // The attempt chips host is visible only when the response has at least one chip. An
            // empty list hides it and leaves the chip adapter's old list in place.
            val hasAttemptChips = response.attemptsChipsDataList.isNotEmpty()
            if (hasAttemptChips) {
                binding.outerScrollHost.visibility = View.VISIBLE
                _adapter.submitList(response.attemptsChipsDataList)
            } else {
                binding.outerScrollHost.visibility = View.GONE
            }
            // The section filter label is only ever shown here, never hidden.
            if (response.shouldShowSectionFilter) {
                binding.textView.visibility = View.VISIBLE
            }
            testName = response.testName
            adapter.submitList(response.questionsList)
            // notifyDataSetChanged rebinds every row right after the new list is handed over,
            // which is why the NotifyDataSetChanged lint check is suppressed.
            adapter.notifyDataSetChanged()
            questionTypeAdapter.submitList(response.filtersList)
            questionTypeAdapter.notifyDataSetChanged()
        }
    }

    private fun clearSharedState() {
        testSolutionSharedViewModel.loadBookmarkedQuestions()
    }

    /**
     * While loading, the question list is hidden and both state containers are cleared, so only
     * the progress container shows.
     */
    private fun showLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.let {
            it.visibility = View.VISIBLE
        }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let {
            it.visibility = View.GONE
        }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let {
            it.visibility = View.GONE
        }

        binding.secondRecyclerView.visibility = View.GONE
    }

    /**
     * Restores the question list and hides all three containers. The error handlers call this
     * first and then show their own container.
     */
    private fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.let {
            it.visibility = View.GONE
        }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.let {
            it.visibility = View.GONE
        }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.let {
            it.visibility = View.GONE
        }
        binding.secondRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The id comes from an observer with toSingleEvent, so it is not replayed on view
     * recreation and does not launch the reattempt screen again.
     */
    private fun handleReattemptRequest(questionId: String?) {
        if (!questionId.isNullOrEmpty()) {
            launchReattempt(questionId)
        }
    }

    /**
     * A null id returns early. The lesson or course variant of the reattempt screen is chosen by
     * isFromNonCourseLesson, and the section comes from the shared view model at launch time.
     */
    private fun launchReattempt(questionId: String?) {
        val qId = questionId ?: return
        if (!qId.isNullOrEmpty()) {
            val testName = testName
            // For example, a null testName or "" takes the else branch, which passes "" as the
            // name with the same other arguments.
            if (!testName.isNullOrEmpty()) {
                // The lesson variant passes parentId, parentType and lessonId; the course variant
                // passes courseId in their place.
                if (isFromNonCourseLesson) {
                    QuestionsReattemptActivity.startFromLesson(
                        context = requireContext(),
                        testId = testId,
                        testName = testName,
                        startedFromQuestionId = qId,
                        language = language,
                        parentId = parentId,
                        parentType = parentType,
                        lessonId = lessonId,
                        selectedSection = testSolutionSharedViewModel.getSelectedSection()
                    )
                } else QuestionsReattemptActivity.start(
                    context = requireContext(),
                    testId = testId,
                    testName = testName,
                    startedFromQuestionId = qId,
                    language = language,
                    courseId = courseId,
                    selectedSection = testSolutionSharedViewModel.getSelectedSection()
                )
            } else {
                if (isFromNonCourseLesson) {
                    QuestionsReattemptActivity.startFromLesson(
                        context = requireContext(),
                        testId = testId,
                        testName = "",
                        startedFromQuestionId = qId,
                        language = language,
                        parentId = parentId,
                        parentType = parentType,
                        lessonId = lessonId,
                        selectedSection = testSolutionSharedViewModel.getSelectedSection()
                    )
                } else QuestionsReattemptActivity.start(
                    context = requireContext(),
                    testId = testId,
                    testName = "",
                    startedFromQuestionId = qId,
                    language = language,
                    courseId = courseId,
                    selectedSection = testSolutionSharedViewModel.getSelectedSection()
                )
            }
        }
    }

    /**
     * A null or empty list keeps the question types already shown.
     */
    private fun submitQuestionTypes(sectionsList: List<Any>?) {
        if (!sectionsList.isNullOrEmpty()) {
            questionTypeAdapter.submitList(sectionsList)
        }
    }

    /**
     * EventBus matches on the erased class, so any kotlin.Pair posted is delivered here, and only
     * first is read as the language. The list is cleared and the progress bar requested before the
     * new language is set and fetched with the current filters.
     */
    fun onEventMainThread(event: kotlin.Pair<String, String>) {
        language = event.first
        adapter.submitList(null)
        testSolutionSharedViewModel.showProgressBar()
        testSolutionSharedViewModel.setSelectedLanguage(language)
        testSolutionSharedViewModel.fetchTestQuestions(
            testId,
            selectedFilter,
            selectedSubFilter,
            getSchemaJson(),
            language,
            true,
            parentId,
            parentType,
            lessonId,
            isFromNonCourseLesson
        )
    }

    /**
     * Same flow as the Pair handler but without showProgressBar. Any String posted on the bus
     * lands here and is taken as the language.
     */
    fun onEventMainThread(lang: String) {
        language = lang
        adapter.submitList(null)
        testSolutionSharedViewModel.setSelectedLanguage(language)
        testSolutionSharedViewModel.fetchTestQuestions(
            testId,
            selectedFilter,
            selectedSubFilter,
            getSchemaJson(),
            language,
            true,
            parentId,
            parentType,
            lessonId,
            isFromNonCourseLesson
        )
    }

    /**
     * A null item is ignored. Otherwise the item's filterName is passed to the shared view model
     * as the selected section.
     */
    private fun applyFilter(filterItem: FilterItem?) {
        filterItem?.let {
            testSolutionSharedViewModel.selectSection(it.filterName)
        }
    }

    private fun getFileLineNo(): String {
        val stackTraceElement = Thread.currentThread().stackTrace
        // Index 2 is fixed, so the frame reported depends on how deep the call chain is at the
        // point where this is called.
        val fileName = stackTraceElement[2].className
            .substring(stackTraceElement[2].className.lastIndexOf(".") + 1)
        // Builds "SimpleClassName.method():line"; for example a frame with class
        // a.b.WelnoNexFragment, method postServerError and line 159 gives
        // "WelnoNexFragment.postServerError():159".
        return fileName + "." + stackTraceElement[2].methodName + "():" + stackTraceElement[2].lineNumber
    }

    /**
     * Returns the same constant JSON object text on every call. Every fetchTestQuestions call in
     * this class passes it, so adding or removing a key here changes all of those requests alike.
     */
    private fun getSchemaJson(): String =
        "{\"skipOption\":1,\"hasSkipOptionSupport\":1,\"attemptedOn\":1,\"hasSectionalRank\":1,\"noOverallAnalysis\":1" +
                ",\"target\":1,\"couldHaveAttempted\":1, \"hasPersonalitySection\":1,\"optionalQuesPresent\":1," +
                "\"maxAttemptableCount\":1,\"isLive\":1,\"isFree\":1,\"specificExams\":1,\"tscore\":1,\"isAsm\":1, " +
                "\"pdfUrl\": 1, \"sectionTimeSharedFlag\":1,\"containsPartialMarkingQues\":1,\"savedTestLang\":1," +
                "\"languages\":1,\"editorNote\":1,\"totalTimeSpent\":1,\"totalTimeAllotted\":1,\"totalAttemptedQues\"" +
                ":1,\"totalQuestions\":1,\"analysis\":1,\"containsSections\":1,\"title\":1, \"filters\" :1," +
                "\"subjectFilters\":1 , \"sections\" : {\"skipped\":1,\"skipOptionSelectedCount\":1,\"couldHaveAttempted\":" +
                " 1, \"hasOptionalQuestions\": 1, \"maxAttemptableCount\": 1,\"isPersonality\":1,\"ssNo\":1,\"SSNo\":1, \"tscore\":" +
                " 1, \"maxTScore\": 1, \"cutoff\": 1, \"totalQuesCount\":1,\"totalAttemptedCount\":1,\"totalMarks\":1 ,\"accuracy\"" +
                ":1 ,\"correct\":1 ,\"score\":1 ,\"timeSpent\":1 ,\"totalTimeAllotted\":1 ," +
                "\"title\":1 , \"responses\" :{\"quesNum\":1, \"answer\" : {\"isOvertime\":1,\"range\":1 , \"correctOption\":1 ," +
                " \"multiCorrectOptions\":1 , \"negMarks\":1 , \"posMarks\":1 , \"sol\":{\"tips\":1} , \"partialM\":1 , " +
                "\"stats\":{\"totalStudents\":1 ,\"averageTime\":1,\"bestTime\":1, \"attempts\":" +
                "{\"correct\":1}} , \"marksObtained\":1 , \"studentResStatus\":1 , \"studentResponse\":{\"time\":1}} " +
                ", \"question\" : {\"isPersonality\":1," +
                "\"QSNo\":1,\"_id\":1,\"lang\":1,\"ques\":{\"value\":1}}}}}"
}
