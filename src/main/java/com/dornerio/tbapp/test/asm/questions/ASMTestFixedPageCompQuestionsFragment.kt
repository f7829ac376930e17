/*
 * Shows one section of a test as a series of fixed pages, each pairing a list of comprehension
 * items with a list of questions side by side. The page list comes from the section details in the
 * activity-scoped ASMTestSharedViewModel. Moving forward to a page not yet seen asks the view
 * model to load it, and the result comes back through fixedPageQuestionsLiveData to be bound at
 * currentPosition. Pages already visited, and every step back, are filled from the view model's
 * fixedPageCompDetailsMap instead. currentPosition and visitedPositions together track the page on
 * screen and what has been requested, and both error states offer a retry that requests the failed
 * page again.
 */
package com.dornerio.tbapp.test.asm.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.test.databinding.FragmentTestCompBinding
import app.ui.dimens.AppViewUtils
import app.ui.dimens.ViewClickUtils
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.tests.asm.CompDetail
import com.dornerio.tbapp.models.tests.asm.customClasses.FixedPageCompQuestionDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.ASMTestSharedViewModel
import suggested.pager.AsmTestAdapter

class ASMTestFixedPageCompQuestionsFragment : BaseFragment() {
    private lateinit var asmTestSharedViewModel: ASMTestSharedViewModel
    private lateinit var questionsAdapter: AsmTestAdapter
    private lateinit var compAdapter: AsmTestAdapter
    /**
     * Section whose pages this fragment shows, read from the "section_number" argument; it keys
     * getSectionDetails and the per-section maps in the view model.
     */
    private var sectionNumber: Int = 0
    /**
     * One entry per page: its size bounds navigation, and each entry gives that page's question
     * range and width split. If it stays empty, navigateNext does nothing.
     */
    private var compDetails: List<CompDetail> = listOf()
    /**
     * Index of the page on screen; -1 means none yet, so the first navigateNext opens page 0.
     */
    private var currentPosition: Int = -1
    /**
     * This holds the page indexes already requested. It grows forward, one index per page
     * fetched; a page whose load failed is taken out again on retry.
     */
    private val visitedPositions = mutableListOf<Int>()

    private lateinit var binding: FragmentTestCompBinding

    companion object {
        /**
         * The section number is stored under "section_number"; readArguments reads it back, and
         * Bundle.getInt gives 0 when the key is absent.
         */
        fun newInstance(sectionNumber: Int): ASMTestFixedPageCompQuestionsFragment {
            val fragment = ASMTestFixedPageCompQuestionsFragment()
            val args = Bundle()
            args.putInt("section_number", sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val v: View
        // The binding is kept in the field because every other method reaches its views through
        // it.
        val binding = DataBindingUtil.inflate<FragmentTestCompBinding>(
            inflater,
            com.dornerio.tbapp.test.R.layout.fragment_asm_test_fixed_page_comp_questions_layout,
            container,
            false
        )
        this.binding = binding
        v = binding.root
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadSectionData()
    }

    /**
     * Order matters: sectionNumber must be read before any loading, the view model must exist
     * before the adapters that take it are built, and the observers use those adapters.
     */
    private fun init() {
        readArguments()
        initViewModel()
        setupRecyclerViews()
        observeViewModel()
        initNetworkContainer()
        setupClickListeners()
    }

    /**
     * Runs on view creation and on retry, advancing from currentPosition, so with -1 it opens page
     * 0. compDetails is only replaced when the view model has details for this section. The
     * save-and-next button is shown only for sections with more than one page.
     */
    private fun loadSectionData() {
        asmTestSharedViewModel.getSectionDetails(sectionNumber)?.compDetails?.let {
            compDetails = it
        }
        navigateNext()

        if (compDetails.size > 1) {
            binding.saveAndNextMb.visibility = View.VISIBLE
        }
    }
    private fun readArguments() {
        arguments?.let {
            sectionNumber = it.getInt("section_number")
        }
    }

    /**
     * Moves one page forward. An unvisited page is fetched, and the shimmer covers the lists until
     * the result arrives through handleResult; INVISIBLE keeps the lists' space in the layout. A
     * visited page is rebuilt at once from fixedPageCompDetailsMap. On the last page neither
     * branch runs.
     */
    private fun navigateNext() {
        if (currentPosition < compDetails.size - 1 && !visitedPositions.contains(currentPosition + 1)) {
            // Loading
            binding.itemFixedCompShimmerLoading.root.visibility = View.VISIBLE
            // hide views
            binding.fragmentTestQuestionsRv.visibility = View.INVISIBLE
            binding.fragmentTestCompRv.visibility = View.INVISIBLE
            binding.dividerLl.visibility = View.INVISIBLE

            // The range comes from the next page's compQuesFrom and compQuesTo. From 11 and to 20
            // give a start of 10 and a second value of 20 - 10 = 10. A missing compQuesFrom gives
            // 0, and a missing compQuesTo gives 100.
            val compQuesFrom = compDetails[currentPosition+1].compQuesFrom?.toInt()?.minus(1)?:0
            val compQuesTo = compDetails[currentPosition+1].compQuesTo?.toInt()?.minus(compQuesFrom)?:100
            adjustPageWidths(compDetails[currentPosition+1].comprehensionSizeApp)
            // The position is advanced and marked before the request so that bindDetails, which
            // indexes by currentPosition, binds this page when the result arrives.
            currentPosition += 1
            visitedPositions.add(currentPosition)

            asmTestSharedViewModel.repository.setCurrentCompIndex(currentPosition)

            asmTestSharedViewModel.loadFixedPageCompQuestionsData(sectionNumber,compQuesFrom, compQuesTo)

            if (currentPosition != 0) {
                binding.previousIv.visibility = View.VISIBLE
            }
            if (currentPosition == compDetails.size - 1) {
                binding.saveAndNextMb.text = getString(R.string.save)
            }
        } else {
            // Next Data already available in viewModel
            if (currentPosition < compDetails.size - 1 && visitedPositions.contains(currentPosition +1)) {
                // A missing section entry or page index yields an empty list rather than an
                // exception.
                val pageComps = (asmTestSharedViewModel.fixedPageCompDetailsMap.get(sectionNumber) as? FixedPageCompQuestionDetails)?.compList?.getOrNull(currentPosition + 1)
                    ?: listOf()

                val pageQuestions =(asmTestSharedViewModel.fixedPageCompDetailsMap.get(sectionNumber) as? FixedPageCompQuestionDetails)?.questionsList?.getOrNull(currentPosition + 1)
                    ?: listOf()
                adjustPageWidths(compDetails[currentPosition+1].comprehensionSizeApp)
                compAdapter.submitList(pageComps)
                questionsAdapter.submitList(pageQuestions)
                resetScrollPositions()
                currentPosition++

                if (currentPosition == 0) {
                    binding.previousIv.visibility = View.GONE
                }else {
                    binding.previousIv.visibility = View.VISIBLE
                }
                if (currentPosition == compDetails.size - 1) {
                    binding.saveAndNextMb.text = getString(R.string.save)
                }else {
                    binding.saveAndNextMb.text = getString(R.string.save_next)
                }
            }
        }
    }

    /**
     * Steps back one page using only data already in fixedPageCompDetailsMap; nothing is fetched,
     * and a page missing there shows as empty lists. The button text always returns to save_next
     * because the page just left is later than the new one.
     */
    private fun navigatePrevious() {
        if (currentPosition > 0) {
            val pageComps = (asmTestSharedViewModel.fixedPageCompDetailsMap.get(sectionNumber) as? FixedPageCompQuestionDetails)?.compList?.getOrNull(currentPosition - 1)
                ?: listOf()
            val pageQuestions = (asmTestSharedViewModel.fixedPageCompDetailsMap.get(sectionNumber) as? FixedPageCompQuestionDetails)?.questionsList?.getOrNull(currentPosition - 1)
                ?: listOf()
            adjustPageWidths(compDetails[currentPosition-1].comprehensionSizeApp)
            compAdapter.submitList(pageComps)
            questionsAdapter.submitList(pageQuestions)
            resetScrollPositions()

            if (currentPosition == 1) {
                binding.previousIv.visibility = View.GONE
            }
            binding.saveAndNextMb.text = getString(R.string.save_next)
            // Decremented last, after the checks above that compare against the old index.
            currentPosition--
        }
    }

    private fun setupRecyclerViews() {

        // Layout managers are set again for each new view. The questions list uses
        // HorizontalScrollLinearLayout with vertical orientation, and only that list has item
        // animations turned off.
        binding.fragmentTestQuestionsRv.layoutManager =  HorizontalScrollLinearLayout(requireContext(), RecyclerView.VERTICAL, false)
        binding.fragmentTestCompRv.layoutManager =  LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.fragmentTestQuestionsRv.itemAnimator = null

        // Adapters are created only once per fragment instance. On a recreated view the existing
        // adapters are reattached here.
        if (!::questionsAdapter.isInitialized){

            questionsAdapter = AsmTestAdapter(asmTestSharedViewModel, null)
            compAdapter = AsmTestAdapter(asmTestSharedViewModel, null)
        }
        binding.fragmentTestQuestionsRv.adapter = questionsAdapter
        binding.fragmentTestCompRv.adapter = compAdapter
    }

    private fun resetScrollPositions() {
        binding.fragmentTestCompRv.layoutManager?.F1(0)
        binding.fragmentTestQuestionsRv.layoutManager?.F1(0)
    }

    /**
     * comprehensionSizeApp is treated as the comprehension side's percentage: questions get 100
     * minus it, or 50 when it is null or not positive. With 60 on a 1080 px screen, compWeight is
     * 40, questions get 1080 * 40 / 100 = 432 px and the comprehension list gets 1080 - 432 - 1 =
     * 647 px. Multiplying before dividing keeps integer division from losing precision.
     */
    private fun adjustPageWidths(integer: Int?) {
        val compWeight = integer?.let { if (it>0) 100-it else null } ?: 50
        val screenWidth = AppViewUtils.getScreenWidth(requireContext())
        val questionsWidth = (screenWidth * compWeight) / 100
        val compWidth = screenWidth - questionsWidth - 1

        val questionSvWrapLayoutParams = binding.fragmentTestQuestionsSv.layoutParams as ConstraintLayout.LayoutParams
        questionSvWrapLayoutParams.width = questionsWidth
        binding.fragmentTestQuestionsSv.layoutParams = questionSvWrapLayoutParams
        // The questions list wraps its content inside the resized questions container.
        val questionParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.fragmentTestQuestionsRv.layoutParams = questionParams

        val compLayoutParams = binding.fragmentTestCompRv.layoutParams as ConstraintLayout.LayoutParams
        compLayoutParams.width = compWidth
        binding.fragmentTestCompRv.layoutParams = compLayoutParams
    }

    /**
     * Both observers follow the view lifecycle, so they stop with the view and are added again for
     * a new one. Any postErrorLiveData emission redraws every question row.
     */
    private fun observeViewModel() {
        asmTestSharedViewModel.fixedPageQuestionsLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        asmTestSharedViewModel.postErrorLiveData.observe(viewLifecycleOwner) {
            questionsAdapter.notifyDataSetChanged()
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> {
                // The cast is unchecked. The map is keyed by section number; if this section has
                // no entry, nothing is bound and the loading view stays up.
                val data = result.data as HashMap<Int, FixedPageCompQuestionDetails>
                val pageData = data[sectionNumber]
                pageData?.let {
                    bindDetails(it)
                }
            }
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    /**
     * Unlike the shimmer in navigateNext, this removes the lists from the layout with GONE;
     * hideLoading brings them back.
     */
    private fun showLoading() {
        binding.itemFixedCompShimmerLoading.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.fragmentTestQuestionsRv.visibility = View.GONE
        binding.fragmentTestCompRv.visibility = View.GONE
        binding.dividerLl.visibility = View.GONE
    }

    private fun handleError(e: RequestResult.Error<*>) {
        val error = e.error
        // Connectivity at the moment of failure chooses the view: online shows the server error
        // state with details from NetworkUtils, offline shows the no-network state.
        if (NetworkUtils.isOnline(requireContext())) onServerError(error) else onNetworkError(
            error
        )
    }

    /**
     * Expects both lists to hold an entry at currentPosition, the page navigateNext has just
     * advanced to.
     */
    private fun bindDetails(details: FixedPageCompQuestionDetails) {
        compAdapter.submitList(details.compList[currentPosition])
        questionsAdapter.submitList(details.questionsList[currentPosition])
        hideLoading()
        resetScrollPositions()
    }

    private fun hideLoading() {
        binding.itemFixedCompShimmerLoading.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.fragmentTestQuestionsRv.visibility = View.VISIBLE
        binding.fragmentTestCompRv.visibility = View.VISIBLE
        binding.dividerLl.visibility = View.VISIBLE
    }

    /**
     * Only the state views change here; the lists keep the visibility the loading step gave them.
     */
    private fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        binding.itemFixedCompShimmerLoading.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.animateView(
            binding.noNetworkState.noNetworkView
        )
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    private fun onServerError(e: Throwable) {
        binding.itemFixedCompShimmerLoading.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.animateView(binding.errorState.errorView)

        val errorMessage =
            NetworkUtils.getErrorDetails(
                requireContext(),
                e
            )

        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
    }

    /**
     * Both error states share one retry path.
     */
    private fun initNetworkContainer() {
        ViewClickUtils.setDebouncedClickListener(
            binding.noNetworkState.retry
        ) { retry() }
        ViewClickUtils.setDebouncedClickListener(
            binding.errorState.retry
        ) { retry() }
    }

    private fun retry() {
        // Retry steps back from the failed page and clears its visited mark, so navigateNext
        // fetches that page again.
        visitedPositions.remove(currentPosition)
        // If page 0 failed, currentPosition goes from 0 to -1, so loadSectionData opens page 0
        // again.
        currentPosition--
        loadSectionData()
    }

    /**
     * Scoped to the activity, so the instance and its cached pages are shared with anything else
     * in the activity that uses that scope.
     */
    private fun initViewModel() {
        asmTestSharedViewModel = ViewModelProvider(requireActivity()).get(
            ASMTestSharedViewModel::class.java
        )
    }

    private fun setupClickListeners() {
        // The toast appears on every press, including on the last page, where navigateNext changes
        // nothing.
        ViewClickUtils.setDebouncedClickListener(
            binding.saveAndNextMb
        ) {
            ToastUtil.showToast( requireContext(),  getString(R.string.answers_saved))
            navigateNext()
        }

        ViewClickUtils.setDebouncedClickListener(
            binding.previousIv
        ) { navigatePrevious() }
    }
}
