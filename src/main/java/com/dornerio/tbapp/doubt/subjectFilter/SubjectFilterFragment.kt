/*
 * Shows subject filters for a product in a bottom-sheet dialog. After the view is created, init
 * registers with EventBus, reads the SubjectFilterBundle from the arguments, builds the view model
 * through SubjectFilterViewModelFactory, observes its result LiveData, and sets up the
 * RecyclerView. It then requests filters using the bundle's product id and selected filter.
 * Successful results go to the adapter. An ApplyFilterEvent whose action is "apply_filter"
 * dismisses the dialog. The order in init matters because the bundle and view model are lateinit
 * and the final request reads both.
 */
package com.dornerio.tbapp.doubt.subjectFilter

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.doubt.databinding.SubjectFilterBindingBase
import app.doubt.subjectfilter.ApplyFilterEvent
import app.doubt.subjectfilter.SubjectFilterViewModel
import app.ui.viewutils.disableItemChangeAnimations
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus

class SubjectFilterFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: SubjectFilterBindingBase
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SubjectFilterAdapter
    /**
     * Assigned inside the global layout listener, so it is only available once a layout pass has
     * run.
     */
    private lateinit var subjectFilterDialog: BottomSheetDialog
    /**
     * Must be supplied through newInstance: parseArguments assigns it only when the argument is
     * present, and init reads it right afterwards.
     */
    lateinit var subjectFilterBundle: SubjectFilterBundle

    private lateinit var viewModel: SubjectFilterViewModel

    companion object {
        fun newInstance(subjectFilterBundle: SubjectFilterBundle): SubjectFilterFragment {
            val bundle = Bundle()
            // This key must match the one read in parseArguments.
            bundle.putParcelable("subject_filter_bundle", subjectFilterBundle)
            return SubjectFilterFragment().apply {
                arguments = bundle
            }
        }
    }

    fun parseArguments() {
        arguments?.let {
            // API 33 and above use the typed getParcelable overload; older versions fall back to
            // the untyped call.
            val bundle: SubjectFilterBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "subject_filter_bundle",
                    SubjectFilterBundle::class.java
                )
            } else {
                it.getParcelable("subject_filter_bundle")
            }

            if (bundle != null) {
                subjectFilterBundle = bundle
            }
        }
    }

    fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                submitResults(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    fun submitResults(result: RequestResult.Success<*>?) {
        // A null result or null data leaves the shown list unchanged; a payload that is not an
        // ArrayList fails this cast.
        val data = result?.data ?: return
        adapter.submitList(data as ArrayList<SubjectFilter>)
    }

    fun showLoading() {
    }

    fun handleError(result: RequestResult.Error<*>?) {
    }

    fun init() {
        // Registration lets onEventMainThread receive ApplyFilterEvent; it pairs with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)

        parseArguments()

        initViewModel()

        initViewModelObservers()

        initViews()

        viewModel.getSubjectFilter(subjectFilterBundle.productId, subjectFilterBundle.selectedFilter)
    }

    fun initViewModelObservers() {
        // Uses the fragment itself as lifecycle owner; every emission, including loading and
        // error, is forwarded to handleResult.
        viewModel.resultLiveData.observe(this, { result: RequestResult<*>? ->
            handleResult(result as RequestResult<*>)
        })
    }

    fun initViewModel() {
        val factory = SubjectFilterViewModelFactory()
        // Scoped to this fragment, so the view model lives as long as this dialog fragment.
        viewModel = ViewModelProvider(this, factory)[SubjectFilterViewModel::class.java]
    }

    fun initViews() {
        // The isInitialized checks make repeated calls keep the existing layout manager and
        // adapter rather than replace them.
        if (!::layoutManager.isInitialized) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.subjectFilterRv.layoutManager = layoutManager
        }
        if (!::adapter.isInitialized) {
            adapter = SubjectFilterAdapter()
            binding.subjectFilterRv.adapter = adapter

            binding.subjectFilterRv.disableItemChangeAnimations()
        }

        // Expand the bottom sheet to its full height once laid out
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            subjectFilterDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container holding the sheet content; the !!
            // assumes the dialog has it.
            val bottomSheet = subjectFilterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setPeekHeight(bottomSheet.height)
            // Clears the container's background so only the inflated layout's own drawing shows.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    /*Configures the in-activity fragment attributes like & layout creation and databinding setup etc*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.doubt.R.layout.subject_filter_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(subjectFilterEventBus: ApplyFilterEvent) {
        // Events with any other action are ignored.
        if (subjectFilterEventBus.action == "apply_filter") {
            subjectFilterDialog.dismiss()
        }
    }

    /*Get called after onCreateView is executed and is passed the created view hierarchy*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads binding, so it must run after onCreateView has assigned it.
        init()
    }

}
