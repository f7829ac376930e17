/*
 * Shows the question numbers of the current section of a test attempt, with a section-submit
 * button and a test-submit button, using a view model shared at activity scope. After the view is
 * created, init gets the view model, installs an empty list, starts the observers and wires the
 * clicks. A change of the optional flag fetches the question list for the selected question's
 * section, and a successful answer result rebuilds the list. The section-submit button is shown
 * only when sectional submit is enabled, and it is hidden again on the last section, judged either
 * by the section count or by the time counter value.
 */
package com.dornerio.tbapp.revampedTest.fragments.test.navFrag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.testAttempt.TestAttemptAdapter
import app.errors.NetworkUtils
import app.test.databinding.RecyclerTextBinding as QuestionNumberBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setOnDebouncedClick
import app.fragment.util.LiveDataUtils
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment
import com.dornerio.tbapp.test.R

class TestAttemptNavigationFragment : BaseFragment() {
    private lateinit var binding: QuestionNumberBaseBinding
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var adapter: TestAttemptAdapter

    /**
     * Treats section numbers as one-based: with 3 section keys, sectionNumber 3 hides the button,
     * while 2 leaves it unchanged. This only ever hides the button, and it does nothing when no
     * details exist for the selected question.
     */
    private fun hideSubmitSectionIfLast() {
        // Get the question details
        val questionDetails =
            testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.selectedQuestionId)

        // Ensure questionDetails is not null before proceeding
        questionDetails?.let {
            // Get the section number from question details
            val sectionNumber = it.sectionNumber

            // Get the total number of sections
            val totalSections = testAttemptSharedViewModel.getSectionDetailsMap().keys

            // Hide the section submit button when the current section is the last one
            if (totalSections.size == sectionNumber) {
                binding.titleTv.visibility = View.GONE
            }
        }
    }




    /**
     * Both buttons share one pattern. When online, they open the confirmation dialog, passing a
     * flag key that tells it which kind of submit to run. When offline, they instead set the
     * sectional-submit flag on the attempt details: true for the section button and false for the
     * test button.
     */
    private fun setupClickListeners() {
        binding.titleTv.setOnDebouncedClick {
            // check the internet availability
            if(NetworkUtils.isOnline(requireContext())) {
                val bundle = Bundle()
                bundle.putBoolean("sectional_submit", true)
                TestAttemptDetailsConfirmationFragment.newInstance(bundle)
                    .show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
            }
            // in case offline
            else{
                testAttemptSharedViewModel.testAttemptDetails.setSectionalSubmit(true)
            }

        }
        binding.subtitleTv.setOnDebouncedClick {
            // check the internet availability
            if(NetworkUtils.isOnline(requireContext())) {
                val bundle = Bundle()
                bundle.putBoolean("submit_test", true)
                TestAttemptDetailsConfirmationFragment.newInstance(bundle)
                    .show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
            }
            else{
                testAttemptSharedViewModel.testAttemptDetails.setSectionalSubmit(false)
            }
        }
    }

    /**
     * Uses the section of the currently selected question, so nothing is fetched while no details
     * exist for that question.
     */
    private fun fetchQuestionListForSection() {
        val questionDetails =
            testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.selectedQuestionId)

        // Ensure questionDetails is not null before proceeding
        questionDetails?.let {
            // Get the section number from question details
            val sectionNumber = it.sectionNumber
            testAttemptSharedViewModel.fetchQuestionList(sectionNumber)

        }


    }

    private fun observeViewModels() {

        // The emitted value is ignored; any emission of the optional flag triggers a refetch for
        // the current section.
        LiveDataUtils.toLiveData(testAttemptSharedViewModel.isOptionalEnabledLive).observe(viewLifecycleOwner) {
            fetchQuestionListForSection()
        }


        LiveDataUtils.toLiveData(testAttemptSharedViewModel.answerResultLive).observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResult(it)
            }
        }

        // to control the submit buttom visibility
        LiveDataUtils.toLiveData(testAttemptSharedViewModel.timeCounterLive).observe(viewLifecycleOwner) { result ->
            handleSectionChanged(result)
        }

    }


    private fun handleResult(result: RequestResult<Any>) {
        // Only a success result changes the UI; every other result is ignored here.
        when (result) {
            is RequestResult.Success -> handleSuccess(result)
            else-> {}
        }
    }


    // when question fetch
    private fun handleSuccess(result: RequestResult.Success<Any>) {
        // The cast throws if the data is not a MutableList. toMutableList then hands the adapter a
        // new list instance.
        val questionNumberList = (result.data as MutableList<Any>).toMutableList()
        val context = requireContext()
        // Each success replaces the layout manager and adapter that initRV installed with fresh
        // ones.
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter = TestAttemptAdapter(testAttemptSharedViewModel)

        binding.recycler.adapter = adapter

        adapter.submitList(questionNumberList)
        // show submit section button if section submit is present
        if(testAttemptSharedViewModel.isSectionalSubmit())
        {
            // Must run before hideSubmitSectionIfLast, which can hide the button again when the
            // current section is the last one.
            binding.titleTv.visibility=View.VISIBLE
        }
        hideSubmitSectionIfLast()

    }


    private fun handleSectionChanged(integer: Int?) {
        // Reads the counter value as a zero-based section index: with 3 section keys, a value of 2
        // hides the button. Null values are ignored.
        integer?.let{ int->


            if (int != testAttemptSharedViewModel.getSectionDetailsMap().keys.size-1) return@let

            // Hide this section submit if this is the last section
            binding.titleTv.visibility= View.GONE

        }
    }


    private fun init() {
        // The view model must be obtained first, because the adapter, the observers and the click
        // handlers all use it.
        initViewModel()
        initRV()
        observeViewModels()
        setupClickListeners()
    }

    private fun initRV() {
        val context = requireContext()
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter = TestAttemptAdapter(testAttemptSharedViewModel)

        binding.recycler.adapter = adapter
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without being attached to the container, because the fragment
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_attempt_navigation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    private fun initViewModel() {
        // Scoped to the activity, so any fragment that fetches the view model the same way gets
        // the same instance and shares its state.
        testAttemptSharedViewModel=ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
    }


}
