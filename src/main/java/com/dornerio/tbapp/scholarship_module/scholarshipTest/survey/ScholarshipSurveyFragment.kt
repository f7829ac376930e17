/*
 * Loads a scholarship survey through the view model, shows its questions in a vertical list and
 * lets the user post answers for the scholarship id given in the arguments. onCreateView stores
 * the binding, then onViewCreated runs init, which reads the arguments, wires the retry buttons,
 * sets the layout manager, observes the survey, answers and post results, and starts the load.
 * Survey results switch the progress, no-network and error containers, found by id in the fragment
 * view. Each answers update enables or disables the submit button. A successful post or the close
 * icon sends an analytics event and finishes the activity.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.CustomFormActionEvent
import app.analytics.events.CustomFormViewedEvent
import scholarship.binding.SurveyLayoutBaseBinding
import clicks.onDebouncedClick as setDebouncedClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomFormActionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomFormViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.scholarshipTest.survey.Question
import com.dornerio.tbapp.models.scholarshipTest.survey.SurveyAnswers
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import factories.ViewModelFactory
import retrofit2.HttpException
import app.config.AppPreferences
import scholarship.survey.ScholarshipSurveyAdapter
import scholarship.survey.ScholarshipSurveyViewModel
import com.dornerio.tbapp.base.utils.ToastUtil

class ScholarshipSurveyFragment : BaseFragment() {

    /**
     * Filled from the arguments with toString, so a missing key is stored as the text "null", not
     * as null.
     */
    private var testId: String? = null
    private var testName: String? = null
    /**
     * Set only when arguments exist, so newInstance needs a non-null bundle or submitAnswers
     * throws on first access.
     */
    private lateinit var scholarshipId: String
    lateinit var binding: SurveyLayoutBaseBinding

    private var questions: ArrayList<Any>? = null
    /**
     * Holds the globalForType of the last Question in the loaded list and stays null when the list
     * has none, in which case analytics gets "null".
     */
    private var questionType: String? = null

    /**
     * Scoped to this fragment and built through the factory with the fragment's resources, so the
     * same instance survives configuration changes.
     */
    private val viewModel by viewModels<ScholarshipSurveyViewModel> {
        ViewModelFactory(ScholarshipSurveyViewModel::class) { ScholarshipSurveyViewModel(resources) }
    }
    private lateinit var adapter: ScholarshipSurveyAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Sends a form action event with a fixed form id, the test id as action, the test name as
     * field and the question type as value. Called with "Submitted" after a successful post and
     * "Closed" from the close icon.
     */
    private fun trackFormAction(status: String) {
        val event = CustomFormActionEvent(
            CustomFormActionEventAttributes().apply {
                setFormId("Scholarship Survey")
                setFormAction(testId.toString())
                setFormField(testName.toString())
                setFormValue(questionType.toString())
                setFormStatus(status)
            }
        )
        Analytics.trackEvent(event, context)
    }

    /**
     * Called once per successful load, after handleSurveySuccess has set questionType, so the
     * event carries the last question's type.
     */
    private fun trackFormViewed() {
        val event = CustomFormViewedEvent(
            CustomFormViewedEventAttributes().apply {
                setFormType("Scholarship Survey")
                setFormId(testId.toString())
                setFormSource(testName.toString())
                setFormStatus(questionType.toString())
            }
        )
        Analytics.trackEvent(event, context)
    }

    companion object {
        /**
         * The bundle should hold "test_id", "test_name" and "scholarship_id", the keys
         * readArguments reads.
         */
        fun newInstance(bundle: Bundle?): ScholarshipSurveyFragment {
            val fragment = ScholarshipSurveyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Rebinds the click listener on every call, so a tap posts the answers snapshot from the most
     * recent observer update.
     */
    private fun enableSubmit(answers: SurveyAnswers?) {
        binding.scButtonLayout.setBackgroundResource(R.drawable.bg_blue_4788f4_rounded_4dp)
        binding.scButtonLayout.isClickable = true
        setupSubmitButton(answers)
    }

    private fun disableSubmit() {
        binding.scButtonLayout.setBackgroundResource(R.drawable.bg_grey_d6dde3_rounded_4dp)
        binding.scButtonLayout.isClickable = false
    }

    /**
     * Loading is ignored here, so no progress indicator is shown while answers are being posted.
     */
    private fun handleSubmitResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success<*> -> onSubmitSuccess(result)
            is RequestResult.Error<*> -> onSubmitError(result)
        }
    }

    /**
     * Builds "Class.method():line" from stack frame 2. The class name is cut after its first dot,
     * so "com.app.Foo" becomes "app.Foo". A name without a dot gives indexOf -1, start 0, and is
     * kept whole.
     */
    private fun getFileLineNo(): String {
        return StringBuilder().append(
            ((Thread.currentThread().stackTrace[2])
                .className).substring(Thread.currentThread().stackTrace[2].className.indexOf(".") + 1)
        )
            .append(".")
            .append((Thread.currentThread().stackTrace[2]).methodName).append("()").append(":")
            .append(
                Thread.currentThread().stackTrace[2].lineNumber
            )
            .toString()
    }

    /**
     * Hides the progress and both empty-state containers and shows the list. Called at the end of
     * every successful load, including an empty one.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.surveyRecycler.visibility = View.VISIBLE
    }

    /**
     * Order matters: the toast and the analytics event go out and the completion flag is stored
     * before the activity is finished.
     */
    private fun onSubmitSuccess(success: RequestResult.Success<*>) {
        context?.let {
            ToastUtil.showToast(
                it, "Thank you!"
            )
        }
        trackFormAction("Submitted")
        AppPreferences.markUserSurveyCompleted()
        activity?.finish()
    }

    /**
     * The layout manager is created in initRV before any load result can reach initAdapter, which
     * uses it. Observers are registered before loadSurvey so the loading state and the result
     * reach the UI.
     */
    private fun init() {
        readArguments()
        initNetworkContainer()
        initRV()
        initViewModelObservers()
        loadSurvey()
        initClickListeners()
    }

    /**
     * Builds a fresh adapter on each successful load, so a retry after an error replaces the
     * previous one.
     */
    private fun initAdapter() {
        adapter = ScholarshipSurveyAdapter(viewModel)
        binding.surveyRecycler.adapter = adapter
        binding.surveyRecycler.layoutManager = linearLayoutManager
        binding.surveyRecycler.adapter = adapter
    }

    /**
     * Both the no-network and the server-error panels have their own retry view, and both repeat
     * the survey load.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(
            UiIds.retry
        )?.setOnClickListener {
            retry()
        }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(
            UiIds.retry
        )?.setOnClickListener {
            retry()
        }
    }

    private fun retry() {
        loadSurvey()
    }

    /**
     * Must run before initAdapter, which reads this lateinit manager.
     */
    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.surveyRecycler.layoutManager = linearLayoutManager
    }

    private fun initViewModelObservers() {
        viewModel.surveyDataResult.observe(viewLifecycleOwner, Observer(::handleSurveyResult))

        viewModel.surveyAnswers.observe(viewLifecycleOwner, Observer { answers ->
            // Submit is enabled only when there are answers and every question has at least one selection
            val isSurveyComplete = answers?.surveyAnswersList?.let { list ->
                list.isNotEmpty() && list.all { it.mo?.size!! >= 1 }
            } ?: false
            if (isSurveyComplete) {
                enableSubmit(answers)
            } else {
                disableSubmit()
            }
        })

        // Post results are handled apart from load results, so a failed post shows only a toast
        // and leaves the survey on screen.
        viewModel.postResult.observe(viewLifecycleOwner, Observer(::handleSubmitResult))
    }

    private fun handleSurveyResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onSurveyLoading()
            is RequestResult.Success<*> -> handleSurveySuccess(result)
            is RequestResult.Error<*> -> handleSurveyError(result)
        }
    }

    /**
     * When arguments are null nothing is assigned, leaving testId and testName null and
     * scholarshipId uninitialised.
     */
    private fun readArguments() {
        arguments?.let {
            testId = it.getString("test_id").toString()
            testName = it.getString("test_name").toString()
            scholarshipId = it.getString("scholarship_id").toString()
        }
    }

    private fun loadSurvey() {
        viewModel.loadSurveyData()
    }

    /**
     * An error while online is treated as a server error, which is also reported to analytics. An
     * error while offline shows the no-network panel.
     */
    private fun handleSurveyError(error: RequestResult.Error<*>) {
        val throwable = error.error
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(throwable)
        else
            onNetworkError(throwable)
    }

    private fun handleSurveySuccess(success: RequestResult.Success<*>) {
        // The payload is cast without a check. Items that are not Question are skipped when
        // registering ids but still go to the adapter.
        val questionList = success.data as ArrayList<Any>
        questions = questionList
        questionList.forEach loop@{ question ->
            if (question is Question) {
                // Registers each question's form id with the view model, or an empty string when
                // formId is null.
                viewModel.addQuestion(question.formId.orEmpty())
                questionType = question.globalForType
            }
        }
        trackFormViewed()
        initAdapter()

        // An empty list hides the submit button, and no list is handed to the adapter.
        if (questionList.isEmpty()) {
            binding.scButtonLayout.visibility = View.GONE
            binding.surveyRecycler.visibility = View.GONE
        } else {
            adapter.submitList(questionList)
        }

        hideLoading()
    }

    private fun submitAnswers(answers: SurveyAnswers?) {
        // Passes null for the list when answers is null, together with the id read from the
        // arguments.
        viewModel.postSurveyResponse(answers?.surveyAnswersList, scholarshipId)
    }

    // MARK:- Framework methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the property and is assigned to it before returning, so init
        // and the helpers can use it.
        val binding = DataBindingUtil.inflate<SurveyLayoutBaseBinding>(
            inflater,
            com.dornerio.tbapp.scholarship_module.R.layout.scholarship_survey_fragment,
            container,
            false
        )
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists for the findViewById lookups in init.
        init()
    }

    private fun onSurveyLoading() {
        showLoading()
    }

    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.surveyRecycler.visibility = View.GONE
    }


    /**
     * Shows only the no-network panel and leaves the list visibility as showLoading set it.
     */
    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(
            view?.findViewById<View?>(UiIds.empty_state_no_network_container)
        )
        ErrorUtils.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Shows the error panel with the detail text for the throwable, then records an error-state
     * analytics event.
     */
    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE

        AnimUtils.animateView(
            view?.findViewById<View?>(UiIds.empty_state_error_container)
        )
        val msg: String = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), msg)
        postServerError(e)
    }

    /**
     * Only a toast with the throwable's text is shown. The button stays enabled, so the user can
     * tap submit again.
     */
    private fun onSubmitError(error: RequestResult.Error<*>) {
        context?.let {
            ToastUtil.showToast(
                it, error.error.toString()
            )
        }
    }

    /**
     * Callers pass a non-null throwable. For an HttpException the code falls back to -1 and the
     * api to an empty string when they cannot be read.
     */
    private fun postServerError(e: Throwable?) {
        val errorMapping = ErrorStateEventAttributes()
        errorMapping.screen = Analytics.getCurrentScreenName()
        errorMapping.errorMsg = NetworkUtils.instance.getErrorDetails(context, e!!)
        // The file and line are taken from inside this method, so they point here, not at the
        // original failure.
        errorMapping.fileLineNo = getFileLineNo()
        errorMapping.setConstantAttributes(requireContext())
        if (e is HttpException) {
            errorMapping.errorCode = (ApiErrorUtils.getErrorCode(e) ?: -1).toString()
            errorMapping.api = ApiErrorUtils.getApi(e) ?: ""
        }
        postErrorEvent(errorMapping, e)
    }

    private fun initClickListeners() {
        // The close icon sits in the success animation layout. It records "Closed" before
        // finishing the activity.
        binding.successAnimationBinding.crossIv.setDebouncedClickListener {
            trackFormAction("Closed")
            activity?.finish()
        }
    }

    private fun setupSubmitButton(answers: SurveyAnswers?) {
        // The debounced listener captures the answers passed in, and each enableSubmit call
        // replaces it with a newer one.
        binding.scButtonLayout.setDebouncedClickListener {
            submitAnswers(answers)
        }
    }
}
