/*
 * Shows a list of exams loaded by AllExamsViewModel in a RecyclerView, and switches between a
 * shimmer placeholder, a progress container, the list, and separate no-network and server-error
 * containers. When the view is created, init sets up the view models, observers, RecyclerView and
 * retry buttons, then asks for data. Each RequestResult then passes through handleResult. A
 * success builds a fresh adapter and submits the list. An error picks the no-network or
 * server-error path by checking connectivity, and server errors are also sent to analytics.
 * Position values from the shared view model's examCount refresh rows once an adapter exists.
 */
package com.dornerio.tbapp.onboarding.versionC.examWiseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.binding.AbstractShimmerListBinding
import app.onboarding.examprep.AllExamsViewModel
import app.onboarding2.OnboardingAdapter
import app.onboarding2.OnboardingSharedViewModel
import app.dailyplan.ItemSpacingDecoration
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.hideKeyboardFromFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import viewmodel.ViewModelInitializer
import retrofit2.HttpException

class AllExamsFragment : BaseFragment() {

    companion object {
        const val CATEGORY_ALL_EXAMS = "category_all_exams"

        /**
         * The flag goes on the instance field, not into the bundle, and the given bundle replaces
         * the arguments as a whole.
         */
        fun newInstance(bundle: Bundle?, fromAddMore: Boolean = false): AllExamsFragment =
            AllExamsFragment().apply {
                this.fromAddMore = fromAddMore
                arguments = bundle
            }
    }

    /**
     * Passed to getAllExamPageData. It is separate from the "from_add_more_exams" argument that
     * isFromAddMoreExams reads for the adapter.
     */
    var fromAddMore = false
    lateinit var binding: AbstractShimmerListBinding
    private lateinit var popularExamLinearLayoutManager: LinearLayoutManager
    private lateinit var popularExamAdapter: OnboardingAdapter
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    private lateinit var viewModel: AllExamsViewModel
    private var examList: ArrayList<Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.onboarding.R.layout.onboarding_all_exams_fragment,
            container,
            false
        )
        return binding.root
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun handleSuccess(success: RequestResult.Success<Any>) {
        // Success data must be an ArrayList, or this cast throws.
        val examList = success.data as ArrayList<Any>
        this.examList = examList
        // A new adapter is built on every success, so refreshExamItem and onResume only find one
        // after the first success.
        setupAdapter()
        hideLoading()
        popularExamAdapter.submitList(examList)
    }

    private fun handleError(errorResult: RequestResult.Error<Any>) {
        val throwable = errorResult.throwable
        // Connectivity decides which container is shown: online means the server-error path,
        // offline means the no-network path.
        showShimmer(false)
        if (NetworkUtils.isOnline(requireContext())) onServerError(throwable)
        else onNetworkError(throwable)
    }

    /**
     * Needs initRV and initViewModel to have run first, because it reads the lateinit layout
     * manager and shared view model.
     */
    private fun setupAdapter() {
        popularExamAdapter = OnboardingAdapter(
            requireContext(),
            onboardingSharedViewModel,
            isFromAddMoreExams()
        )
        with(binding.recyclerView) {
            setAdapter(popularExamAdapter)
            layoutManager = popularExamLinearLayoutManager
            adapter = popularExamAdapter
        }
    }

    private fun hideLoading() {
        // getView() may be null, so each lookup is a null-safe no-op once the view is gone.
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        showShimmer(false)
    }

    override fun onStart() {
        super.onStart()
        hideKeyboard()
    }

    /**
     * hide keyboard if shown
     */
    private fun hideKeyboard() {
        hideKeyboardFromFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun retry() {}

    /**
     * Observers are attached before fetchExams so no emission is missed, and initRV runs before
     * any success so setupAdapter finds the layout manager.
     */
    fun init() {
        showShimmer(true)
        initViewModel()
        initViewModelObservers()
        initViews()
        initNetworkContainer()
        fetchExams()
    }

    private fun fetchExams() {
        viewModel.getAllExamPageData(fromAddMore)
    }

    private fun initViews() {
        initRV()
    }

    private fun initNetworkContainer() {
        // The retry buttons in both the no-network and the error container get the same handler.
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(R.id.retry)?.let {
            it.setOnClickListener { retry() }
        }
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(R.id.retry)?.let {
            it.setOnClickListener { retry() }
        }
    }

    private fun initRV() {
        popularExamLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = popularExamLinearLayoutManager
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(requireContext()))
    }

    private fun initViewModel() {
        // The shared view model is scoped to the activity, so other screens in the same activity
        // see the same instance, while AllExamsViewModel below is scoped to this fragment.
        onboardingSharedViewModel = ViewModelProvider(requireActivity(), ViewModelInitializer(
            OnboardingSharedViewModel::class
        ) {
            OnboardingSharedViewModel(resources)
        })[OnboardingSharedViewModel::class.java]

        viewModel = ViewModelProvider(
            this,
            ViewModelInitializer(AllExamsViewModel::class) {
                AllExamsViewModel(resources)
            })[AllExamsViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // Both observers follow viewLifecycleOwner and stop when the view is destroyed.
        viewModel.allExamPageData.observe(viewLifecycleOwner, ::handleResult)
        onboardingSharedViewModel.examCount.observe(viewLifecycleOwner, Observer {
            refreshExamItem(it)
        })
    }

    // -1 leaves the list untouched, -2 refreshes every item
    private fun refreshExamItem(position: Int) {
        // examCount can emit before the first success, so nothing happens until the adapter
        // exists. For example, an emitted 3 calls notifyItemChanged(3).
        if (::popularExamAdapter.isInitialized) {
            when (position) {
                -1 -> return
                -2 -> popularExamAdapter.notifyDataSetChanged()
                else -> popularExamAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        // Only the containers and progress are switched here; the recycler view keeps its current
        // visibility.
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(getView()?.findViewById(R.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume once an adapter exists.
        if (::popularExamAdapter.isInitialized) {
            popularExamAdapter.notifyDataSetChanged()
        }
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(getView()?.findViewById(R.id.empty_state_error_container))
        // The same error details are computed again in postServerError for the analytics event.
        NetworkUtils.getErrorDetails(requireContext(), throwable).also {
            ErrorUtils.showError(requireContext(), it)
        }
        postServerError(throwable)
    }

    fun postServerError(throwable: Throwable) {
        // The event carries the current screen name, the error text, the call-site string and
        // constant attributes.
        val analyticsData = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, throwable)
            fileLineNo = getFileLineNo()
            setConstantAttributes(requireContext())
        }

        if (throwable is HttpException) {
            val apiException: HttpException = throwable
            // For HTTP failures, a missing code is recorded as "-1" and a missing api as an empty
            // string.
            analyticsData.errorCode = (ApiErrorUtils.getErrorCode(apiException) ?: -1).toString()
            analyticsData.api = ApiErrorUtils.getApi(apiException) ?: ""
        }
        postErrorEvent(analyticsData, throwable)
    }

    private fun showLoading() {
        getView()?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
        getView()?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        showShimmer(true)
    }

    /**
     * true shows and starts the shimmer; false hides and stops it.
     */
    private fun showShimmer(boolean: Boolean) {
        if (boolean) binding.shimmerFrameLayout.run {
            visibility = View.VISIBLE
            startShimmer()
        } else binding.shimmerFrameLayout.run {
            visibility = View.GONE
            stopShimmer()
        }
    }

    private fun getFileLineNo(): String {
        return "${Thread.currentThread().stackTrace[2].className.substring(Thread.currentThread().stackTrace[2].className.indexOf(".") + 1)}.${Thread.currentThread().stackTrace[2].methodName}():${Thread.currentThread().stackTrace[2].lineNumber}"
    }

    /**
     * true only when arguments exist and hold true under this key; a missing bundle or key gives
     * false.
     */
    private fun isFromAddMoreExams() = (arguments?.getBoolean(
        "from_add_more_exams",
        false
    ) == true)
}
