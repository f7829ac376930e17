/*
 * Shows saved questions one per page in a ViewPager, fed by a list held in an activity-scoped
 * NorraRioSharedViewModel and extended by asking for more when the user reaches the last loaded
 * page. Arguments pick the subject and the question to open first, and init runs in a fixed order
 * so the arguments and view model exist before that page is found and observers attach. The web
 * content of each page calls back through the JsQuestionBridge and SolutionBridge methods here to
 * report, remove, zoom images, rate solutions, play tip videos or flip the solution toggle. A Pair
 * posted on EventBus while the fragment is started asks for the current question in another
 * language. Loading, server-error and offline panels swap with the pager for both the question
 * list and that language request.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import retrofit2.HttpException
import app.analytics.events.TipsTricksViewedEvent
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.saved.databinding.FragmentGenericComposeBottomSheetBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setDebouncedClick
import jsbridge.JsQuestionBridge
import jsbridge.SolutionBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.baseui.BaseUiModule
import app.fragment.util.LiveDataUtils
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TipsTricksViewedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.TestUtil
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.NorraRioUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.base_question.TestSolutionUtils
import com.dornerio.tbapp.base_question.reportQuestion.fragment.ReportQuestionDialogFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.android.ui.common.videoPlayer.CommonVideoActivity
import de.greenrobot.event.EventBus

class SavedSubjectQuestionDetailsViewPagerFragment : BaseFragment(), JsQuestionBridge, SolutionBridge {

    private lateinit var binding: FragmentGenericComposeBottomSheetBinding
    private var subjectName = ""
    /**
     * Page index the pager opens on; set from the question to scroll to and moved to the first new
     * item before more questions are requested.
     */
    private var position = 0
    private var subjectIdLists: ArrayList<String> = arrayListOf()
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    /**
     * Set when more questions are requested from the last page and cleared when a new list
     * arrives, so repeated scroll callbacks request only once.
     */
    private var isLoadingPage = false
    private lateinit var savedSubjectQuestionDetailsAdapter: SavedSubjectQuestionDetailsAdapter
    private var autoScrollQuestionId = ""
    /**
     * Language captured when the fragment is created; used for report dialogs and solution
     * feedback.
     */
    private var preferredLang: String = BaseUiModule.localeManager.language
    private val pendingIds: List<String> = ArrayList()
    /**
     * Working copy of the latest loaded list; the bridge callbacks index into it by page position.
     */
    private var questions: MutableList<SavedQuestionListData> = mutableListOf()
    /**
     * Languages of the current question, passed to the language sheet.
     */
    private var languageInfo: ArrayList<String> = arrayListOf()
    private var loadedCount = -1
    /**
     * Id of the question from which more were last requested, so the same last page does not
     * request again.
     */
    private var lastQid = ""
    /**
     * Number of questions expected in total, used to decide whether more can be loaded and where
     * the last page is.
     */
    private var pageCount = 0

    companion object {
        /**
         * The bundle may carry "subject_id_list", "subject_name" and "scroll_to_question_id", read
         * in readArguments.
         */
        fun newInstance(bundle: Bundle) =
            SavedSubjectQuestionDetailsViewPagerFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.saved_module.R.layout.fragment_subject_question_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs after init so the view model is ready and the observers are attached.
        loadQuestions()
    }

    private fun setupClickListeners() {
        binding.bottomBar.nextButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.bottomBar.prevButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        // Registers an empty debounced handler on the root view.
        binding.root.setDebouncedClick {
        }
        setupSolutionToggle()
    }

    private fun loadQuestions() {
        showLoading()
        // A list already loaded in the shared view model builds the pager at once instead of
        // waiting for a new result.
        if (norraRioSharedViewModel.searchResults.value is RequestResult.Success<*>) {
            handleSearchSuccess(norraRioSharedViewModel.searchResults.value as RequestResult.Success<*>)
        }

        // With no chapter filter the total is the count of the first subject id, replaced by the
        // overall total when there is no subject name.
        if (norraRioSharedViewModel.selectedChapterIds.value.isNullOrEmpty()) {
            if (subjectIdLists.size > 0) { pageCount = norraRioSharedViewModel.getSubjectCount(subjectIdLists[0])}
            if (subjectName.isEmpty()) {
                pageCount = norraRioSharedViewModel.totalCount
            }
        } else {
            // With chapters selected the total is the sum of their counts, and chapters without a
            // count add nothing: counts 3, none and 5 give 8.
            pageCount = 0
            norraRioSharedViewModel.selectedChapterIds.value?.forEach { chapterId ->
                norraRioSharedViewModel.chapterCounts[chapterId]?.let { count ->
                    pageCount += count
                }
            }
        }
    }

    private fun setupPager(list: List<SavedQuestionListData>) {
        hideLoading()
        // Stored but not read elsewhere in this class.
        loadedCount = list.size
            // An empty list pops this fragment off the activity's back stack.
            if (list.isEmpty()) {
                (context as NorraRioActivity).popFragmentBackStack()
            }
        savedSubjectQuestionDetailsAdapter =
            SavedSubjectQuestionDetailsAdapter(childFragmentManager, list.size, this, this, list, subjectName)
        binding.viewPager.adapter = savedSubjectQuestionDetailsAdapter
        // Opens the page found by findCurrentPosition or, after more questions load, the first new
        // one.
        binding.viewPager.currentItem = position
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Scroll callbacks, not selection, refresh the buttons, may request more questions
                // and refresh the language icon.
                updateNavigation()
                updateLanguageVisibility()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects, when onStart runs again
        // without an onStop in between.
        if (!EventBus.getDefault().isRegistered(this)) // Here Subscribed with the Event Bus
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering while stopped means language events are delivered only while the fragment
        // is visible.
        EventBus.getDefault().unregister(this)
    }

    private fun readArguments() {
        arguments?.let {
            it.getStringArrayList("subject_id_list")?.let { list -> subjectIdLists = list }
            it.getString("subject_name")?.let { name -> subjectName = name }
            it.getString("scroll_to_question_id")?.let { qid -> autoScrollQuestionId = qid }
        }
    }

    /**
     * Order matters: arguments and the view model must exist before the title, the start page and
     * the observers use them.
     */
    fun init() {
        readArguments()
        initViewModel()
        updateToolbarTitle()
        findCurrentPosition()
        observeViewModel()
        initNetworkContainer()
        setupClickListeners()
    }

    private fun updateToolbarTitle() {
        if(subjectName.isNotEmpty()) {
            (requireContext() as NorraRioActivity).setToolbarTitle(subjectName)
        }
    }

    /**
     * Matches the question to scroll to by qid in the loaded list; when no qid matches, find gives
     * null and indexOf gives -1.
     */
    private fun findCurrentPosition() {
        val result = norraRioSharedViewModel.searchResults.value
        if (result is RequestResult.Success<*>) {
            val currentList = result.data as MutableList<SavedQuestionListData>
            if (currentList.isNotEmpty()) {
                val index = currentList.indexOf(currentList.find { it.qid == autoScrollQuestionId })
                position = index
            }
        }
    }
    fun initViewModel() {
        norraRioSharedViewModel =
            ViewModelProvider(requireActivity()).get(NorraRioSharedViewModel::class.java)
    }
    fun initNetworkContainer() {
        // The retry text in both the offline and the error panels reloads the questions.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(
            com.dornerio.tbapp.base_question.R.id.retry
        )
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(
            com.dornerio.tbapp.base_question.R.id.retry
        )
            ?.setOnClickListener {
                retry()
            }
    }

    private fun observeViewModel() {
        // Every new list result (loading, success or error) goes through handleSearchResult.
        norraRioSharedViewModel.searchResults.observe(viewLifecycleOwner) { result ->
            handleSearchResult(result)
        }

        // Each new value of isReportVisible opens the language sheet, whatever the value is.
        LiveDataUtils.asEvent(norraRioSharedViewModel.isReportVisible).observe(viewLifecycleOwner) { state ->
            showLanguageSheet()
        }

        // Loading, success and error of a single-language question request toggle the same panels
        // as the list.
        norraRioSharedViewModel.questionInLanguageResult.observe(viewLifecycleOwner) { result ->
            handleLanguageResult(result)
        }
    }

    private fun handleSearchResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showSearchLoading()
            is RequestResult.Success<*> -> handleSearchSuccess(result)
            is RequestResult.Error<*> -> {
                handleSearchError(result)
            }
        }
    }

    fun handleSearchSuccess(result: RequestResult.Success<*>) {
        // Cast to ArrayList and cloned, so the fragment holds its own shallow copy of the list
        // rather than the view model's instance.
        val data = (result.data as ArrayList<*>).clone() as MutableList<SavedQuestionListData>
        questions = data
        // Clearing the flag here lets the next arrival at the last page request more again.
        isLoadingPage = false
        onQuestionsLoaded(data)
        hideLoading()
    }

    private fun showSearchLoading() {
        showLoading()
    }

    fun handleSearchError(result: RequestResult.Error<*>) {
        val throwable = result.throwable
        // Connectivity decides the panel: online means the server failed and the error is also
        // logged to analytics; offline shows only the network panel and a toast.
        if (NetworkUtils.isOnline(
                requireContext()
            )
        ) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Shows the error panel, hides the offline panel and the spinner, animates the panel and
     * toasts the error details before logging it.
     */
    fun onServerError(throwable: Throwable) {
        throwable.run {
            printStackTrace()
            view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
                View.GONE
            view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

            AnimUtils.animateView(view?.findViewById(R.id.empty_state_error_container))
            TestSolutionUtils.showToast(
                requireContext(),
                NetworkUtils.getErrorDetails(requireContext(), throwable)
            )
            postServerError(throwable)
        }
    }
    fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        // The error event records the current screen name and the same error text shown in the
        // toast.
        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(
                context,
                throwable
            )
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only HttpException carries an API code and name. When they are missing, -1 and an empty
        // string are recorded.
        if (throwable is HttpException) {
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    /**
     * Unlike onServerError, no analytics event is posted for an offline failure.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.run {
            printStackTrace()
            view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility =
                View.VISIBLE
            view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE

            AnimUtils.animateView(view?.findViewById(R.id.empty_state_no_network_container))
            TestSolutionUtils.showToast(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
            )
        }
    }

    /**
     * While loading, the pager itself is hidden, not only covered by the spinner.
     */
    fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    /**
     * Hides every overlay and brings the pager back; used after both list and language results.
     */
    fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
    }

    private fun updateNavigation() {
        if (questions.isNotEmpty()) {
            when {
                // A single question hides both buttons even though it is also page 0, since this
                // case is tested first.
                questions.size == 1 -> {
                    // Show nothing if only one question
                    binding.bottomBar.nextButton.visibility = View.INVISIBLE
                    binding.bottomBar.prevButton.visibility = View.INVISIBLE
                }
                binding.viewPager.currentItem == 0 -> {
                    // Show next button, hide prev button
                    binding.bottomBar.prevButton.visibility = View.INVISIBLE
                    binding.bottomBar.nextButton.visibility = View.VISIBLE
                }
                // The last page is measured against the expected total, not the loaded count, so
                // next stays visible on the last loaded page while more exist; with pageCount 0
                // this case never matches.
                binding.viewPager.currentItem == pageCount - 1 -> {
                    // Show prev button, hide next button
                    binding.bottomBar.nextButton.visibility = View.INVISIBLE
                    binding.bottomBar.prevButton.visibility = View.VISIBLE
                }
                else -> {
                    // Show both buttons
                    binding.bottomBar.nextButton.visibility = View.VISIBLE
                    binding.bottomBar.prevButton.visibility = View.VISIBLE
                }
            }

            // Requests more only on the last loaded page while the total says more exist: with
            // pageCount 25 and 10 questions, page 9 passes both checks.
            if (binding.viewPager.currentItem < pageCount - 1) {
                if (binding.viewPager.currentItem == questions.size - 1) {
                    // Only subject views page further, and not twice for the same last question.
                    if (subjectName.isNotEmpty() && lastQid != questions[binding.viewPager.currentItem].qid) {
                        if (isLoadingPage)
                            return
                        isLoadingPage = true
                        lastQid = questions[binding.viewPager.currentItem].qid.toString()
                        // The new list will open on the first new item; in the example above, page
                        // 10.
                        position = questions.size
                        norraRioSharedViewModel.reloadNorraRio()
                    }
                }
            }
        }
    }

    private fun setupSolutionToggle() {
        // The checked state goes straight to the shared view model's setRefreshing.
        binding.bottomBar.solutionToggle.setOnCheckedChangeListener { _, checked ->
            norraRioSharedViewModel.setRefreshing(checked)
        }
    }

    @JavascriptInterface
    override fun hideSolutionClicked() {
        // Bridge calls arrive off the main thread, so the toggle is changed through post on the
        // view's thread.
        binding.bottomBar.solutionToggle.post { binding.bottomBar.solutionToggle.isChecked = true }
    }

    @JavascriptInterface
    override fun viewSolutionClicked() {
        binding.bottomBar.solutionToggle.post { binding.bottomBar.solutionToggle.isChecked = false }
    }
    @JavascriptInterface
    override fun showDialogPopup(qid: Int) {
    }

    @JavascriptInterface
    override fun setBookmark(position: Int, isBookmarked: Boolean) {
        // Whatever isBookmarked says, this opens the dialog for removing the question at that page
        // from saved items, shown on the activity's fragment manager.
        RemoveSavedItemDialogFragment.newInstance(
            questions[position].qid!!, subjectIdLists,"saved_question"
        ).show(
           (requireContext() as NorraRioActivity).supportFragmentManager,
           "RemoveSavedItemDialogFragment"
        )
    }

    @JavascriptInterface
    override fun reportQuestion(position: Int) {
        // A question without a qid opens nothing; the report dialog gets the preferred language as
        // a language code.
        if (questions.isNotEmpty()) {
            questions[position].qid?.run {
                ReportQuestionDialogFragment.newInstance(
                    this,
                    "", "Saved Question", TestUtil.companion.toLanguageCode(preferredLang)
                ).show(
                    childFragmentManager,
                    "ReportQuestionDialogFragment"
                )
            }
        }
    }

    @JavascriptInterface
    override fun onTipsVideoClicked(
        videoId: String?,
        lang: String?,
        category: String?,
        level: String?,
        teacher: String?,
        topic: String?
    ) {
        // Bundles the video details and opens the player with request code 123, passing the id and
        // the start time in milliseconds.
        val tipsData = VideoPlayerBundle(lang!!, level!!, teacher!!, topic!!)
        val intent = Intent(context, CommonVideoActivity::class.java)
        intent.putExtra("video_player_bundle", tipsData);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_start_time", System.currentTimeMillis());
        startActivityForResult(intent, 123)

        // Only the video id is filled in the tips-viewed event; every other attribute is an empty
        // string.
        val tipsTricksViewedEventAttributes = TipsTricksViewedEventAttributes()
        tipsTricksViewedEventAttributes.videoId = videoId
        tipsTricksViewedEventAttributes.videoName = ""
        tipsTricksViewedEventAttributes.questionId = ""
        tipsTricksViewedEventAttributes.questionType = ""
        tipsTricksViewedEventAttributes.testId = ""
        tipsTricksViewedEventAttributes.parentProductCategory = ""
        tipsTricksViewedEventAttributes.parentProductType = ""
        tipsTricksViewedEventAttributes.parentProductName = ""
        tipsTricksViewedEventAttributes.parentProductId = ""
        tipsTricksViewedEventAttributes.module = ""
        tipsTricksViewedEventAttributes.screen = ""
        tipsTricksViewedEventAttributes.subject = ""
        tipsTricksViewedEventAttributes.target = ""
        tipsTricksViewedEventAttributes.group = ""
        tipsTricksViewedEventAttributes.superGroup = ""
        Analytics.trackEvent(TipsTricksViewedEvent(tipsTricksViewedEventAttributes), context)
    }

    @JavascriptInterface
    override fun testingClick(position: Int, checker: String?) {
    }

    @JavascriptInterface
    override fun shouldMarkOption(optionId: Int): Boolean {
        // Every option may be marked on these pages.
        return true
    }

    @JavascriptInterface
    override fun showDetailedTimeIndicatorDialog() {}

    @JavascriptInterface
    override fun onAnswered(test_id: Int, answer: String?, qid: Array<String>?) {
        binding.bottomBar.solutionToggle.isChecked = false
    }

    @JavascriptInterface
    override fun onImageClicked(optionId: Int) {
        // Uses the question of the current page, not one passed by the page script.
        val data = questions[binding.viewPager.currentItem]
        var imageUrl: String? = ""
        // A non-negative id takes the second part of that option's pair from the split options; a
        // negative id joins the comprehension text and the question value into one string.
        if (optionId >= 0) {
            data.data?.options?.let { options ->
                val optionPairs = NorraRioUtils.companion.splitOptionPairs(NorraRioUtils.companion.toOptionsString(options))
                imageUrl = optionPairs?.get(optionId)?.get(1)
            }
        } else {
            data.data?.comp?.let {
                imageUrl += LibsCommon.getStringValue(it)
            }
            imageUrl += LibsCommon.getStringValue(data.data?.value)
        }
        // The dialog is shown from a main-thread coroutine because this bridge call runs on
        // another thread.
        CoroutineScope(Dispatchers.Main).launch {
            val zoomTestContentDialogFragment =
                ZoomTestContentDialogFragment.newInstance(imageUrl!!, false)
            zoomTestContentDialogFragment.show(
                childFragmentManager,
                "ZoomTestContentDialogFragment"
            )
        }
    }

    @JavascriptInterface
    override fun turnReattemptOn() {}

    @JavascriptInterface
    override fun turnReattemptOff() {}

    @JavascriptInterface
    override fun onInactiveLikeDislikeSolution(solutionId: String) {}

    @JavascriptInterface
    override fun onDislikeSolution(solutionId: String?) {
        solutionId?.let {
            // A dislike is sent as "-1" with the preferred language and the current page index.
            norraRioSharedViewModel.submitLikeDislikeFeedback(it, "-1", preferredLang, binding.viewPager.currentItem)
        }
    }

    @JavascriptInterface
    override fun calculatorClicked() {
    }

    @JavascriptInterface
    override fun stopParentScroll() {
        // Stops the pager and its parents from intercepting the current gesture so the page
        // content can scroll by itself; the framework clears this when the gesture ends.
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
    }

    @JavascriptInterface
    override fun onLikeSolution(solutionId: String?) {
        solutionId?.let {
            // A like is sent as "1", otherwise as in onDislikeSolution.
            norraRioSharedViewModel.submitLikeDislikeFeedback(it, "1", preferredLang, binding.viewPager.currentItem)
        }
    }

    @JavascriptInterface
    override fun reattemptIncorrect() {
    }

    @JavascriptInterface
    override fun reattemptCorrect() {
    }

    @JavascriptInterface
    override fun reattemptPartialCorrect() {
    }

    override fun skipOptionReAttempted() {
    }

    override fun onResume() {
        super.onResume()
        (activity as NorraRioActivity).hideSearch()
        updateLanguageVisibility()
    }

    override fun onPause() {
        super.onPause()
        (requireContext() as NorraRioActivity).apply {
            // Hides the language icon so it does not stay on the next screen.
            setLangIconVisible(false)
        }
    }

    fun retry(){
        // Reloads from the view model's current state, as on first load.
        loadQuestions()
    }

    private fun showLanguageSheet() {
        val languageSheetFragment =
            ChooseLanguageBottomSheetFragment.newInstance(
                Bundle().apply {
                    // Offers the languages stored by updateLanguageVisibility for the current
                    // question.
                    putStringArrayList("LanguageInfo", languageInfo)
                    putString("ScreenName", "NorraRio")
                }
            )
        languageSheetFragment.show(
            childFragmentManager,
            "ChooseLanguageBottomSheetFragment"
        )
    }

    /**
     * EventBus calls methods with this name on the main thread for any posted Pair; the first
     * value is the language asked for the current question.
     */
    fun onEventMainThread(event: Pair<String, String>) {
        questions[binding.viewPager.currentItem].qid?.let { qid ->
            norraRioSharedViewModel.getQuestionInSpecificLanguage(qid, event.first)
        }
    }

    private fun updateLanguageVisibility() {
        if (questions.isEmpty()) {
            return
        }
        // A question without a language list leaves both languageInfo and the icon unchanged.
        questions[binding.viewPager.currentItem]
            .languages?.let {
                languageInfo = it as ArrayList<String>
                // The language icon shows only when the question has two or more languages.
                if (it.size <= 1) {
                    (requireContext() as NorraRioActivity).apply {
                        setLangIconVisible(false)
                    }
                } else {
                    (requireContext() as NorraRioActivity).apply {
                        setLangIconVisible(true)
                    }
                }
            }
    }

    private fun handleLanguageResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLanguageLoading()
            is RequestResult.Success -> hideLanguageLoading(result)
            is RequestResult.Error -> handleLanguageError(result)
        }
    }

    private fun showLanguageLoading() {
        showLoading()
    }

    /**
     * The loaded question is not applied here; a success only removes the loading overlay.
     */
    private fun hideLanguageLoading(result: RequestResult.Success<Any>) {
        hideLoading()
    }

    private fun handleLanguageError(result: RequestResult.Error<Any>) {
        val throwable = result.throwable
        // Same routing as handleSearchError, so a failed language request also shows the error or
        // offline panel.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    fun onQuestionsLoaded(data: List<SavedQuestionListData>) {
        // Every loaded list rebuilds the adapter and pager from scratch.
        setupPager(data)
    }
}
