/*
 * Shows a bottom sheet listing the subject filters for one product. Once the view exists, init
 * reads the parcelled arguments, gets the view model, observes its result stream and sets up the
 * list, then asks the view model to load filters for the product id and the selected filter.
 * Successful results are sent to the adapter, and an event bus event with the action
 * "apply_filter" closes the sheet. The fragment needs arguments built by newInstance, because
 * later steps read subjectFilterBundle.
 */
package com.dornerio.tbapp.subjectFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.common.setTemplateList
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.subject_filter_fragment.*

class SubjectFilterFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: SubjectFilterViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SubjectFilterAdapter
    // Set only when the arguments hold a parcelable under "subject_filter_bundle"; init reads its
    // productId right after readArguments.
    private lateinit var subjectFilterBundle: SubjectFilterArgs
    // Assigned inside the global layout callback, so it holds a value only after the first layout
    // pass; onEventMainThread dismisses the sheet through it.
    private lateinit var subjectFilterDialog: BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.subject_filter_fragment, container, false)
    }

    override fun onDestroy() {
        // Pairs with the registration in init, so the bus stops delivering events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    // Order matters: arguments are read before the load uses subjectFilterBundle, and the observer
    // is attached before the load starts, so Loading, Success and Error all reach dispatchResult.
    private fun init() {
        EventBus.getDefault().register(this)
        readArguments()
        initViewModel()
        initViewModelObservers()
        initViews()

        viewModel.getSubjectFilter(subjectFilterBundle.productId, subjectFilterBundle.selectedFilter)
    }

    private fun initViewModel() {
        val factory = SubjectFilterViewModelFactory()
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's view model store is kept, for example across a configuration change.
        viewModel = ViewModelProviders.of(this, factory).get(SubjectFilterViewModel::class.java)
    }

    private fun initViewModelObservers() {
        viewModel.resultLiveData.observe(this, Observer { this.dispatchResult(it as RequestResult<*>) })
    }

    private fun initViews() {
        // The isInitialized checks stop the layout manager and adapter from being created again if
        // init runs more than once on this instance.
        if (!::layoutManager.isInitialized) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            subject_filter_rv.layoutManager = layoutManager
        }

        if (!::adapter.isInitialized) {
            adapter = SubjectFilterAdapter()
            subject_filter_rv.adapter = adapter
            subject_filter_rv.setTemplateList()
        }

        // Once laid out, open the sheet fully with a transparent background
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The dialog's bottom sheet container is looked up only after layout, when its
                // measured height is available to pass to the behavior below.
                subjectFilterDialog = dialog as BottomSheetDialog
                val bottomSheetDialog = subjectFilterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog!!)
                bottomSheetBehavior.S(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.Q(bottomSheetDialog.height)
                bottomSheetDialog.setBackgroundResource(android.R.color.transparent)
            }
        })
    }

    private fun readArguments() {
        arguments?.let {
            // If the bundle or the key is missing, subjectFilterBundle stays unset and the load in
            // init cannot read its productId.
            it.getParcelable<SubjectFilterArgs>("subject_filter_bundle")?.let { subjectFilterArgs ->
                subjectFilterBundle = subjectFilterArgs
            }
        }
    }

    private fun dispatchResult(result: RequestResult<*>) {
        // Only the Success branch changes the screen; Loading and Error are accepted but leave the
        // list as it is.
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    private fun handleLoading() {
        //do nothing
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        result.data?.let {
            // The data is cast to ArrayList<SubjectFilter>, so the repo result must have that
            // type; null data submits nothing and keeps the current list.
            adapter.submitList(it as ArrayList<SubjectFilter>)
        }
    }

    private fun handleError(result: RequestResult.Error<*>) {
        //do nothing
    }

    // EventBus calls this on the main thread for each posted SubjectFilterEvent; only the
    // "apply_filter" action closes the sheet, and other actions are ignored.
    fun onEventMainThread(subjectFilterEventBus: SubjectFilterEvent) {
        if (subjectFilterEventBus.action == "apply_filter") {
            subjectFilterDialog.dismiss()
        }
    }

    companion object {
        /**
         * Stores the args under the same key that readArguments looks up, so the fragment can be
         * rebuilt from its arguments.
         */
        fun newInstance(subjectFilterBundle: SubjectFilterArgs): SubjectFilterFragment {
            val bundle = Bundle()
            bundle.putParcelable("subject_filter_bundle", subjectFilterBundle)
            val fragment = SubjectFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
