/*
 * Shows a bottom sheet that asks the student for a mobile number and sends it as a lead through
 * LeadGenerationViewModel. On view creation, init reads the arguments, asks the view model to
 * strip the country code, registers LiveData observers and wires the views. A submit click sends
 * the typed number to validateMobile, and a valid number comes back on validMobile and is posted
 * with postLead. postLeadResult then either opens LeadSuccessDialogFragment and dismisses, or
 * shows a toast. The Intercom launcher is hidden while the sheet is resumed and shown again,
 * raised by 130 dp, on pause.
 */
package com.dornerio.tbapp.select.lead

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.AppPreferences
import databinding.RequestCallBinding
import app.ui.dimens.AppViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R
import viewmodelutils.ViewModelInitializer
import lead.LeadGenerationViewModel

class LeadGenerationFragment: BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the flag under the "isSkillCourse" key that readArguments reads back, so both
         * keys must match.
         */
        fun newInstance(isSkillCourse: Boolean): LeadGenerationFragment {
            val bundle = Bundle()
            bundle.putBoolean("isSkillCourse", isSkillCourse)
            val fragment = LeadGenerationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isSkillCourse: Boolean = false
    lateinit var binding: RequestCallBinding

    /**
     * Scopes the view model to this fragment and builds it on first access, with a
     * TestBookSelectRepo over this fragment's resources.
     */
    private val viewModel by viewModels<LeadGenerationViewModel> {
        ViewModelInitializer(LeadGenerationViewModel::class) {
            LeadGenerationViewModel(TestBookSelectRepo(resources))
        }
    }

    private var enteredNumber = ""
    lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithEditText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, com.dornerio.tbapp.select.R.layout.lead_generation_fragment, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        IntercomHelper.showLauncher(AppViewUtils.instance.systemDpToPx(130))
    }

    override fun onResume() {
        super.onResume()
        IntercomHelper.hideLauncher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Observers are registered before initViews, but LiveData delivers to viewLifecycleOwner only
     * once the view is started, so a trimmedNumber value, when one arrives, replaces the number
     * that initViews prefilled.
     */
    fun init() {
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        readArguments()
        loadData()
        observeViewModel()
        initViews()
        IntercomHelper.hideLauncher()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        prefillMobileNumber()
        val name = AppPreferences.name
        val titleText = StringBuilder()
        // Fills the {studentName} placeholder of the greeting with the stored name and puts the
        // subtitle on the next line.
        titleText.append(
            activity?.resources?.getString(R.string.hi_student)?.replace("{studentName}", name)
        ).append('\n').append(activity?.resources?.getString(R.string.do_you_need_some_help_subtitle))
        binding.titleText.text = titleText.toString()

        binding.coordinator.setOnClickListener { view -> hideKeyboard(view) }
        // This listener runs on every layout pass of the view, which keeps pushing the sheet back
        // to its expanded state.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this::expandBottomSheet)

        binding.requestButton.setOnClickListener(this::onSubmitClicked)
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    private fun readArguments() {
        arguments?.let {
            isSkillCourse = it.getBoolean("isSkillCourse", false)
        }
    }

    private fun loadData() {
        viewModel.stripCountryCode()
    }

    private fun observeViewModel() {
        viewModel.run {
            postLeadResult.observe(viewLifecycleOwner, Observer { handleResult(it) })
            trimmedNumber.observe(viewLifecycleOwner, Observer {
                enteredNumber = it
                showNumberInput()
            })
            // A number error and a mobile error both reopen the field for editing; only
            // mobileError also shows a toast.
            numberError.observe(viewLifecycleOwner, Observer { showNumberInput() })
            validMobile.observe(viewLifecycleOwner, Observer { submitNumber(it) })
            mobileError.observe(viewLifecycleOwner, Observer { showInvalidNumberError() })
        }
    }

    private fun submitNumber(number: String) {
        viewModel.postLead(number)
    }

    private fun onSubmitClicked(view: View) {
        enteredNumber = binding.numberInput.text.toString()
        viewModel.validateMobile(enteredNumber)
    }

    private fun showInvalidNumberError() {
        ToastUtil.showToast(requireContext(), "Invalid Mobile Number")
        showNumberInput()
    }

    /**
     * A result that is neither Success nor Error is ignored, and the sheet stays open.
     */
    private fun handleResult(result: RequestResult<Any?>) {
        if (result is RequestResult.Success) showSuccessAndDismiss()
        else if (result is RequestResult.Error) showNetworkError()
    }

    private fun showSuccessAndDismiss() {
        val fragment = LeadSuccessDialogFragment.newInstance()
        // The success dialog goes on the parent fragment manager, so it outlives this sheet's
        // dismiss below.
        fragment.show(parentFragmentManager, "LeadSuccessDialogFragment")
        KeyboardUtils.hideKeyboard(binding.numberInput, context)
        dismiss()
    }

    /**
     * Makes the field editable with a numeric keyboard, restores enteredNumber and opens the soft
     * keyboard, then calls clearMobileNumber on the view model.
     */
    private fun showNumberInput() {
        binding.numberInput.isFocusableInTouchMode = true
        binding.numberInput.setText(enteredNumber)
        binding.numberInput.inputType = InputType.TYPE_CLASS_NUMBER
        imm.showSoftInput(binding.numberInput, 0)
        viewModel.clearMobileNumber()
    }

    private fun showNetworkError() {
        ToastUtil.showToast(
            requireContext(),
            "Network Error or there's some issue with the entered mobile number. Please try again"
        )
    }

    private fun prefillMobileNumber() {
        // Prefers the verified mobile number and falls back to the stored one when the verified
        // value is null or empty; for example, a 12-digit value starting with 91 keeps its last 10
        // digits.
        var number = if (!AppPreferences.getMobileVerified().isNullOrEmpty()) AppPreferences.getMobileVerified() ?: "" else AppPreferences.getMobile()
        // Drop the leading "91" country code from a 12-digit number
        if (number.length == 12 && number.startsWith("91")) {
            number = number.removeRange(0, 2)
        }
        binding.numberInput.setText(number)
    }

    private fun hideKeyboard(view: View) {
        // Hides the keyboard for whichever view holds focus in the activity, not for the passed
        // view, and does nothing when no view has focus.
        if (requireActivity().currentFocus != null) {
            imm.hideSoftInputFromWindow(requireActivity().currentFocus?.applicationWindowToken, 0)
        }
    }

    /**
     * Clears the background of the sheet's parent container so that only this layout's own
     * background is drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun expandBottomSheet() {
        // The cast throws unless the dialog is a BottomSheetDialog, and the !! throws if the
        // dialog has no design_bottom_sheet view.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
