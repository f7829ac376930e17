/*
 * Shows one custom group as a vertical list. A CustomGroupParams read from the fragment arguments
 * supplies the group id and a skill-course flag, and the id is passed to CustomGroupViewModel. The
 * fragment then observes the view model's response and name LiveData. Each RequestResult switches
 * the screen to one state: the progress bar, the list, or one of two retry containers. The retry
 * container shown depends on whether the device is online when the error arrives, and server
 * errors are also posted as an analytics error event. The binding is created in onCreateView and
 * all wiring runs from onViewCreated, so the views exist before any of this code touches them.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding6.CourseCategoriesBindingBase
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.select.adapter.CustomGroupAdapter
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.customGroups.singleGroup.CustomGroupParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.viewmodels.CustomGroupViewModel
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CustomGroupItemDecorator
import exceptions.ApiException
import factory.ViewModelFactory

class CustomGroupFragment : BaseFragment() {

    private val viewModel by viewModels<CustomGroupViewModel> {
        ViewModelFactory(CustomGroupViewModel::class) { CustomGroupViewModel() }
    }

    private lateinit var binding: CourseCategoriesBindingBase

    private lateinit var adapter: CustomGroupAdapter

    /**
     * Stays null unless readArguments finds params, and while it is null loadCustomGroup requests
     * nothing.
     */
    var customGroupId: String?= null

    /**
     * Passed to every adapter built in initAdapter and stays false when the arguments carry no
     * params.
     */
    private var skillCourse: Boolean = false

    /**
     * Builds a new adapter on every call, so each Success replaces the list rather than appending
     * to it. The list must be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    private fun initAdapter(list: Any?) {
        adapter = CustomGroupAdapter(requireContext(), parentFragmentManager,"Customgroup",skillCourse)
        adapter.submitList(list as ArrayList<Any>)
        binding.recyclerView.adapter = adapter
        // The CustomGroupItemDecorator is added only once per RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                CustomGroupItemDecorator()
            )
        }
    }

    companion object {
        /**
         * readArguments looks for a CustomGroupParams under the key "startBundle", so the caller's
         * bundle needs that entry for the fragment to load anything.
         */
        fun newInstance(bundle: Bundle): CustomGroupFragment {
            var fragment = CustomGroupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tb_select_custom_group_fragment,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * readArguments must run before loadCustomGroup, because the fetch depends on customGroupId.
     * The observers are attached before the fetch so its results reach dispatchResult.
     */
    private fun init() {
        readArguments()
        initRV()
        initViewModelObservers()
        initNetworkContainer()
        loadCustomGroup()
        initBackButton()
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            val startBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("startBundle", CustomGroupParams::class.java)
            } else {
                bundle.getParcelable<CustomGroupParams>("startBundle")
            }
            startBundle?.let {
                customGroupId = it.customGroupId
                skillCourse = it.isSkillCourse
            }
        }
    }

    private fun loadCustomGroup() {
        customGroupId?.let {
            viewModel.fetchCustomGroup(it)
        }
    }

    private fun initNetworkContainer() {
        binding.emptyStateNoNetworkBinding.retryButton.setOnClickListener { onNetworkRetryClicked(it) }
        binding.emptyStateErrorBinding.retryButton.setOnClickListener { onServerRetryClicked(it) }
    }

    private fun initRV() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    private fun initViewModelObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and null
        // results are ignored.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            it?.let(::dispatchResult)
        }
        viewModel.customGroupNameLiveData.observe(viewLifecycleOwner) {
            dispatchTitle(it)
        }
    }
    private fun retry() {
        viewModel.refresh()
    }

    /**
     * Routes each state to its screen change: Loading shows the spinner, Success fills the list
     * and Error picks a retry container.
     */
    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * The adapter is set on the RecyclerView before hideLoading makes the list visible.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        initAdapter(result.data)
        hideLoading()
        adapter.notifyDataSetChanged()
    }
    private fun handleError(errorResult: RequestResult.Error<*>) {
        val exception = errorResult.data
        // Connectivity is checked when the error is handled, so the same exception counts as a
        // server error while online and as a network error while offline.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(exception)
        } else {
            onNetworkError(exception)
        }
    }
    //Event related functions
    // Simple class name, method and line of the calling stack frame
    private fun getFileLineNo(): String {
        // Keeps only the simple class name, so "a.b.CustomGroupFragment" becomes
        // "CustomGroupFragment". With no dot, lastIndexOf gives -1 and the whole name is kept.
        val fileName: String =
            Thread.currentThread().stackTrace[2].getClassName().let {
                it.substring(it.lastIndexOf(".") + 1)
            }
        val fullMethodName: String =
            "$fileName.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
        return fullMethodName
    }
    private fun postServerError(exception: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()
        val currentScreenName = Analytics.getCurrentScreenName()
        errorStateEventAttributes.setScreen(currentScreenName)
        // If the fragment has no context, the null result is turned into the text "null".
        errorStateEventAttributes.setErrorMsg(context?.let {
            NetworkUtils.getErrorDetails(it, exception)
        }.toString())
        errorStateEventAttributes.setFileLineNo(getFileLineNo())
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only ApiException carries an HTTP response code and API; a missing code is recorded as
        // -1.
        when (exception) {
            is ApiException -> {
                errorStateEventAttributes.setErrorCode(ApiErrorUtils.getResponseCode(exception) ?: -1)
                errorStateEventAttributes.setApi(ApiErrorUtils.getApi(exception)?:"")
            }
        }
        postErrorEvent(errorStateEventAttributes, exception)
    }

    /**
     * Shows the server-error container and hides the network one and the spinner, then shows a
     * message and posts the analytics event.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.emptyStateErrorBinding.emptyStateContainer.isVisible = true
        binding.emptyStateNoNetworkBinding.emptyStateContainer.isVisible = false
        binding.progressBarBinding.progressBar.isVisible = false
        AnimUtils.fadeIn(binding.emptyStateErrorBinding.emptyStateContainer)
        val errorDetails =
            NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showErrorMessage(requireContext(), errorDetails)
        postServerError(throwable)
    }

    /**
     * Unlike onServerError, this posts no analytics event and shows a fixed network-not-found
     * message.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.emptyStateNoNetworkBinding.emptyStateContainer.isVisible = true
        binding.emptyStateErrorBinding.emptyStateContainer.isVisible = false
        binding.progressBarBinding.progressBar.isVisible = false
        AnimUtils.fadeIn(binding.emptyStateNoNetworkBinding.emptyStateContainer)
        ErrorUtils.showErrorMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    /**
     * Sets all four views, so only the spinner stays visible whatever state came before.
     */
    private fun showLoading() {
        binding.progressBarBinding.progressBar.isVisible = true
        binding.emptyStateNoNetworkBinding.emptyStateContainer.isVisible = false
        binding.emptyStateErrorBinding.emptyStateContainer.isVisible = false
        binding.recyclerView.isVisible = false
    }

    /**
     * The counterpart of showLoading: only the list stays visible.
     */
    private fun hideLoading() {
        binding.progressBarBinding.progressBar.isVisible = false
        binding.emptyStateNoNetworkBinding.emptyStateContainer.isVisible = false
        binding.emptyStateErrorBinding.emptyStateContainer.isVisible = false
        binding.recyclerView.isVisible = true
    }

    private fun dispatchResult(result: RequestResult<Any>) {
        handleResult(result)
    }
    private fun dispatchTitle(title: String) {
        setTitle(title)
    }
    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    private fun onBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    /**
     * The network and server retry buttons both call the same refresh on the view model.
     */
    private fun onNetworkRetryClicked(view: View?) {
        retry()
    }

    private fun onServerRetryClicked(view: View?) {
        retry()
    }


    private fun initBackButton() {
        binding.toolbarBackArrowBinding.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onLoading() {
        showLoading()
    }

    private fun setTitle(title: String) {
        binding.toolbarBackArrowBinding.titleTextView.text = title
    }
}
