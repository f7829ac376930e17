/*
 * Shows a full-screen report dialog and sends the chosen reason to ReportDoubtViewModel. Its radio
 * options depend on the type of the reported item ("doubt", "answers" or anything else), which
 * comes from the DeleteDoubtBundle in the arguments. The view is inflated in onCreateView;
 * onViewCreated then wires the click listeners, builds the options, creates the view model and
 * observes its reportDoubtResult. Submitting builds a ReportDoubtBody from the entity id, the type
 * and the option text. A successful response posts a DeleteDoubtRequest on the default EventBus,
 * dismisses the dialog and shows a toast.
 */
package com.dornerio.tbapp.base_doubt.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.doubt.databinding2.ReportDialogBaseBinding
import app.doubts.DeleteDoubtRequest
import app.doubt.ui.ReportDoubtViewModel
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus

class ReportDoubtDialogFragment : BaseDialogFragment() {
    private lateinit var binding: ReportDialogBaseBinding
    private lateinit var viewModel: ReportDoubtViewModel

    /**
     * The same params object is passed to every option button, and addOptionButton sets its bottom
     * margin to 50 on each call.
     */
    private var buttonLayoutParams = RadioGroup.LayoutParams(
        RadioGroup.LayoutParams.WRAP_CONTENT,
        RadioGroup.LayoutParams.WRAP_CONTENT
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.base_doubt.R.layout.report_doubt_dialog_fragment,
            container,
            false
        )

        // This runs here, before the returned view becomes the dialog content, because
        // Window.requestFeature must be called before content is added.
        setupDialogWindow()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart has shown the dialog and stretches its window to fill the
        // screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /**
     * viewModel is lateinit, so initViewModels must run before observeViewModel. The click
     * listeners set earlier touch viewModel only when a click arrives.
     */
    private fun init() {
        initViews()
        initViewModels()
        observeViewModel()
    }

    private fun onResultObserved(result: RequestResult<*>) {
        handleResult(result)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // RadioGroup gives -1 when nothing is checked, so the lookup returns null and the else
        // branch shows a toast instead of submitting.
        val selectedReason = binding.reportMessagesGroup.checkedRadioButtonId
        // Returns an integer which represents the selected radio button's ID
        val radioButton = binding.root.findViewById<AppCompatRadioButton>(selectedReason)

        if (radioButton != null) {
            val option = radioButton.text.toString()
            // A missing bundle gives an empty type. On API 33 and above the typed getParcelable
            // overload is used.
            val type = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("report_doubt_bundle", DeleteDoubtBundle::class.java)
                else it.getParcelable<DeleteDoubtBundle>("report_doubt_bundle")
            }?.type ?: ""
            val entityId = getEntityId()

            if (option.isNotEmpty()) {
                submitReport(option, type, entityId)
            }
        } else
            ToastUtil.showToast(activity, getString(R.string.report))
    }

    private fun setClickListeners() {
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.reportButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun setupDialogWindow() {
        if (dialog != null) {
            val window = dialog?.window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun addOptions() {
        val bundle = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("report_doubt_bundle", DeleteDoubtBundle::class.java)
            else it.getParcelable<DeleteDoubtBundle>("report_doubt_bundle")
        } ?: return
        // "doubt" and "answers" each select their own list, and any other type, including an empty
        // one, gets the comment list. Each list has five reasons, and the last two are the same in
        // all three.
        val options = when (bundle.type) {
            "doubt" -> getDoubtOptions()
            "answers" -> getAnswerOptions()
            else -> getCommentOptions()
        }

        for(option in options) {
            val button = AppCompatRadioButton(activity)
            button.text = option
            addOptionButton(button)
        }
    }

    private fun addOptionButton(button: AppCompatRadioButton) {
        button.setTextAppearance(activity, R.style.Body1PrimaryLeft)
        // A unique generated id lets the RadioGroup track the checked button and lets
        // onSubmitClick find it through checkedRadioButtonId.
        button.id = View.generateViewId()
        buttonLayoutParams.setMargins(0, 0, 0, 50)
        button.setPadding(20, 0, 20, 0)
        binding.reportMessagesGroup.addView(button, buttonLayoutParams)
    }

    private fun getDoubtOptions() = listOf(
        getString(R.string.offence_one),
        getString(R.string.offence_two),
        getString(R.string.offence_three),
        getString(R.string.offence_four),
        getString(R.string.offence_five)
    )

    private fun getCommentOptions() = listOf(
        getString(R.string.comment_offense_one),
        getString(R.string.comment_offense_two),
        getString(R.string.comment_offese_three),
        getString(R.string.offence_four),
        getString(R.string.offence_five)
    )

    private fun getAnswerOptions() = listOf(
        getString(R.string.answer_offense_one),
        getString(R.string.answer_offence_two),
        getString(R.string.answer_offence_three),
        getString(R.string.offence_four),
        getString(R.string.offence_five)
    )

    /**
     * This reads the key written by newInstance and is null if the arguments or the key are
     * missing.
     */
    private fun getEntityId() = arguments?.getString("ENTITY_IT")

    private fun initViewModels() {
        viewModel = ViewModelProviders.of(this, ReportDoubtViewModelFactory()).get(ReportDoubtViewModel::class.java)
    }

    private fun initViews() {
        setClickListeners()
        addOptions()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The fragment is the lifecycle owner, so results arrive only while it is at least
            // started, and the observer is dropped when it is destroyed.
            reportDoubtResult.observe(this@ReportDoubtDialogFragment, { result -> onResultObserved(result) })
        }
    }

    /**
     * Every state of reportDoubtResult passes through here, and Loading changes nothing on screen.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Error -> handleError()
        }
    }

    private fun handleLoading() {}


    private fun handleSuccess(successResponse: RequestResult.Success<*>) {
        // The data is cast to ReportDoubtResponse. When success is false nothing happens and the
        // dialog stays open.
        val response = successResponse.data as ReportDoubtResponse
        if (response.success) {
            val bundle = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("report_doubt_bundle", DeleteDoubtBundle::class.java)
                else it.getParcelable<DeleteDoubtBundle>("report_doubt_bundle")
            } ?: return
            // For example, type "answers" posts "doubt_answer_reported" together with the original
            // bundle and shows "Doubt Answer has been Reported".
            val event = when(bundle.type) {
                "doubt" -> "doubt_reported"
                "answers" -> "doubt_answer_reported"
                else -> "doubt_comment_reported"
            }
            val reportDoubtEvent = DeleteDoubtRequest(event, bundle)
            EventBus.getDefault().post(reportDoubtEvent)
            dismiss()
            ToastUtil.showToast(activity, when(bundle.type) {
                "doubt" -> getString(R.string.doubt_has_been_reported)
                "answers" -> "Doubt Answer has been Reported"
                else -> "Doubt comment has been Reported"
            })
        }
    }

    private fun handleError() {
        ToastUtil.showToast(activity, getString(R.string.something_went_wrong))
    }

    private fun submitReport(option: String, type: String, entityId: String?) {
        // Without an entity id no request is sent, no message appears, and the dialog stays open.
        if (entityId != null) {
            val body = ReportDoubtBody(
                entityId,
                type,
                option
            )
            viewModel.reportDoubt(body)
        }
    }

    companion object Factory {
        /**
         * This stores the entity id under "ENTITY_IT" and the bundle under "report_doubt_bundle",
         * the keys that getEntityId, addOptions, onSubmitClick and handleSuccess read.
         */
        fun newInstance(entityID: String, deleteDoubtBundle: DeleteDoubtBundle): ReportDoubtDialogFragment {
            val frag = ReportDoubtDialogFragment()
            val args = Bundle()
            args.putString("ENTITY_IT", entityID)
            args.putParcelable("report_doubt_bundle", deleteDoubtBundle)
            frag.arguments = args
            return frag
        }
    }
}
