package com.dornerio.tbapp.revampedTest.fragments.test

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import clickutils.setDebouncedClickListener
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.models.tests.instructions.TestOptionalSectionSummaryData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.fragments.generic.TestAttemptGenericQuestionFragment
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.test.databinding.FragmentTestQuizBinding
import app.errors.NetworkUtils
import app.testAttempt.TestAttemptAdapter
import viewutils.boostFlingVelocity

class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    companion object Factory {
        fun newInstance(): TestTypeTestAttemptViewPagerFragment = TestTypeTestAttemptViewPagerFragment()
    }

    private var _binding: FragmentTestQuizBinding? = null
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var summaryDataAdapter: TestAttemptAdapter

    var isLoading2 = false

    private lateinit var adapter: FragmentStateAdapter
    private var questionIds = mutableListOf<String>()
    private var questionIds2 = mutableListOf<String>()
    private var currentSectionIndex = -1

    /**
     * Runs only after question ids arrive; pager setup must come before tabs and callbacks that
     * read it, and loading is hidden last.
     */
    fun onQuestionsLoaded() {
        setupToolbar()
        setupQuestionPager(false)
        setupSectionTabs()
        setupDrawerListener()
        startSectionTimer()
        setupLanguageIcon()
        updateTimerVisibility()
        setupToolbarActions()
        registerTabListener()
        registerPageChangeCallback()
        hideLoading()
        onTestInterfaceOpened()
    }

    fun setupQuestionPager(keepExistingAnswer: Boolean) {

        if (keepExistingAnswer) {
            // Before switching sections, the answer for the item at the stored index is reset and
            // synced; -1 means no prior position, and the size check guards an index past the
            // current page list.
            if (currentSectionIndex != -1 && currentSectionIndex < questionIds2.size) {
                testAttemptSharedViewModel.updateResponseDefault(questionIds2[currentSectionIndex])
                testAttemptSharedViewModel.syncQuestion(questionIds2[currentSectionIndex])
            }

            // Load new section questions
            val section = testAttemptSharedViewModel.getSectionDetails(binding.sectionTabs.selectedTabPosition + 2)

            // A bad section range makes subList throw; the error is swallowed, so questionIds2
            // keeps the previous section's ids.
            try {
                questionIds2 =
                    questionIds.subList(section?.firstQuestionIndex ?: 0, (section?.lastQuestionIndex ?: 0) + 1)
                section?.subsections?.forEach {
                    it.lastVisitedQuestionIndex =
                        it.lastVisitedQuestionIndex?.minus(section.firstQuestionIndex)
                            ?: 0
                }
            } catch (e: Exception) {
                "Error: Viewpager$e"
            }
        } else {
            // Initial setup
            binding.testVp.boostFlingVelocity()

            // With shared time and no sectional submit, the pager pages through every question of
            // the test instead of one section.
            if (testAttemptSharedViewModel.isTimeShared && !testAttemptSharedViewModel.isSectionalSubmit) {
                questionIds2 = questionIds
            } else {
                // The section number passed here is one above currentQuestionPair.second, while a
                // tab switch passes the selected tab position plus two.
                val section = testAttemptSharedViewModel.getSectionDetails(testAttemptSharedViewModel.currentQuestionPair.second + 1)

                // subList end is exclusive, so lastQuestionIndex + 1 keeps the last question; a
                // section spanning indices 10..19 yields the 10 ids at positions 10 through 19. A
                // null section yields one question, the first.
                questionIds2 =
                    questionIds.subList(section?.firstQuestionIndex ?: 0, (section?.lastQuestionIndex ?: 0) + 1)
                // Visited indices are rebased from whole-test positions to positions inside this
                // section's page list, e.g. 14 becomes 4 when the section starts at 10. A null
                // index becomes 0.
                section?.subsections?.forEach {
                    it.lastVisitedQuestionIndex =
                        it.lastVisitedQuestionIndex?.minus(section.firstQuestionIndex)
                            ?: 0
                }
            }
        }

        // Create pager adapter
        adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Pages are built lazily by position, so questionIds2 must be set before this adapter
            // is attached.
            override fun createFragment(position: Int) = TestAttemptGenericQuestionFragment
                .create(questionIds2[position])

            override fun getItemCount() = questionIds2.size
        }

        binding.testVp.adapter = adapter
        // Keeps one question fragment on each side alive while paging.
        binding.testVp.offscreenPageLimit = 1

        testAttemptSharedViewModel.optionalEnabledLive.value = true
    }

    fun handleBackPress() {
        // With no view or no loaded questions there is no pause dialog to show, so the screen
        // closes straight away.
        if (_binding == null || questionIds.size <= 0) {
            activity?.finish()
            return
        }

        // The pause dialog needs the section of the question shown now; if its details are null
        // nothing is shown. Offline, exit is requested instead.
        if (NetworkUtils.isOnline(requireContext())) {
            testAttemptSharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.let {
                PauseTestFragment.newInstance(it.sectionNumber, false).show(
                    childFragmentManager,
                    "PauseTestFragment"
                )
            }
        } else {
            onExitRequested(true)
        }
    }

    fun bindOptionalSummary(data: TestOptionalSectionSummaryData) {
        // The list and adapter are created once; later summaries only submit a new list.
        if (!this::summaryDataAdapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            summaryDataAdapter = TestAttemptAdapter(testAttemptSharedViewModel, countDownTimerViewModel)
            binding.sectionalSummaryRv.layoutManager = linearLayoutManager
            binding.sectionalSummaryRv.adapter = summaryDataAdapter
        }
        summaryDataAdapter.submitList(data.list)
    }

    fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> startLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    fun handleError(result: RequestResult.Error<Any>) {
        val error = result.error
        if (NetworkUtils.isOnline(requireContext())) onServerError(error) else onNetworkError(error)
    }

    fun hideLoading() {
        binding.apply {
            itemTestAttemptShimmerLoading.root.visibility = View.GONE
            noNetworkState.root.visibility = View.GONE
            errorState.root.visibility = View.GONE
        }
    }

    fun init() {
        trackScreenAnalytics()
        initViewModel()
        initObservers()
        initNetworkContainer()
    }

    fun initNetworkContainer() {
        // Both retry buttons run the same retry, whichever state is shown.
        binding.noNetworkState.retry.setDebouncedClickListener { invokeRetry(this) }
        binding.errorState.retry.setDebouncedClickListener { invokeRetry(this) }
    }

    fun initViewModel() {
        testAttemptSharedViewModel = ViewModelProvider(requireActivity())
            .get(TestAttemptSharedViewModel::class.java)
        countDownTimerViewModel = testAttemptSharedViewModel.getCountDownTimerViewModel(requireActivity())
    }

    fun handleSuccess(result: RequestResult.Success<Any>) {
        // The cast is unchecked; a payload that is not a list of strings fails only when an
        // element is read.
        questionIds = result.data as MutableList<String>
        onQuestionsLoaded()
    }

    fun onSectionSelected(section: GenericSectionDetails) {
        syncAttemptedAnswers(mutableListOf(section))
        showOptionalTooltip(section)
    }

    fun toggleOptionalSection(section: GenericSectionDetails) {
        // Tabs are zero-based while section numbers start at 1.
        val currentView = binding.sectionTabs.getTabAt(section.sectionNumber - 1)?.customView
        currentView?.findViewById<ImageView>(R.id.optionalSection_checkBox)
            ?.let { setCheckboxState(it, section) }

        val siblings = testAttemptSharedViewModel.getSiblingSections(section)
        // Choosing a section clears every sibling's chosen flag and redraws its checkbox.
        siblings?.forEach {
            it.isChosen = false
            val siblingView = binding.sectionTabs.getTabAt(it.sectionNumber - 1)?.customView
            siblingView?.findViewById<ImageView>(R.id.optionalSection_checkBox)?.let { checkBox ->
                setCheckboxState(
                    checkBox,
                    it
                )
            }
        }

        // An unchosen section is synced with its siblings so its answers are saved too.
        if (!section.isChosen) siblings?.add(section)

        syncAttemptedAnswers(siblings)
        hideResetPrompt()
        showQuestionPagerView()
    }
}
