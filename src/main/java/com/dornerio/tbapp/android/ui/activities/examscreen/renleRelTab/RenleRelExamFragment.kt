/*
 * Shows the RenleRel exam list for an exam id passed in the fragment arguments. The list sits in a
 * layout with a RecyclerView and three alternative holders. On view creation the fragment reads
 * the id, sets up a vertical list, subscribes to the view model's LiveData and, if an id exists,
 * requests the data. Each list emission goes to a RenleRelAdapter while the scroll position is
 * kept. Loading and error emissions change which of the four views is visible.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.renleRelTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerTripleBinding
import app.errors.NetworkUtils
import app.masterclass.lessons.GetRenleRelExamDataUseCase
import app.masterclass.lessons.GetMasterclassLessonsByTargetIdUseCase
import app.masterclass.usecase.GetMasterclassLessonsUseCase
import app.masterclass.usecase.SeriesTitleProvider
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import factory.ViewModelFactory
import renlerel.RenleRelAdapter
import liveclass.exam.LiveClassExamViewModel

class RenleRelExamFragment : BaseFragment() {
    private lateinit var binding: RecyclerTripleBinding
    private var examId: String = ""
    private lateinit var adapter: RenleRelAdapter

    /**
     * The factory lambda builds the use cases on separate MasterclassSeriesRepoImpl instances, one
     * per chain, and viewModels keeps the resulting instance for the fragment.
     */
    private val viewModel by viewModels<LiveClassExamViewModel> {
        ViewModelFactory(LiveClassExamViewModel::class) {
            LiveClassExamViewModel(
                GetMasterclassLessonsByTargetIdUseCase(
                    GetMasterclassLessonsUseCase(MasterclassSeriesRepoImpl())
                ),
                GetRenleRelExamDataUseCase(
                    GetMasterclassLessonsByTargetIdUseCase(
                        GetMasterclassLessonsUseCase(MasterclassSeriesRepoImpl())
                    )
                ),
                SeriesTitleProvider(MasterclassSeriesRepoImpl())
            )
        }
    }

    companion object {
        /**
         * Callers supply the bundle, and readExamId reads the "exam_id" string from it.
         */
        fun newInstance(bundle: Bundle): RenleRelExamFragment {
            return RenleRelExamFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_live_classes_exam,
            container,
            false
        )

        return binding.root
    }

    private fun showError(error: String) {
        // When online, the message is treated as a server error and shown as a toast. When
        // offline, the network holder is shown and the message itself is not displayed.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun readExamId() {
       // A missing bundle or key leaves examId empty, and an empty id stops init from requesting
       // data.
       arguments?.let { args ->
           examId = args.getString("exam_id") ?: ""
       }
    }

    private fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun showList(list: List<Any?>) {
        initAdapter(list)
        hideLoading()
    }

    // Submits the list and restores the previous scroll position
    private fun submitListKeepingScroll(list: List<Any>, recycler: RecyclerView) {
        // Without a LinearLayoutManager the method returns before submitting, so no list is shown.
        val lm = recycler.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        // The offset is the first attached child's top minus the padding, so a child at 40 with
        // padding 16 gives 24. With no children the offset is 0.
        val topOffset = recycler.getChildAt(0)?.let { it.top - recycler.paddingTop } ?: 0
        adapter.submitList(list)
        // Re-applies the saved position and pixel offset so the viewport stays put after the new
        // list arrives.
        lm.scrollToPositionWithOffset(firstVisible, topOffset)
    }

    private fun init() {
        // This must run first because both the request and the adapter creation depend on examId.
        readExamId()
        initRV()
        initViewModelObservers()
        if (examId.isNotEmpty()) {
            viewModel.getRenleRelExamListResponse(examId)
        }
    }

    private fun initAdapter(list: Any) {
        // The adapter is created once per fragment instance and reused for later emissions, while
        // the attach below runs on every call.
        if (!::adapter.isInitialized && examId.isNotEmpty()) {
            adapter = RenleRelAdapter(requireContext(), "Live Classes Exam", viewModel, examId)
        }
        submitListKeepingScroll(list = list as ArrayList<Any>, recycler = binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    private fun initViewModelObservers() {
        viewModel.getRenleRel().observe(viewLifecycleOwner, ::showList)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, ::showError)
        // The emitted value is not read, so every emission switches to the loading holder.
        viewModel.getIsLoading().observe(viewLifecycleOwner) { showLoading() }

    }

    /**
     * Each of these four state methods leaves exactly one view visible: thirdHolder for loading,
     * firstHolder for server errors, secondHolder when offline and the RecyclerView for content.
     */
    private fun showLoading() {
        with(binding) {
            secondHolder.root.visibility = View.GONE
            firstHolder.root.visibility = View.GONE
            thirdHolder.root.visibility = View.VISIBLE
            this.recyclerView.visibility = View.GONE
        }
    }

    private fun onServerError(message: String) {
        with(binding) {
            secondHolder.root.visibility = View.GONE
            firstHolder.root.visibility = View.VISIBLE
            thirdHolder.root.visibility = View.GONE
            this.recyclerView.visibility = View.GONE
        }
        ErrorUtils.showToast(requireContext(), message)
    }

    private fun onNetworkError() {
        with(binding) {
            secondHolder.root.visibility = View.VISIBLE
            firstHolder.root.visibility = View.GONE
            thirdHolder.root.visibility = View.GONE
            this.recyclerView.visibility = View.GONE
        }
    }

    private fun hideLoading() {
        with(binding) {
            secondHolder.root.visibility = View.GONE
            firstHolder.root.visibility = View.GONE
            thirdHolder.root.visibility = View.GONE
            this.recyclerView.visibility = View.VISIBLE
        }
    }

}
