/*
 * Shows a full-screen dialog where the user picks one of three offence texts and reports it
 * against the entity ID given to newInstance. onViewCreated runs setUp, which builds the radio
 * buttons and listeners, gets the ViewModel, then observes its results. Each Resource posted back
 * goes through handleResult: a successful reply closes the dialog with a toast, and an error shows
 * a generic toast.
 */
package com.dornerio.tbapp.reportDoubt.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import kotlinx.android.synthetic.main.report_doubt_dialog_fragment.*

class ReportDoubtDialogFragment : DialogFragment() {

    // One instance passed to every addView call, so all offence buttons share it and its margins.
    private val radioButtonParams: RadioGroup.LayoutParams =
        RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)

    private lateinit var viewModel: ReportDoubtViewModel
    private lateinit var rootView: View


    companion object Factory {
        /**
         * Creating a factory for instantiating [ReportDoubtDialogFragment], and
         * allowing for arguments to be passed through a bundle.
         */
        fun newInstance(entityID: String): ReportDoubtDialogFragment {
            val args = Bundle()
            val fragment = ReportDoubtDialogFragment()
            // This key must match the one read in getEntityId; a null value means no report is
            // ever sent.
            args.putString("ENTITY_IT", entityID)
            fragment.arguments = args
            return fragment
        }
    }

    // The generated ID lets the RadioGroup track the checked button and lets findViewById find it
    // later; the shared params get a 50-pixel bottom margin.
    private fun addRadioButton(button: AppCompatRadioButton) {
        button.apply {
            setTextAppearance(activity, R.style.Body1PrimaryLeft)
            id = View.generateViewId()
            radioButtonParams.setMargins(0, 0, 0, 50)
            setPadding(20, 0, 20, 0)

            // reportMessagesRG is a synthetic view lookup, so the fragment's view must already
            // exist; setUp only runs from onViewCreated.
            val rg: RadioGroup = reportMessagesRG
            rg.addView(button, radioButtonParams)
        }
    }

    private fun addOffenceButtons() {
        val offences = getOffenceOptions()
        for (item in offences) {
            val button = AppCompatRadioButton(activity)
            button.text = item
            addRadioButton(button)
        }
    }

    private fun getOffenceOptions(): List<String> {
        return listOf(getString(R.string.offence_one), getString(R.string.offence_two), getString(R.string.offence_three))
    }

    private fun getEntityId() = arguments?.getString("ENTITY_IT")


    // initViewModels must run before observeResults, which reads viewModel; the click listeners
    // set earlier touch viewModel only when tapped.
    private fun setUp() {
        initViews()
        initViewModels()
        observeResults()
    }

    private fun observeResults() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.results.observe(this, object : Observer<Resource<out Any>> {
            override fun onChanged(result: Resource<out Any>?) {
                handleResult(result as Resource<*>)
            }
        })
    }

    private fun initViewModels() {
        viewModel = ViewModelProviders.of(this, ReportDoubtViewModelFactory())
            .get(ReportDoubtViewModel::class.java)
    }

    private fun initViews() {
        setupClickListeners()
        addOffenceButtons()
    }

    private fun showErrorToast() {
        Common.showToast(activity, getString(R.string.something_went_wrong))
    }

    private fun showLoading() {
    }

    private fun handleResult(result: Resource<*>) {
        when (result) {
            is Resource.Loading ->
                showLoading()

            is Resource.Success ->
                handleSuccess(result)

            is Resource.Error ->
                showErrorToast()
        }
    }

    // If success is false nothing happens: the dialog stays open and no toast is shown.
    private fun handleSuccess(result: Resource.Success<*>) {
        val response: ReportDoubtResponse = result.data as ReportDoubtResponse
        if (response.success) {
            dismiss()
            Common.showToast(activity, getString(R.string.doubt_has_been_reported))
        }
    }

    private fun setupClickListeners() {
        cancelBtn.setOnClickListener {
            dismiss()
        }

        // With nothing checked, checkedRadioButtonId is -1, findViewById returns null and the user
        // is asked to choose; otherwise the button's text becomes the report message.
        reportBtn.setOnClickListener {
            val rg = reportMessagesRG
            val radioButtonId = rg.checkedRadioButtonId
            val radioButton = rootView.findViewById<AppCompatRadioButton>(radioButtonId)

            if (radioButton == null) {
                Common.showToast(activity, getString(R.string.choose_report))
            } else {
                val text = radioButton.text.toString()
                val entityID = getEntityId()

                if (text.isNotEmpty()) submitReport(text, "doubt", entityID)
            }
        }
    }

    private fun submitReport(message: String, type: String, entityID: String?) {
        // A null entity ID skips the call, so nothing is sent and nothing is shown.
        entityID?.apply {
            viewModel.reportDoubt(ReportDoubtBody(this, type, message))
        }

    }


    // requestFeature must run before the window's content is added, which is why this is called
    // from onCreateView.
    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.report_doubt_dialog_fragment, container, false)
        configureWindow()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so MATCH_PARENT here makes the dialog fill the screen
        // rather than wrap its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }


    // Synthetic view references need the fragment's view, which is only set after onCreateView
    // returns.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }
}
