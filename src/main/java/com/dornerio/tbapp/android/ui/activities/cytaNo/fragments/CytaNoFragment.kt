/*
 * Runs a paged practice quiz. It reads the practice bundle from its arguments and watches the
 * shared view model's response state. When a loaded practice arrives, it builds the question
 * pager, the tab strip linked to it and the stats. Page changes, the Previous and Next buttons and
 * the public callbacks all pass a question to the QuestionTypeProvider. The state it returns picks
 * a stats update and a sound or vibration, after which completion is checked and the question is
 * submitted through CytaNoViewModel. Module progress is posted as incomplete when a loaded
 * practice has no module, and as complete once the tracker reports the practice done.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle as CytaNoData
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoPagerAdapter
import app.cytano.viewmodel2.CytaNoSharedViewModel
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoSharedViewModelProvider
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses as PracticeDetails
import cytano.CytaNoViewModel
import cytano.CytaNoViewModelFactory
import com.dornerio.tbapp.android.ui.activities.cytaNo.helpers.QuestionTabRenderer
import com.dornerio.tbapp.android.ui.activities.cytaNo.helpers.QuestionTypeProvider
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats
import com.dornerio.tbapp.customviews.CytaNoQuestionsTabsRecyclerView
import com.dornerio.tbapp.customviews.CustomDurationViewPager
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.SoundPlayer
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.util.FragmentHelper
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.RequestResult as Resource
import app.config.AppPreferences

/**
 * Screen state lives in the fields below. practiceData and stats stay null until the first
 * successful load, and the question lookups, stats updates and completion checks skip quietly
 * while they are null.
 */
class CytaNoFragment : BaseFragment() {

    /**
     * -1 means no page has been selected yet, so the first onQuestionSelected has no previous
     * question to leave.
     */
    private var currentPosition = -1

    /**
     * Shared by scoring, tab rendering and the completion check; once a question is marked here,
     * advanceQuestion does not score it again.
     */
    private var questionTracker = QuestionTypeProvider()

    /**
     * Kept in a field so moveToQuestion can call onPageSelected by hand when the pager itself does
     * not fire it.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Finishes the host activity, but the caller keeps running: init() goes on with practice left
     * null.
     */
    private fun finishWithInvalidId() {
        Common.showToast(requireContext(), "Invalid course practice id")
        activity!!.finish()
    }

    /**
     * Next button. On the last page it opens the summary instead of paging: with 5 questions and
     * currentItem 4 it calls advanceQuestion, while on page 2 it moves to page 3.
     */
    private fun goToNextQuestion() {

        if (isLastQuestion()) {
            advanceQuestion()
        } else {

            val pager =
                requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!

            pager.currentItem = pager.currentItem + 1
        }
    }

    /**
     * Routes each state of the submission result to a handler chosen by its subtype.
     */
    private fun dispatchSharedState(state: Resource<*>) {
        when (state) {

            is Resource.Loading<*> -> handleSharedLoading(state)

            is Resource.Success<*> -> handleSharedSuccess(state)

            is Resource.Error<*> -> handleSharedFailure(state)
        }
    }

    /**
     * Routes each state of the completion result to a handler chosen by its subtype.
     */
    private fun dispatchLoadState(state: Resource<*>) {
        when (state) {

            is Resource.Loading<*> -> handleLoadLoading()

            is Resource.Success<*> -> handleLoadSuccess(state)

            is Resource.Error<*> -> handleLoadFailure(state)
        }
    }

    /**
     * Created in onResume and released and nulled in onPause, so no sound plays while the fragment
     * is paused.
     */
    private var soundPlayer: SoundPlayer? = null

    /**
     * Practice identifiers from the arguments. Its module id, parent id and parent type go into
     * every progress post and submission, and retry reloads with it.
     */
    private var practice: CytaNoData? = null

    /**
     * Scoped to the activity and set in initViewModel before any observer is added; carries the
     * question submissions and the module progress posts.
     */
    private lateinit var cytaNoViewModel: CytaNoViewModel

    /**
     * Supplies the practice load state, the stats stream, the summary event and the question
     * navigation events.
     */
    private var sharedViewModel: CytaNoSharedViewModel? = null

    /**
     * Taken from the loaded practice. Each mark method updates this object in place and
     * republishes it.
     */
    private var stats: CytaNoQuestionsStats? = null

    /**
     * Loaded practice; until the first successful response findQuestion returns null and
     * syncCompletion returns at once.
     */
    private var practiceData: PracticeDetails? = null

    private var pagerAdapter: CytaNoPagerAdapter? = null

    /**
     * Previous button. It does nothing on the first page; otherwise it steps back one page, which
     * fires onPageSelected and so scores the page being left.
     */
    private fun goToPreviousQuestion() {

        val pager =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!

        if (pager.currentItem != 0) {

            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!
                .currentItem = requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem - 1
        }
    }

    /**
     * Each mark method records the question in the stats, if they are loaded, and publishes them;
     * correct and partial answers both play the correct-answer sound.
     */
    private fun markCorrect(question: CytaNoQuestion) {

        stats?.let {

            it.addCorrectQuestion(question)

            publishStats(it)
        }

        playCorrectSound()
    }

    private fun markPartialCorrect(question: CytaNoQuestion) {

        stats?.let {

            it.addPartialCorrectQuestion(question)

            publishStats(it)
        }

        playCorrectSound()
    }

    /**
     * Seen, skipped and unseen states only update the stats and play no sound.
     */
    private fun markSeen(question: CytaNoQuestion) {

        stats?.let {

            it.addSeenQuestion(question)

            publishStats(it)
        }
    }

    private fun markSkipped(question: CytaNoQuestion) {

        val id = question.id

        stats?.let {

            it.addSkippedQuestion(question)

            publishStats(it)
        }
    }

    private fun markUnseen(question: CytaNoQuestion) {

        stats?.let {

            it.addUnSeenQuestion(question)

            publishStats(it)
        }
    }

    private fun markWrong(question: CytaNoQuestion) {

        stats?.let {

            it.addWrongQuestion(question)

            publishStats(it)
        }

        playWrongSound()

        // The wrong-answer feedback is gated on the vibration preference, not the sound one.
        if (AppPreferences.isVibrationEnabled()) {

            Common.showWrongAnswerFeedback(activity)
        }
    }

    /**
     * Completion is checked after the new state goes into the stats, and the answer is recorded
     * and submitted last.
     */
    private fun updateQuestionState(question: CytaNoQuestion) {

        applyAnswerState(question)

        practice?.let {

            syncCompletion(it)
        }

        // trackAnswer marks the question and submits it, so advanceQuestion will not score it a
        // second time.
        trackAnswer(question)
    }

    /**
     * Called from onPageSelected and once from setupPageListener. It scores the page being left
     * before recording the new one and relabelling Next: moving from page 0 to page 1 runs
     * leaveQuestion(0) first, then sets currentPosition to 1.
     */
    private fun onQuestionSelected(
        position: Int
    ) {

        if (currentPosition != -1) {

            leaveQuestion(currentPosition)
        }

        currentPosition = position

        updateNextLabel()
    }

    /**
     * Summary path. The current question is scored only if nothing has marked it yet; then the
     * summary event fires and completion is checked again. The event fires even when no practice
     * is loaded.
     */
    private fun advanceQuestion() {

        val question = getCurrentQuestion()

        if (question != null && !questionTracker.isMarked(question)) {

            questionTracker.mark(question)

            updateQuestionState(question)
        }

        sharedViewModel?.summaryEvent?.value = Unit

        practice?.let {

            syncCompletion(it)
        }
    }

    /**
     * Sound needs both the preference and a live player; between onPause and onResume the player
     * is null and the call is skipped.
     */
    private fun playCorrectSound() {

        if (AppPreferences.isSoundEnabled()) {

            soundPlayer?.play(R.raw.correct_answer)
        }
    }

    private fun playWrongSound() {

        if (AppPreferences.isSoundEnabled()) {

            soundPlayer?.play(R.raw.wrong_answer)
        }
    }

    /**
     * Submits the question with the practice's ids; any null id becomes an empty string so the
     * call still goes out. Nothing is sent when practice is null.
     */
    private fun observeQuestion(
        question: CytaNoQuestion
    ) {

        practice?.let { data ->

            cytaNoViewModel.submitLessonPracticeQuestion("", data.parentId ?: "", data.parentType ?: "", data.moduleId ?: "", false, question)
        }
    }

    /**
     * Target of the shared continueQuestion event.
     */
    private fun scrollToQuestion(
        question: CytaNoQuestion
    ) {

        moveToQuestion(
            question
        )
    }

    /**
     * Runs in onStop. When an adapter holds at least one page, the visible question is marked
     * stopped in the tracker and submitted; before a load or with zero questions nothing happens.
     */
    private fun trackVisibleQuestion() {

        val pager =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!

        if (pager.adapter == null) {

            return
        }

        if (pager.adapter!!.count == 0) {

            return
        }

        val page =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem

        val question = findQuestion(page)

        question?.let {

            questionTracker.markStopped(it)

            observeQuestion(it)
        }

    }

    /**
     * Posts the module as complete, using the practice's ids.
     */
    private fun saveSession(
        data: CytaNoData
    ) {

        cytaNoViewModel
            .postLessonModuleProgress("complete", "", data.moduleId ?: "", data.parentId ?: "", data.parentType ?: "")
    }

    /**
     * Posts completion only when the tracker reports the practice done and the module is either
     * absent or has status incomplete. The status is compared ignoring case, so INCOMPLETE also
     * counts, and any other status posts nothing. Returns at once before the first load.
     */
    private fun syncCompletion(
        data: CytaNoData
    ) {

        val model = practiceData ?: return

        // stats may still be null here; the tracker receives it as it is.
        val completed = questionTracker.isPracticeComplete(model, stats)

        val progress = model.module

        if (progress == null) {

            if (completed) {

                saveSession(data)
            }

        } else if (progress.status.equals("incomplete", ignoreCase = true) && completed) {

            saveSession(data)
        }
    }

    /**
     * Question on the pager's visible page, or null before a load.
     */
    private fun getCurrentQuestion(): CytaNoQuestion? {

        val page =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem

        return findQuestion(page)

    }

    /**
     * Posts the module as incomplete; a null data posts nothing.
     */
    private fun startSession(
        model: PracticeDetails,
        data: CytaNoData?
    ) {

        if (data != null)
            cytaNoViewModel
                .postLessonModuleProgress("incomplete", "", data.moduleId ?: "", data.parentId ?: "", data.parentType ?: "")
    }

    /**
     * Pager positions and list indexes match one to one, because setupPager sizes the adapter from
     * this same list.
     */
    private fun findQuestion(
        position: Int
    ): CytaNoQuestion? {

        return practiceData?.questionsResponse?.cytaNoQuestions?.get(position)
    }

    /**
     * A practice with no module record gets an incomplete progress post on each successful load.
     */
    private fun initSessionIfNeeded(
        model: PracticeDetails
    ) {

        if (model.module == null && practice != null) {

            startSession(model, practice)
        }
    }

    /**
     * questionNumber is 1-based, so question 3 opens page 2.
     */
    private fun showQuestionPage(question: CytaNoQuestion) {

        val index = question.questionNumber - 1

        requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!
            .setCurrentItem(index)
    }

    /**
     * Marks the question being left if it is not yet marked, then scores it again only when the
     * tracker's updateAnswerStatus returns true.
     */
    private fun leaveQuestion(position: Int) {

        if (practiceData != null) {

            findQuestion(position)?.let {

                trackIfUnseen(it)

                if (questionTracker.updateAnswerStatus(it)) {

                    updateQuestionState(it)
                }
            }
        }
    }

    /**
     * Marks before submitting so that later isMarked checks treat the question as handled.
     */
    private fun trackAnswer(
        question: CytaNoQuestion
    ) {

        questionTracker.mark(question)

        observeQuestion(question)
    }

    /**
     * A missing bundle or key finishes the activity and leaves practice null. The cast is as
     * CytaNoData?, so a null value is accepted, and a value of another type throws
     * ClassCastException.
     */
    private fun readArguments() {

        arguments?.let {

            if (!it.containsKey(bundleKey)) {

                finishWithInvalidId()

                return
            }

            practice = it.get(bundleKey) as CytaNoData?

        } ?: finishWithInvalidId()
    }

    /**
     * Pushes the same stats object each time, so observers see the new counts after every mark.
     */
    private fun publishStats(stats: CytaNoQuestionsStats) {

        sharedViewModel?.statsLive?.value = stats
    }

    /**
     * practiceData is set first because the pager listener selects the current page at once and
     * the tab binder looks questions up through findQuestion. The stats are loaded and the session
     * post made only after the pager and tabs exist.
     */
    private fun bindPracticeData(model: PracticeDetails) {

        practiceData = model

        showPracticeTitle(model)

        setupPager(model)

        setupPageListener()

        setupTabs(model)

        onTabsReady()

        onPracticeLoaded(model)

        loadStats(model)

        initSessionIfNeeded(model)
    }


    private fun setNextLabel(value: String) {

        val text =
            requireView().findViewById<TextView>(ViewIds.next_tv)!!

        text.text = value
    }

    /**
     * Called on every page selection: the last page shows the summary string, any other page shows
     * Next with an arrow.
     */
    private fun updateNextLabel() {

        if (isLastQuestion()) {

            setNextLabel(getString(R.string.summary))

        } else {

            setNextLabel(
                getString(R.string.next) + " >"
            )

        }
    }

    /**
     * Runs from onViewCreated, so each requireView() lookup below has a view. Observers are added
     * only after the view models they read have been created.
     */
    private fun init() {

        readArguments()

        initViewModel()

        initViewModelObservers()

        setupNavButtons()

        initNetworkContainer()
    }

    /**
     * Both empty-state panels share one retry action.
     */
    private fun initNetworkContainer() {

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.findViewById<TextView>(R.id.retry)!!
            .setOnClickListener {

                retry()
            }

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.findViewById<TextView>(R.id.retry)!!
            .setOnClickListener {

                retry()
            }
    }

    /**
     * ViewModelProviders.of with the activity gives every fragment of that activity the same
     * CytaNoViewModel instance.
     */
    private fun initViewModel() {

        cytaNoViewModel = ViewModelProviders
            .of(
                activity!!,
                CytaNoViewModelFactory(
                    requireContext()
                )
            )
            .get(CytaNoViewModel::class.java)

        sharedViewModel = CytaNoSharedViewModelProvider
            .provide(activity!!)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again with a new view. Only responseState switches the screen between loading, content
     * and error.
     */
    private fun initViewModelObservers() {
        cytaNoViewModel.submitLiveData
            .observe(viewLifecycleOwner) { state ->

                state?.let {

                    dispatchSharedState(it)
                }
            }

        cytaNoViewModel
            .completionLiveData
            .observe(
                viewLifecycleOwner,
                Observer<Resource<*>> {

                    dispatchLoadState(it)
                }
            )

        sharedViewModel?.let { vm ->

            vm.responseState
                .observe(
                    viewLifecycleOwner,
                    Observer<Resource<*>> { state ->

                        state?.let {

                            handleSharedState(it)
                        }
                    }
                )

            vm.bookmarkQuestion
                .observe(
                    viewLifecycleOwner,
                    NoOpQuestionObserver
                )

            // Continue events scroll the pager to the question's page.
            vm.continueQuestion
                .observe(
                    viewLifecycleOwner,
                    Observer { question ->

                        scrollToQuestion(question)
                    }
                )

        }
    }

    /**
     * The toolbar title comes from the practice info; the navigation click runs the activity's
     * back handling.
     */
    private fun showPracticeTitle(model: PracticeDetails) {

        if (activity is AppCompatActivity) {

            FragmentHelper.setupToolbar(
                activity as AppCompatActivity,
                model.practiceInfoResponse.data.practice.title, ""
            ) { requireActivity().onBackPressed() }
        }

    }

    /**
     * Marks only once; a question that is already marked is left as it is.
     */
    private fun trackIfUnseen(
        question: CytaNoQuestion
    ) {

        if (!questionTracker.isMarked(question)) {

            questionTracker.mark(question)
        }
    }

    /**
     * Refreshes each question's answer status in the tracker, then adopts and publishes the loaded
     * stats. stats stays null if the model has none.
     */
    private fun loadStats(
        model: PracticeDetails
    ) {

        trackAllQuestions(model)

        stats = model.questionsStats

        stats?.let {

            publishStats(it)
        }
    }

    /**
     * Builds a fresh player on each resume and preloads both answer sounds before play() needs
     * them.
     */
    private fun startSoundPlayer() {

        soundPlayer =
            SoundPlayer(activity, 3)

        soundPlayer!!.start()

        soundPlayer!!.load(R.raw.correct_answer)

        soundPlayer!!.load(R.raw.wrong_answer)
    }

    private fun setupTabs(
        model: PracticeDetails
    ) {

        setupTabAdapter(model)
    }

    /**
     * Nulling after release stops the play helpers from using a released player.
     */
    private fun releaseSoundPlayer() {

        soundPlayer?.release()

        soundPlayer = null
    }

    private fun onTabsReady() {

    }

    /**
     * The tracker's state, computed with strictMode, picks one mark method. Any state not listed
     * falls to the empty branch and changes neither stats nor sound.
     */
    private fun applyAnswerState(
        question: CytaNoQuestion
    ) {

        when (

            questionTracker.getQuestionState(
                question,
                strictMode
            )

            ) {

            CytaNoQuestionState.CORRECT -> {

                markCorrect(question)
            }

            CytaNoQuestionState.PARTIAL -> {

                markPartialCorrect(question)
            }

            CytaNoQuestionState.WRONG -> {

                markWrong(question)
            }

            CytaNoQuestionState.UNSEEN -> {

                markUnseen(question)
            }

            CytaNoQuestionState.SKIPPED -> {

                markSkipped(question)
            }

            CytaNoQuestionState.SEEN -> {

                markSeen(question)
            }

            else -> {
            }
        }
    }

    /**
     * Each tab is drawn by QuestionTabRenderer from the question at its position and from the
     * tracker; bindCustomTab returns true even when no question is found.
     */
    private fun setupTabAdapter(
        model: PracticeDetails
    ) {
        requireView().findViewById<CytaNoQuestionsTabsRecyclerView>(ViewIds.course_practice_questions_tabs_rv)!!
            .setCustomLayout(object :

                CytaNoQuestionsTabsRecyclerView.CustomLayout {

                override fun bindCustomTab(
                    view: View,
                    position: Int
                ): Boolean {

                    val tab = view.findViewById<View>(R.id.textTabs) as TextView

                    val question = findQuestion(position)

                    question?.let {

                        QuestionTabRenderer.render(
                            requireContext(),
                            tab,
                            it,
                            true,
                            questionTracker
                        )
                    }

                    return true
                }

                override fun getTabLayoutId(): Int {

                    return R.layout.tabs_custom_layout
                }
            })

    }

    /**
     * Uses pageNumber, not questionNumber, as the 1-based index, so pageNumber 4 redraws tab 3.
     * The redraw is posted so it runs later on the main thread, and it is skipped when the tab
     * list has no adapter.
     */
    private fun refreshTab(
        question: CytaNoQuestion
    ) {

        val index = question.pageNumber - 1

        requireView().findViewById<CytaNoQuestionsTabsRecyclerView>(ViewIds.course_practice_questions_tabs_rv)!!
            .post {

                val adapter = requireView().findViewById<RecyclerView>(ViewIds.course_practice_questions_tabs_rv)!!.adapter

                adapter?.notifyItemChanged(index)
            }
    }


    /**
     * The adapter's page count equals the question count, and the tab strip is linked to this
     * pager so both follow the same position.
     */
    private fun setupPager(
        model: PracticeDetails
    ) {

        val count =
            model.questionsResponse.cytaNoQuestions.size

        pagerAdapter = CytaNoPagerAdapter(
            childFragmentManager,
            count
        )

        requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.adapter = pagerAdapter

        requireView().findViewById<CytaNoQuestionsTabsRecyclerView>(ViewIds.course_practice_questions_tabs_rv)!!.setViewPager(requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp))
    }

    /**
     * Shows only the no-network panel, hides the spinner and the error panel, animates the panel
     * in and shows the network-not-found message.
     */
    private fun onNetworkError(e: Throwable) {

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE

        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))

        Common.showErrorMessage(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    /**
     * Same layout change as onNetworkError, but for the server error panel; NetworkUtils builds
     * the message text from the throwable.
     */
    private fun onServerError(
        e: Throwable
    ) {

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE

        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))

        val message =
            NetworkUtils.getErrorMessage(
                requireContext(),
                e
            )

        Common.showErrorMessage(
            requireContext(),
            message
        )
    }

    /**
     * Only page selection is handled. After registering, the current page is selected by hand,
     * because ViewPager does not call onPageSelected for the page already shown.
     */
    private fun setupPageListener() {

        pageChangeListener =
            object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {

                    onQuestionSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }

        requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.addOnPageChangeListener(pageChangeListener!!)

        onQuestionSelected(requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem)
    }

    /**
     * Labels are set in code with arrows; updateNextLabel relabels Next later.
     */
    private fun setupNavButtons() {

        val previous =
            requireView().findViewById<TextView>(ViewIds.previous_tv)!!

        val next =
            requireView().findViewById<TextView>(ViewIds.next_tv)!!

        previous.text =
            "< " + getString(R.string.previous)

        previous.setOnClickListener {

            goToPreviousQuestion()
        }

        next.text =
            getString(R.string.next) + " >"

        next.setOnClickListener {

            goToNextQuestion()
        }
    }

    /**
     * updateAnswerStatus results are ignored here, so nothing is scored or submitted during the
     * load.
     */
    private fun trackAllQuestions(
        model: PracticeDetails
    ) {

        model.questionsResponse.cytaNoQuestions

            .forEach { q ->

                questionTracker.updateAnswerStatus(q)
            }
    }

    /**
     * Reloads through the shared view model, and the result comes back through responseState. Does
     * nothing if the arguments held no practice.
     */
    private fun retry() {

        practice?.let {

            sharedViewModel?.loadPractice(it)
        }
    }

    /**
     * questionNumber 1 takes the posted branch below; any other number n goes straight to page
     * n-1, so 4 opens page 3.
     */
    private fun moveToQuestion(
        question: CytaNoQuestion
    ) {

        val position =
            question.questionNumber

        if (position == 1) {

            // When the pager is already on page 0 the selection callback is fired by hand
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.post {

                if (requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem == 0) pageChangeListener?.onPageSelected(0)

                requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.setCurrentItem(0)
            }

            return
        }

        requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.setCurrentItem(position - 1)
    }

    /**
     * Loading hides both empty states and the question navigation bar; hideLoading reverses all
     * four.
     */
    private fun showLoading() {

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.VISIBLE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE

        requireView().findViewById<ConstraintLayout>(ViewIds.question_nav_cl)!!.visibility =
            View.GONE
    }

    /**
     * With no adapter the count is 0, and page 0 never equals -1, so this is false before a load.
     * With 5 pages it is true only on page 4.
     */
    private fun isLastQuestion(): Boolean {

        val page =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.currentItem

        val count =
            requireView().findViewById<CustomDurationViewPager>(ViewIds.course_practice_questions_vp)!!.adapter?.count ?: 0

        return page == count - 1
    }

    private fun handleSharedLoading(
        state: Resource.Loading<*>
    ) {

    }

    private fun handleLoadLoading() {

    }

    private fun handleSharedSuccess(
        state: Resource.Success<*>
    ) {

    }

    private fun handleLoadSuccess(
        state: Resource.Success<*>
    ) {

    }

    private fun handleSharedFailure(
        state: Resource.Error<*>
    ) {

    }

    private fun handleLoadFailure(
        state: Resource.Error<*>
    ) {

    }

    /**
     * Chooses the panel by current connectivity, not by the kind of throwable: online leads to the
     * server error panel.
     */
    private fun handleError(
        error: Resource.Error<*>
    ) {

        val e = error.throwable

        if (NetworkUtils.isOnline(requireContext())) {

            onServerError(e)

        } else {

            onNetworkError(e)
        }
    }

    private fun showLoadingState() {

        showLoading()
    }

    private fun handleSharedState(
        state: Resource<*>
    ) {

        when (state) {

            is Resource.Loading<*> -> {

                showLoadingState()
            }

            is Resource.Success<*> -> {

                handleSuccess(state)
            }

            is Resource.Error<*> -> {

                handleError(state)
            }
        }
    }

    /**
     * Data of any other type is ignored, and the spinner from the loading state stays visible.
     */
    private fun handleSuccess(
        state: Resource.Success<*>
    ) {

        val value = state.data

        if (value is PracticeDetails) {

            bindPracticeData(value)

            hideLoading()
        }
    }

    private fun hideLoading() {

        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container)!!.visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)!!.visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)!!.visibility =
            View.GONE

        requireView().findViewById<ConstraintLayout>(ViewIds.question_nav_cl)!!.visibility =
            View.VISIBLE
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )

        return inflater.inflate(
            R.layout.course_practice_fragment,
            container,
            false
        )
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        releaseSoundPlayer()
    }

    override fun onResume() {
        super.onResume()

        startSoundPlayer()
    }

    override fun onStop() {
        super.onStop()

        trackVisibleQuestion()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        )

        init()
    }

    fun onQuestionReady(
        cytaNoQuestion: CytaNoQuestion
    ) {

    }

    /**
     * Public entry point; maps the 1-based questionNumber to a page the same way showQuestionPage
     * does.
     */
    fun jumpToQuestion(
        cytaNoQuestion: CytaNoQuestion
    ) {

        showQuestionPage(cytaNoQuestion)
    }

    /**
     * Scores the answer and checks completion, then redraws the tab. Unlike onQuestionTracked it
     * neither submits nor marks, so a later page leave or advanceQuestion still sees the question
     * as unmarked.
     */
    fun onQuestionAnswered(
        it: CytaNoQuestion
    ) {

        applyAnswerState(it)

        practice?.let {

            syncCompletion(it)
        }

        refreshTab(it)
    }

    /**
     * Submits before scoring, so the submission goes out even when the stats are not loaded;
     * completion is checked after the tab redraw is queued.
     */
    fun onQuestionTracked(
        cytaNoQuestion: CytaNoQuestion
    ) {

        observeQuestion(cytaNoQuestion)

        applyAnswerState(cytaNoQuestion)

        // Scored: the summary (advanceQuestion) does not count it again.
        questionTracker.mark(cytaNoQuestion)

        refreshTab(cytaNoQuestion)

        practice?.let {

            syncCompletion(it)
        }
    }

    private fun onPracticeLoaded(model: PracticeDetails) {

    }

    /**
     * Factory and keys for hosts that create this fragment.
     */
    companion object {

        private val tag =
            CytaNoFragment::class.java.simpleName

        /**
         * Callers put the CytaNoData under this key; a bundle without it closes the
         * activity.
         */
        private var bundleKey =
            "course_practice_bundle"

        /**
         * Hosts use this key when they build the bundle passed to newInstance.
         */
        fun getBundleKey(): String {
            return bundleKey
        }

        fun getTag(): String {

            return tag
        }

        /**
         * The bundle becomes the arguments as given; a null bundle makes readArguments finish the
         * activity once the view is created.
         */
        fun newInstance(
            bundle: Bundle?
        ): CytaNoFragment {

            val fragment =
                CytaNoFragment()

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Fixed at true and read only when applyAnswerState asks the tracker for a state.
     */
    private val strictMode = true
}
