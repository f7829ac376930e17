/*
 * Shows the suggested targets as a bottom sheet list and reacts to the outcome of each answer. It
 * shares the activity-scoped EnrollTestTargetViewModel and renders targetsResult through the
 * adapter. On each successful answer it either refreshes the list or closes the sheet once the
 * list is empty. LiveData hands its latest value to a new observer, so the enroll and analytics
 * observers compare against the value present before observing. This keeps a recreated view from
 * repeating an error toast or tracking an event twice.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.targetsEnrollment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.SuggestedTargetSelectedEvent
import app.databinding2.ImageListBinding
import app.enrollment.targets.EnrollTargetsAdapter
import extensions.setDebouncedClickListener
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.network.RequestResult

class EnrollTestTargetsBottomSheetFragment: BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = EnrollTestTargetsBottomSheetFragment()
    }

    lateinit var binding: ImageListBinding
    lateinit var viewmodel: EnrollTestTargetViewModel
    lateinit var adapter: EnrollTargetsAdapter

    private fun setAttemptedMessage() {
        binding.subtitleView.text = getString(com.dornerio.tbapp.resource_module.R.string.you_attempted_this_test).replace("{testName}", viewmodel.testName)
    }

    private fun observeViewModel() {

        // Captured before observe so the first callback can tell, by reference, whether it is only
        // the replay of an old result. It is cleared after that callback, so only the first
        // delivery can match.
        var staleEnroll: Any? = viewmodel.enrollResult.value
        viewmodel.enrollResult.observe(viewLifecycleOwner) { res ->
            val replayed = res === staleEnroll
            staleEnroll = null
            when (res) {
                is RequestResult.Loading -> { }

                is RequestResult.Success -> {
                    // A replayed Success is still handled, so a view reopened after the last
                    // target was answered dismisses at once.
                    if(viewmodel.targetsResult.value is RequestResult.Success)  {
                        val list = (viewmodel.targetsResult.value as RequestResult.Success<Any>).data as MutableList<Any>
                        if(list.size == 0) {
                            dismiss()
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                is RequestResult.Error -> if (!replayed) ToastUtil.e(
                    requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.error_unable_to_connect)
                )

                else -> { }
            }
        }

        viewmodel.targetsResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is RequestResult.Success -> adapter.submitList(res.data as MutableList<Any>)

                else -> { }
            }
        }

        var staleEvent: Any? = viewmodel.analyticsEvent.value
        viewmodel.analyticsEvent.observe(viewLifecycleOwner) {
            val replayed = it === staleEvent
            staleEvent = null
            if (!replayed) Analytics.trackEvent(SuggestedTargetSelectedEvent(it), context)
        }
    }

    fun init() {
        // Order matters here. The adapter needs the ViewModel, and the observers call the adapter,
        // so both must exist before observing starts.
        initViewModel()
        initRV()
        observeViewModel()
        setupCloseButton()
    }

    private fun initRV() {
        binding.listView.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        // The adapter receives the ViewModel, which implements TargetClickListener.
        adapter = EnrollTargetsAdapter(viewmodel)
        binding.listView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the parent container's background so only this layout's own background shows
        // around the sheet.
        this.requireView().parent.let { parent ->
            (parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enroll_test_targets, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs after init because the message reads testName from the ViewModel obtained there.
        setAttemptedMessage()
    }

    private fun setupCloseButton() {
        binding.closeIv.setDebouncedClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so its list and results outlive this fragment's view. That is
        // why the observers guard against replayed values.
        viewmodel = ViewModelProvider(requireActivity()).get(EnrollTestTargetViewModel::class.java)
    }
}
