package com.dornerio.tbapp.doubt.similarDoubts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.doubt.databinding.SimilarDoubtsBinding
import app.doubt.similar.SimilarDoubtsAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.doubt.R
import databinding.SimilarDoubtsQuestionFragmentBinding

/**
 * The sheet of similar doubts for a drafted doubt; copiedFrom says where the doubt was asked.
 *
 * It lists the similar doubts and questions the draft brought back (the activity-scoped
 * SimilarDoubtSharedViewModel holds them), and shows a row's doubt or question in its container
 * when the row hands it to setCurrentFragment; back returns to the list. "Solved" ends the
 * add-doubt flow without posting; close returns to it.
 */
class SimilarDoubtBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val COPIED_FROM = "copied_from"
        private const val CHILD_TAG = "similar_doubt_child"

        fun newInstance(copiedFrom: String) = SimilarDoubtBottomSheetFragment().apply {
            arguments = Bundle().apply { putString(COPIED_FROM, copiedFrom) }
        }
    }

    private lateinit var binding: SimilarDoubtsBinding
    private lateinit var viewModel: SimilarDoubtSharedViewModel
    private lateinit var listBinding: SimilarDoubtsQuestionFragmentBinding
    private lateinit var adapter: SimilarDoubtsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.doubts_similar_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen that opened the sheet shares this view model with it.
        viewModel = ViewModelProvider(requireActivity())[SimilarDoubtSharedViewModel::class.java]
        viewModel.lastQuery = arguments?.getString(COPIED_FROM).orEmpty()
        setupList()
        setupClicks()
        viewModel.similarDoubtsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it ?: emptyList()) }
        viewModel.fragmentLiveData.observe(viewLifecycleOwner) { showFragment(it) }
    }

    private fun setupList() {
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.similar_doubts_question_fragment, binding.similarDoubtContainer, false)
        val list = listBinding.root as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Embedded: a row's doubt or question opens here, through the view model.
        adapter = SimilarDoubtsAdapter(viewModel, childFragmentManager, true)
        list.adapter = adapter
        list.addItemDecoration(SimilarDoubtItemDecorator())
        binding.similarDoubtContainer.addView(list)
    }

    private fun setupClicks() {
        binding.closeSimilarDoubts.setOnClickListener { dismiss() }
        binding.backLayout.setOnClickListener { viewModel.setCurrentFragment(null, "") }
        binding.backBtn.setOnClickListener { viewModel.setCurrentFragment(null, "") }
        binding.exitDoubtFlow.setOnClickListener {
            viewModel.exitScreen(true)
            dismiss()
            activity?.finish()
        }
    }

    /** The list when no row is open, else the row's doubt or question in place of the list. */
    private fun showFragment(fragment: Fragment?) {
        val open = childFragmentManager.findFragmentByTag(CHILD_TAG)
        if (fragment == null) {
            if (open != null) childFragmentManager.beginTransaction().remove(open).commitNow()
            listBinding.root.visibility = View.VISIBLE
            binding.backLayout.visibility = View.GONE
            binding.backBtn.visibility = View.GONE
            binding.titleTv.text = getString(com.dornerio.tbapp.resource_module.R.string.top_similar_doubts)
        } else {
            listBinding.root.visibility = View.GONE
            binding.backLayout.visibility = View.VISIBLE
            binding.backBtn.visibility = View.VISIBLE
            binding.titleTv.text = getString(
                if (viewModel.fragmentNameLiveData.value == "Doubt") com.dornerio.tbapp.resource_module.R.string.doubt_and_discussion_title
                else com.dornerio.tbapp.resource_module.R.string.question
            )
            childFragmentManager.beginTransaction().replace(R.id.similar_doubt_container, fragment, CHILD_TAG).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The next sheet starts on the list, not on the row left open here.
        if (this::viewModel.isInitialized) viewModel.setCurrentFragment(null, "")
        super.onDismiss(dialog)
    }
}
