/*
 * Shows the recommendation list for one test and lets the user start an item as a quiz.
 * onViewCreated parses testId and type from the arguments, observes the view model's
 * recommendations LiveData and sets up the list, its decoration and the item click listener.
 * onResume then asks the view model to fetch, so the list is requested again on every resume. Each
 * RequestResult drives the UI: Loading shows the progress container, Success hides it and submits
 * the data to the adapter, and Error shows a message. For an error, connectivity decides between
 * network and server wording, and server errors are also reported to analytics.
 */
package com.dornerio.tbapp.android.ui.activities.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding2.HeaderRecyclerBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.courses.repo.RecommendationRepo

import com.dornerio.tbapp.android.ui.activities.recommendation.RecommendationAdapter as AttemptDateViewHolder
import promotion.TestPromotionItemDecoration as DeeplinkRouter
import com.dornerio.tbapp.android.ui.activities.recommendation.RecommendationViewModel as ErrorHelper

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper

import testattempt.TestAttemptParams

import viewmodels.ViewModelInitializer

import retrofit2.HttpException

class RecommendationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: HeaderRecyclerBinding

    companion object {
        fun newInstance(bundle: Bundle): RecommendationFragment {
            return RecommendationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The factory builds a RecommendationRepo from the fragment's resources and passes it to
     * ErrorHelper. viewModels scopes the instance to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<ErrorHelper> {
        ViewModelInitializer(ErrorHelper::class) {
            val repo = RecommendationRepo(resources)
            ErrorHelper(repo)
        }
    }

    /**
     * Both fields start empty. While testId stays empty, loadRecommendations does nothing.
     */
    private var testId: String = ""
    private var type: String = ""

    fun parseArguments() {
        arguments?.let {
            if (it.containsKey("start_params")) {
                // API 33 (TIRAMISU) and later use the typed getParcelable overload, and older
                // versions use the untyped one. Either may return null, which leaves testId and
                // type unchanged.
                val safeParms =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "start_params",
                            RecommendationActivity.RecommendationStartParam::class.java
                        )
                    } else
                        it.getParcelable<RecommendationActivity.RecommendationStartParam>("start_params")
                safeParms?.let { it0 ->
                    testId = it0.testId
                    // A null type is stored via orEmpty, so fetchRecommendations always receives a
                    // non-null String.
                    type = it0.type.orEmpty()

                }
            }

        }
    }

    lateinit var adapter: AttemptDateViewHolder
    private var languages: MutableList<String> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.recommendation_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refetches. The observer registered in
        // onViewCreated is already in place by then.
        loadRecommendations()
    }

    /**
     * Order matters. Arguments are parsed before onResume fetches, and initRV must create the
     * adapter before initClickListeners sets its listener, or the lateinit access throws.
     */
    fun init() {
        parseArguments()
        observeResult()
        initRV()
        initClickListeners()
        initNetworkContainer()

    }

    fun loadRecommendations() {
        if (testId.isNotEmpty())
            viewModel.fetchRecommendations(testId, type)
    }

    fun observeResult() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers a new observer.
        viewModel.recommendations().observe(viewLifecycleOwner) { requestResult ->
            handleResult(requestResult)
        }
    }

    /**
     * Any other RequestResult variant leaves the UI unchanged.
     */
    fun handleResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success<*> -> handleSuccess(requestResult)
            is RequestResult.Error<*> -> handleError(requestResult)
            else -> {
                // NO OP
            }
        }
    }

    fun handleSuccess(requestResult: RequestResult.Success<*>) {
        hideLoading()
        // The success payload must be an ArrayList, or this cast throws ClassCastException.
        submitList(requestResult.data as ArrayList<Any>)
    }

    fun submitList(testList: ArrayList<Any>) {
        adapter.submitList(testList)
    }

    fun handleError(requestResult: RequestResult.Error<*>) {
        // Connectivity is checked when the error arrives. If offline, the fixed network message is
        // shown. If online, the message comes from the throwable and an analytics event is posted.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(requestResult.throwable)
        else onNetworkError(requestResult.throwable)

    }


    fun initClickListeners() {
        languages.add("English")
        languages.add("Hindi")


        // Items with a null id are ignored. Any other item starts a test attempt flagged as a quiz
        // with from set to "All Quizzes".
        adapter.setItemClickListener { test: Test ->
            val id = test.id
            if (id != null) {
                val params = TestAttemptParams(id, isQuiz = true, from = "All Quizzes")
                TestAttemptActivityHelper.startTestAttempt(
                    context,
                    params
                )
            }
        }
    }

    fun initNetworkContainer() {

    }


    fun initRV() {
        adapter = AttemptDateViewHolder(requireContext(), "Recommendation")


        // Added each time initRV runs, which is once per created view.
        binding.recyclerView.addItemDecoration(
            DeeplinkRouter(
                requireContext(),
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.adapter = adapter
    }

    fun onLoading() {
        showLoading()
    }

    fun onNetworkError(e: Throwable) {
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }


    fun onServerError(e: Throwable) {
        ErrorUtils.showError(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), e)
        )
        postServerError(e)
    }

    fun postServerError(throwable: Throwable) {
        // Collects the screen name, error message, call-site text and constant attributes, then
        // hands them with the throwable to postErrorEvent.
        val errorStateEventAttributes = ErrorStateEventAttributes()
        val currentScreenName = Analytics.getCurrentScreenName()
        errorStateEventAttributes.screen = currentScreenName
        errorStateEventAttributes.errorMsg =
            NetworkUtils.getErrorDetails(context, throwable)
        errorStateEventAttributes.fileLineNo = getFileLineNo()
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only HttpException carries an error code and api. A null code or api falls back to -1 or
        // "". For other throwables these fields are left unset.
        if (throwable is HttpException) {
            errorStateEventAttributes.errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
            errorStateEventAttributes.api = ApiErrorUtils.getApi(throwable) ?: ""
        }
        postErrorEvent(errorStateEventAttributes, throwable)
    }

    // Describes the calling frame as "Class.method():line".
    fun getFileLineNo(): String {
        // Drops everything up to and including the first dot, so "a.b.C" becomes "b.C". A name
        // with no dot is kept whole, since indexOf returns -1 and substring starts at 0.
        val fullClassName = Thread.currentThread().getStackTrace()[2].className
        val className = fullClassName.substring(
            fullClassName.indexOf(
                "."
            ) + 1
        )
        // The stack trace is fetched again for the method name and the line number, each time from
        // index 2.
        return "$className.${Thread.currentThread().getStackTrace()[2].methodName}():" + "${
            Thread.currentThread().getStackTrace()[2].lineNumber
        }"
    }


    /**
     * Hides the list and both empty-state containers and shows the progress container. Each lookup
     * is skipped if the view is gone or that id is not found.
     */
    fun showLoading() {
        binding.recyclerView.visibility = View.GONE
        view?.let {
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
                View.VISIBLE
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
                View.GONE
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
                View.GONE
        }
    }

    /**
     * The reverse of showLoading: shows the list and hides the progress container and both empty
     * states.
     */
    fun hideLoading() {
        binding.recyclerView.visibility = View.VISIBLE
        view?.let {
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
                View.GONE
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
                View.GONE
            it.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
                View.GONE
        }
    }


}
