/*
 * Shows a dialog for reporting a problem with a question: it screenshots the host activity, loads
 * report options through ReportQuestionViewModel and sends the user's written report. onCreateView
 * captures the screenshot before it inflates the binding and sets up the window. onViewCreated
 * then runs init, which wires views, arguments, the view model, the list and the buttons, and then
 * loadOptions, which uploads any screenshot and fetches the options. Three LiveData observers
 * drive the UI: the options fetch toggles the loading, list and empty states, and the post result
 * toasts, notifies the listener and dismisses. imagePath is shared by the capture, upload and
 * delete steps, and an empty value means no screenshot exists.
 */
package com.dornerio.tbapp.base_question.reportQuestion.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.ReportFragmentBaseBinding
import app.errors.NetworkUtils
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import reportlisteners.IssueReportListener
import com.dornerio.tbapp.base_question.reportQuestion.ReportQuestionViewModel
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import alvirex.ReportQuestionAdapter
import java.io.File
import java.util.Date

/**
 * Must be created through newInstance, because every setting except the listener comes from the
 * arguments Bundle.
 */
class ReportQuestionDialogFragment : BaseDialogFragment() {
    /**
     * lateinit and set by initViewModel; any step that reads it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reportQuestionViewModel: ReportQuestionViewModel
    private lateinit var adapter: ReportQuestionAdapter
    private lateinit var binding: ReportFragmentBaseBinding
    /**
     * These four strings stay empty until readArguments runs, and they become empty again if a key
     * is absent.
     */
    private var questionId: String = ""
    private var moduleId: String = ""
    private var moduleType: String = ""
    private var language: String = ""
    /**
     * Set in onAttach only when the host context implements IssueReportListener, and cleared in
     * onDetach, so it may be null when a report succeeds.
     */
    var listener: IssueReportListener? = null
        private set
    /**
     * The default is false, but newInstance always stores true, so dialogs built through it get
     * true.
     */
    private var selectOnlyOne: Boolean = false
    /**
     * Path of the saved screenshot, or empty if capturing failed or produced no bitmap.
     */
    private var imagePath: String = ""
    /**
     * The default of 1 is replaced in readArguments, where a missing key yields the Bundle default
     * of 0.
     */
    private var testInterfaceVersion: Int = 1
    private var doubtModel: DoubtOneToOneEnableModel? = null

    /**
     * Exceptions are caught and ignored, so the success path still reaches dismiss even if the
     * file cannot be removed.
     */
    private fun deleteScreenshotFile() {
        try {
            if (imagePath.isNotEmpty()) {
                val file = File(imagePath)
                file.delete()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Has to run before setupRecyclerView, because the adapter is built with selectOnlyOne.
     */
    fun readArguments() {
        arguments?.let {
            questionId = it.getString(KEY_QUESTION_ID) ?: ""
            moduleId = it.getString(KEY_MODULE_ID) ?: ""
            moduleType = it.getString(KEY_MODULE_TYPE) ?: ""
            language = it.getString(KEY_LANGUAGE) ?: ""
            selectOnlyOne = it.getBoolean(KEY_SELECT_ONLY_ONE)
            testInterfaceVersion = it.getInt(KEY_TEST_INTERFACE_VERSION)
        }
    }

    /**
     * retry also calls this, so each retry posts the screenshot again whenever imagePath is
     * non-empty.
     */
    fun loadOptions() {
        uploadScreenshotIfPresent()
        reportQuestionViewModel.getReportQuestionData(moduleType = moduleType)
    }

    fun setupRecyclerView() {
        binding.reportRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The check keeps one adapter instance for this fragment if the view is set up again.
        if (!::adapter.isInitialized) {
            adapter = ReportQuestionAdapter(reportQuestionViewModel, selectOnlyOne)
        }
        binding.reportRecyclerView.adapter = adapter
    }

    /**
     * Reverses showLoading: the list becomes visible and the progress bar and both empty states
     * are hidden.
     */
    fun hideLoading() {
        binding.progressBar.root.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.reportRecyclerView.visibility = View.VISIBLE
    }

    fun observeViewModel() {
        // The observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        reportQuestionViewModel.reportDataLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        reportQuestionViewModel.optionsLiveData.observe(viewLifecycleOwner) { options ->
            handleOptions(options)
        }
        reportQuestionViewModel.postResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestResult.Loading -> binding.progressBar.root.visibility = View.VISIBLE
                is RequestResult.Success -> {
                    binding.progressBar.root.visibility = View.GONE
                    ToastUtil.showToast(requireContext(), getString(R.string.report_successful_message))
                    // This runs before dismiss, while the edit box text can still be read for the
                    // callback.
                    listener?.let {
                        val selectedOptions = reportQuestionViewModel.joinSelectedOptions()
                        it.onReportSubmitted(selectedOptions, binding.editBox.text.toString())
                    }
                    deleteScreenshotFile()
                    dismiss()
                }
                is RequestResult.Error -> {
                    binding.progressBar.root.visibility = View.GONE
                    handleReportError(result)
                    dismiss()
                }
            }
        }
    }

    /**
     * The order matters: doubtModel must be set before initViews reads it, readArguments must run
     * before setupRecyclerView uses selectOnlyOne, and initViewModel must come before the steps
     * that use the view model.
     */
    fun init() {
        doubtModel = RemoteConfigManager2.getInstance().doubtOneToOneEnableModel
        initViews()
        readArguments()
        initViewModel()
        setupRecyclerView()
        observeViewModel()
        initNetworkContainer()
        setupSendButton()
    }

    /**
     * Initializes network-error listeners.
     * Clicks on either retry button call retry().
     */
    fun initNetworkContainer() {
        // with(AppViewUtils) brings the setDebouncedClickListener extension into scope.
        with(AppViewUtils) {
            binding.emptyStateNoNetwork.button.setDebouncedClickListener {
                retry()
            }
            binding.emptyStateError.retryButton.setDebouncedClickListener {
                retry()
            }
        }
    }

    fun initViews() {
        // When the remote config model is null, neither branch runs and the title and header keep
        // their layout defaults.
        doubtModel?.apply {
            if (changeReportToDoubt) {
                binding.questionTitle.text = getString(com.dornerio.tbapp.ui.R.string.ask_your_doubt_report_to_our_study_expert)
                binding.headerImage.visibility = View.VISIBLE
            } else {
                binding.questionTitle.text = getString(com.dornerio.tbapp.ui.R.string.report_question)
                binding.headerImage.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the different states of the result from getting report questions.
     */
    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }


    companion object {
        /**
         * Bundle keys shared by newInstance, readArguments and questionIdArgument.
         */
        private const val KEY_QUESTION_ID = "question_id"
        private const val KEY_MODULE_ID = "module_id"
        private const val KEY_MODULE_TYPE = "module_type"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_SELECT_ONLY_ONE = "select_only_one"
        private const val KEY_TEST_INTERFACE_VERSION = "test_interface_version"

        fun newInstance(
            questionId: String,
            moduleId: String,
            moduleType: String,
            language: String,
            testInterfaceVersion: Int = 0
        ): ReportQuestionDialogFragment {
            val fragment = ReportQuestionDialogFragment()
            val args = Bundle().apply {
                putString(KEY_QUESTION_ID, questionId)
                putString(KEY_MODULE_ID, moduleId)
                putString(KEY_MODULE_TYPE, moduleType)
                putString(KEY_LANGUAGE, language)
                // Single selection is always on for dialogs created here.
                putBoolean(KEY_SELECT_ONLY_ONE, true)
                putInt(KEY_TEST_INTERFACE_VERSION, testInterfaceVersion)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Handles a failure to fetch the report questions.
     * Uses the device's connectivity to decide between a network error and a server-side error.
     */
    fun handleError(result: RequestResult.Error<Any>) {
        val e = result.error
        // Being online means the failure came from the server and shows the retryable error state;
        // being offline shows the no-network state.
        if (requireContext().let { NetworkUtils.isOnline(it) })
            onServerError(e)
        else
            onNetworkError(e)
    }

    fun handleSuccess(result: RequestResult.Success<Any>) {
        adapter.submitList(mutableListOf())
        // result.data must be a MutableList, otherwise this cast throws ClassCastException.
        adapter.submitList(result.data as MutableList<Any>)
        hideLoading()
    }

    private fun handleOptions(options: List<String>?) {
        // The edit box and send button are hidden when the options are null, empty, or start with
        // an empty string. For example, [""] hides them and ["Wrong answer"] shows them; only the
        // first element is checked.
        if (options.isNullOrEmpty()) {
            // Hide the edit box and the send button
            binding.editBox.visibility = View.GONE
            binding.sendButton.visibility = View.GONE
        } else {
            if(options.get(0).equals("")){
                binding.editBox.visibility = View.GONE
                binding.sendButton.visibility = View.GONE
            }else{
                // Show the edit box and the send button
                binding.editBox.visibility = View.VISIBLE
                binding.sendButton.visibility = View.VISIBLE
                // The 100 ms delay gives the newly visible edit box and button time to lay out,
                // and the view then scrolls toward the bottom so they come into view.
                lifecycleScope.launch {
                    delay(100)
                    binding.scrollView.scrollY = binding.root.height
                }
            }
        }
    }

    /**
     * Handles a failure to post the report: server errors get a report message, otherwise a network toast.
     */
    private fun handleReportError(result: RequestResult.Error<Any>) {
        val e = result.error
        // This path is used for the report post, not the options fetch, so errors appear as toasts
        // and the dialog is dismissed afterwards instead of showing the empty states.
        if (NetworkUtils.isOnline(requireContext()))
            showReportError(e)
        else
            showNetworkNotFoundToast()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IssueReportListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screenshot is taken before this dialog's layout is inflated, so it captures the host
        // activity's current window.
        captureScreen()
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.ui.R.layout.fragment_report_question_dialog,
            container,
            false
        )

        // Called after binding is assigned, because the fullscreen branch writes to binding.root.
        setupDialogWindow()
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Handles network related errors while calling the report apis
     * @param e the error that occurred
     */
    fun onNetworkError(e: Throwable) {
        // Only the no-network state is shown here; the list stays hidden if showLoading ran
        // earlier.
        e.printStackTrace()
        binding.progressBar.root.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        binding.emptyStateError.root.visibility = View.GONE
        AnimUtils.fadeIn(binding.emptyStateNoNetwork.root)
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Handles the server errors while calling the report apis
     * Hides the progress and no-network views and shows the error state
     * Passes the error message to ErrorUtils
     * @param e the error that occurred
     */
    fun onServerError(e: Throwable) {
        binding.progressBar.root.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.VISIBLE
        AnimUtils.fadeIn(binding.emptyStateError.root)
        // The message shown comes from NetworkUtils.getErrorDetails for the given throwable.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists at this point, so init can safely access binding and viewLifecycleOwner.
        init()
        loadOptions()
    }

    fun uploadScreenshotIfPresent() {
        // Check if there's a screenshot to upload
        if (imagePath.isNotEmpty()) {
            // The upload result is not observed in this class.
            reportQuestionViewModel.postScreenshot(imagePath)
        }
    }

    fun setupDialogWindow() {
        // Does nothing when the dialog or its window is null.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val activityName = activity?.javaClass?.simpleName
            // Fullscreen handling applies only when the host activity's simple class name matches
            // this string exactly.
            if(activityName == "ASMTestQuestionActivity"){
                // Remove title bar
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                // Remove notification bar
                dialog?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN

                binding.root.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                // Each time system UI visibility changes, the immersive sticky, fullscreen and
                // hide navigation flags are applied again, so the bars hide again after the user
                // reveals them.
                dialog?.window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility: Int ->
                    dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            ) }
            }
        }
    }
       fun showReportError(e: Throwable) {
            // A parsed message containing " 2 times" gets the already-reported toast; a null or
            // any other message gets the generic could-not-report toast.
            val errorMessage = NetworkUtils.parseErrorMessage(e)
            if (errorMessage != null && errorMessage.contains(" 2 times")) {
                ToastUtil.showToast(requireContext(), "Question already reported 2 times.")
            } else {
                ToastUtil.showToast(requireContext(), getString(R.string.could_not_report))
            }
        }

    /**
     * Shows the loading indicators. Should be called to catch the onLoading callback from the observer.
     */
    fun onLoading() = showLoading()

    /**
     * Retry the getReportedQuestion call in the ViewModel
     */
    private fun retry() = loadOptions()

    /**
     * Clears the network error views and shows the progress bar
     */
    fun showLoading() {
        binding.progressBar.root.visibility = View.VISIBLE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.reportRecyclerView.visibility = View.GONE
    }

    /**
     * Shows a toast with text displaying a network error
     */
    fun showNetworkNotFoundToast() {
        ToastUtil.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Saves a screenshot of the current activity so it can be attached to the report.
     */
    fun captureScreen() {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", Date())
        try {
            // The decor root view's drawing cache is copied with createBitmap before the cache is
            // disabled, so the bitmap stays valid afterward.
            val v1: View? = activity?.window?.decorView?.rootView
            v1?.isDrawingCacheEnabled = true
            val bitmap = v1?.drawingCache?.let { Bitmap.createBitmap(it) }
            v1?.isDrawingCacheEnabled = false
            // Reads the argument directly, because captureScreen runs in onCreateView before
            // readArguments fills questionId; "reportSS" is used when the key is missing.
            var imageName = questionIdArgument() ?: "reportSS"
            bitmap?.let {
                imagePath = ImageUtils.saveBitmapToDirectory(requireContext(), it, imageName, 25)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun questionIdArgument(): String? =
        arguments?.getString(KEY_QUESTION_ID)

    fun setupSendButton() {
        AppViewUtils.apply {
            binding.sendButton.setDebouncedClickListener {
                // The report needs at least 20 characters: 19 characters shows a toast, and 20 or
                // more sends the report, whose outcome arrives through postResultLiveData.
                if (binding.editBox.length() < 20) {
                    ToastUtil.showToast(requireContext(), getString(R.string.tell_us_more_about_the_issue))
                } else {
                    // An empty language argument is sent as "English".
                    val lang = language.ifEmpty { "English" }
                    reportQuestionViewModel.postReportedQuestion(
                        questionId,
                        binding.editBox.text.toString(),
                        lang, moduleId, moduleType, testInterfaceVersion
                    )
                }
            }
        }
    }

    fun initViewModel() {
        // Scoped to this fragment, so the adapter and the observers share one view model instance.
        reportQuestionViewModel = ViewModelProvider(this).get(ReportQuestionViewModel::class.java)
    }
}
