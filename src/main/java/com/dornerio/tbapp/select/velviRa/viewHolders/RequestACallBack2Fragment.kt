/*
 * Shows a bottom sheet that asks the student for a mobile number so a callback can be requested
 * for one course. newInstance packs the course details into arguments, and onViewCreated runs
 * init, which reads them back, asks the view model for a stripped number, wires the LiveData
 * observers and sets up the views. Tapping the request button sends the typed text to
 * validateMobile. A validMobile emission posts it with the course id, and a Success result opens a
 * follow-up sheet or dialog and dismisses this one. The course id is added to a saved preference
 * set both when the sheet opens and on success.
 */
package com.dornerio.tbapp.select.velviRa.viewHolders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.config.AppPreferences
import app.coursecategories.viewmodel.RequestACallDialogFragmentViewModel
import app.databinding6.RequestCallBinding
import app.ui.dimens.AppViewUtils
import factory.ViewModelInitializer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.velviRa.enrollNowPopUp.EnrollNowBottomSheet
import com.dornerio.tbapp.select.testbookSelect.views.fragments.RequestACallSuccessDialogFragment

class RequestACallBack2Fragment : BaseBottomSheetDialogFragment() {


    /**
     * Built through a factory that gives the view model a repository created from this fragment's
     * resources; it is first touched in observeViewModel.
     */
    private val viewModel: RequestACallDialogFragmentViewModel by viewModels {
        ViewModelInitializer(RequestACallDialogFragmentViewModel::class) {
            RequestACallDialogFragmentViewModel(testBookSelectRepo = TestBookSelectRepo(resources))
        }
    }

    /**
     * Holds the last typed or stripped number; showMobileInput writes it back into the input
     * field.
     */
    private var mobileNumber: String = ""
    private var curriculum: Curriculum? = null
    private lateinit var binding: RequestCallBinding
    private lateinit var inputMethodManager: InputMethodManager
    private var isSkillCourse: Boolean = false

    /**
     * Stays null if the argument is missing, and then no call request is sent, no course is saved
     * and no success dialog is shown.
     */
    private var courseId: String? = ""
    private var courseName: String? = ""
    private var showQuestionnaireFormOnSuccess: Boolean = false

    companion object {
        /**
         * The bundle keys here must match the ones readArguments reads.
         */
        fun newInstance(
            curriculum: Curriculum? = null,
            courseId: String,
            courseName: String,
            isSkillCourse: Boolean = false,
            showQuestionnaireFormOnSuccess: Boolean = false
        ): RequestACallBack2Fragment {
            val args = Bundle().apply {
                putParcelable("curriculum", curriculum)
                putString("courseId", courseId)
                putString("courseName", courseName)
                putBoolean("isSkillCourse", isSkillCourse)
                putBoolean("showQuestionnaireFormOnSuccess", showQuestionnaireFormOnSuccess)
            }
            return RequestACallBack2Fragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must happen before onViewCreated runs init, because the binding is lateinit
        // and init uses it.
        binding =
            DataBindingUtil.inflate(inflater, com.dornerio.tbapp.select.R.layout.request_a_call_2_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyleWithEditText
        )
    }

    override fun onPause() {
        super.onPause()
        // The Intercom launcher is brought back at a 130dp offset only for non-skill courses;
        // skill courses leave it hidden.
        if (!isSkillCourse) {
            IntercomHelper.showLauncher(AppViewUtils.systemDpToPx(130))
        }
    }

    override fun onResume() {
        super.onResume()
        IntercomHelper.hideLauncher()
    }

    /**
     * The view argument is unused; this hides whatever window the activity's focused view belongs
     * to, and does nothing when no view has focus.
     */
    private fun hideKeyboard(view: View) {
        if (requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus?.getApplicationWindowToken(),
                0
            )
        }
    }

    private fun init() {
        inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The input method manager is fetched first because showMobileInput, reached from the
        // observers, uses it. The arguments are read before initViews because it needs courseName
        // and isSkillCourse.
        readArguments()
        fetchCurriculum()
        observeViewModel()
        initViews()
        // Hides the Intercom launcher while the sheet is open; onPause brings it back for
        // non-skill courses and onResume hides it again.
        IntercomHelper.hideLauncher()
        saveRequestedCourse()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        prefillMobileNumber()
        val studentName = AppPreferences.getName()
        // The student's name replaces the {studentName} placeholder, then a newline and the second
        // prompt string are appended.
        binding.textOne.text = activity?.resources?.getString(R.string.hi_student)
            ?.replace("{studentName}", studentName) + "\n" + activity?.resources?.getString(R.string.do_you_need_some_help_with)
        binding.headingText.text = courseName
        binding.coordinatorLayout.setOnClickListener {
            hideKeyboard(it)
        }
        if (isSkillCourse) {
            // Theme value 1 picks the dark colours and any other value the light ones; for
            // non-skill courses the layout's defaults are kept.
            if (AppPreferences.getTheme() == 1) {
                binding.contentLayout.setBackgroundColor(Color.parseColor("#383A3D"))
                binding.bottomIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_skill))
                binding.bottomIcon.setBackgroundColor(Color.parseColor("#111E1B"))
            } else {
                binding.bottomIcon.setBackgroundColor(Color.parseColor("#E6F6F2"))
                binding.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.bottomIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_skill))
            }
        }
        // The listener is never removed, so the sheet is forced back to expanded on every layout
        // pass, for example when the keyboard changes the window size.
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            expandBottomSheet()
        }
        binding.requestCallButton.setOnClickListener { submitMobileNumber(it) }
        binding.textFive.setOnClickListener { onBackClick(it) }
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
    }

    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        // Looks up the Material library's bottom sheet container; the !! throws if the dialog has
        // no such view.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        // A stripped number replaces the stored one before the field is refilled; a numberError
        // refills it with whatever is already stored.
        viewModel.strippedNumber.observe(viewLifecycleOwner) { result ->
            mobileNumber = result
            showMobileInput()
        }
        viewModel.numberError.observe(viewLifecycleOwner) {
            showMobileInput()
        }
        // Only a number the view model accepts goes on to the network request; a rejected one
        // raises a toast and reopens the input.
        viewModel.validMobile.observe(viewLifecycleOwner) { result ->
            sendCallRequest(result)
        }
        viewModel.mobileError.observe(viewLifecycleOwner) {
            showInvalidNumberError()
        }
    }

    private fun showInvalidNumberError() {
        ToastUtil.showToast(requireContext(), "Invalid Mobile Number")
        showMobileInput()
    }

    private fun handleResult(result: RequestResult<*>?) {
        // Any other result, including null, is ignored, leaving the sheet as it is.
        if (result is RequestResult.Success<*>) {
            showSuccessScreen()
        } else if (result is RequestResult.Error<*>) {
            showNetworkError()
        }
    }

    private fun showSuccessScreen() {
        // Follow-up sheets are shown on the parent's fragment manager so they stay up after this
        // sheet is dismissed.
        if (showQuestionnaireFormOnSuccess) {
            EnrollNowBottomSheet.companion.newInstance(
                courseId ?: "",
                courseName.orEmpty(),
                "None",
                "enroll_now"
            ).show(parentFragmentManager, EnrollNowBottomSheet.companion.getTag())
        } else {
            (
                when {
                    // The success dialog is shown only when both the course name and the id are
                    // non-null; otherwise nothing follows the success.
                    courseName != null && courseId != null -> RequestACallSuccessDialogFragment.newInstance(
                        curriculum = curriculum,
                        courseId = courseId!!,
                        courseName = courseName!!,
                        isSkillCourse = isSkillCourse
                    )
                    else -> null
                }
                )
                ?.show(parentFragmentManager, "RequestACallSuccessDialogFragment")
        }
        KeyboardUtils.hideKeyboardFromView(binding.inputEditText, context)
        saveRequestedCourse()
        dismiss()
    }

    private fun prefillMobileNumber() {
        // The verified mobile is used when present and the plain stored mobile otherwise.
        var number: String =
            if (AppPreferences.getMobileVerified().isNullOrEmpty()) AppPreferences.getMobile() else AppPreferences.getMobileVerified() ?: ""
        // A 12-digit number starting with "91" carries the country code; drop it
        if (number.length == 12) {
            if (number.startsWith("91")) {
                number = number.removeRange(0, 2)
            }
        }
        binding.inputEditText.setText(number)
    }

    private fun showNetworkError() {
        ToastUtil.showToast(
            requireContext(),
            "Network Error or there's some issue with the entered mobile number. Please try again"
        )
    }

    private fun submitMobileNumber(view: View) {
        mobileNumber = binding.inputEditText.text.toString()
        viewModel.validateMobile(mobileNumber)
    }

    private fun saveRequestedCourse() {
        val savedSet = AppPreferences.getCoursesSetForRequestDialog()
        // The saved entries are copied into a new HashSet before adding, and adding an id that is
        // already present leaves the set unchanged.
        val coursesSet = HashSet<String>().apply { savedSet?.let { addAll(it) } }
        // With a null course id nothing is written back.
        courseId?.let {
            coursesSet.add(it)
            AppPreferences.saveCoursesSetForRequestDialog(coursesSet)
        }
    }

    /**
     * Makes the field editable with a numeric keyboard, shows that keyboard, then tells the view
     * model to clear its saved number.
     */
    private fun showMobileInput() {
        binding.inputEditText.let {
            it.isFocusableInTouchMode = true
            it.setText(mobileNumber)
            it.inputType = InputType.TYPE_CLASS_NUMBER
        }
        inputMethodManager.showSoftInput(binding.inputEditText, 0)
        viewModel.clearSavedNumber()
    }

    private fun sendCallRequest(validMobile: String) {
        // A null course id drops the validated number without any message.
        courseId?.let {
            viewModel.postMobileNumber(validMobile, it)
        }
    }

    private fun onBackClick(v: View) {
        // Finishes the whole host activity, unlike the close icon, which only dismisses this
        // sheet.
        activity?.finish()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun fetchCurriculum() {
        // The outcome arrives through strippedNumber or numberError, not as a return value.
        viewModel.stripCountryCode()
    }

    private fun readArguments() {
        arguments?.apply {
            courseId = getString("courseId")
            courseName = getString("courseName")
            // API 33 and above use the typed getParcelable; older versions fall back to the
            // deprecated untyped call.
            curriculum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("curriculum", Curriculum::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Curriculum>("curriculum")
            }
            // Missing booleans default to false, while missing strings leave courseId and
            // courseName null.
            isSkillCourse = getBoolean("isSkillCourse", false)
            showQuestionnaireFormOnSuccess = getBoolean("showQuestionnaireFormOnSuccess", false)
        }
    }
}
