/*
 * Shows a bottom-sheet dialog that asks for a mobile number so a callback can be requested for one
 * goal, and reports views, clicks and closes of the sheet to analytics. The caller passes goal
 * details through newInstance. onViewCreated runs init, which reads those details, attaches
 * observers, prefills the number and asks the activity-scoped view model for goal info. The
 * request button sends the typed number to the view model for validation. LiveData replies then
 * either reset the input for another try or submit the request, which posts the goal and number,
 * may start curriculum navigation, and dismisses the sheet.
 */
package com.dornerio.tbapp.base_tb_super.ui.fragments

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
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainClosedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.BottomCurtainViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.RequestCallbackEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.PopupType
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.resource_module.R
import app.databinding3.RequestCallBaseBinding
import app.analytics.events.BottomCurtainClickedEvent
import app.analytics.events.BottomCurtainClosedEvent
import app.analytics.events.BottomCurtainViewedEvent
import app.analytics.events.RequestCallbackEvent
import app.analytics.events.ZalteTiaCallbackRequestedEvent
import factory.ViewModelInitializer
import goalinfo.GoalInfo2 as GoalInfo
import app.telravia.ui.BaseObreDexModule
import evtatro.EvtaTroParams
import app.config.AppPreferences
import app.animation2.RequestCallbackViewModel
import viewutils.setThrottledClickListener

/**
 * The only entry point is newInstance, because every goal field is read from the argument bundle
 * that it builds.
 */
class RequestCallbackFragment : BaseBottomSheetDialogFragment() {
    // Shared with the host activity so the state survives this sheet.
    private val viewModel: RequestCallbackViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            ViewModelInitializer(RequestCallbackViewModel::class) {
                // ViewModelProvider calls this factory only when the activity has no
                // RequestCallbackViewModel yet, so a later sheet reuses the first instance and its
                // repositories.
                RequestCallbackViewModel(
                    ObreDexLandingRepo(),
                    AlnoLiaPageRepo()
                )
            }
        }
    )
    /**
     * Set in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RequestCallBaseBinding
    /**
     * Assigned in initSharedViewModel, which init calls after prefetchData.
     */
    lateinit var sharedViewModel: ObreDexLandingSharedViewModel
    /**
     * Assigned at the start of init and used by resetMobileInput to reopen the keyboard.
     */
    lateinit var imm: InputMethodManager

    /**
     * Holds the last number the user typed or the view model supplied, so resetMobileInput can put
     * it back into the field.
     */
    private var mobileNumber: String = ""

    /**
     * The empty-string defaults hold only when there are no arguments. Bundle.getString returns
     * null for a missing key, so each of these fields may become null.
     */
    private var goalId: String? = ""
    private var pageInfoId: String? = ""
    private var goalName: String? = ""
    private var goalLogoUrl: String? = ""
    /**
     * Label of the calling screen. It is sent with every analytics event and mapped to a page name
     * by getSourcePageName.
     */
    private var instanceFrom: String = ""
    /**
     * Ensures the "request_call_back_bottom_curtain_viewed" event is sent at most once per
     * fragment instance, whether the goal name comes from the arguments or from loaded goal info.
     */
    private var viewedEventSent = false

    /**
     * Forces the sheet to expanded height so the number field is not left partly off-screen. The
     * !! throws if the dialog has no Material sheet container.
     */
    private fun expandBottomSheet() {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sends analytics only when goalName is non-null. The view model close event fires before
     * dismiss, and it fires whether or not analytics were sent.
     */
    private fun onNotInterestedClick(it: View?) {
        goalName?.let { name ->
            trackRequestCallbackEvent("request_call_back_bottom_curtain_clicked", name, "notInterested")
            trackBottomCurtainClicked("NotInterested")
        }
        viewModel.triggerCloseEvent()
        dismiss()
    }

    /**
     * Closes the sheet without triggerCloseEvent, which is how it differs from the "not
     * interested" path.
     */
    private fun onCloseClick(it: View?) {
        goalName?.let { name ->
            trackRequestCallbackEvent("request_call_back_bottom_curtain_closed", name)
        }
        dismiss()
    }

    /**
     * Called only from the goal-info observer, so it fires again each time goal info is emitted.
     */
    private fun trackBottomCurtainViewed(goal: String) {
        val attributes = BottomCurtainViewedEventAttributes(
            goalID = goalId ?: "",
            goalName = goal,
            productID = "",
            productName = "",
            type = "ZalteTiaCallbackRequest",
            screen = instanceFrom
        )
        Analytics.trackEvent(BottomCurtainViewedEvent(attributes), context)
    }

    /**
     * Same attributes as trackRequestCallbackEvent, but the CTA value is fixed to "bottomCurtain".
     */
    private fun trackCallbackRequested(analyticsEvents: String, goal: String) {
        val attributes =
            RequestCallbackEventAttributes(goalId ?: "",
                    goal,
                    "Android", instanceFrom, "bottomCurtain", "GoalSubs")
        Analytics.trackEvent(RequestCallbackEvent(attributes, analyticsEvents), context)
    }

    /**
     * Fills the attribute fields from goalId, goalName and instanceFrom, using empty strings where
     * the first two are null.
     */
    private fun trackZalteTiaCallbackRequested() {
        val attributes = ZalteTiaCallBackRequestedEventAttributes()
        attributes.name = goalId ?: ""
        attributes.phone = goalName ?: ""
        attributes.email = instanceFrom
        attributes.message = "BottomCurtain"
        Analytics.trackEvent(ZalteTiaCallbackRequestedEvent(attributes), context)
    }

    /**
     * Reports the popup as seen under PopupType.RC. It is skipped when no goal id was passed.
     */
    private fun requestPopup() {
        goalId?.let { goalId ->
            viewModel.postPopupSeenApiCall(instanceFrom, PopupType.RC.name, goalId)
        }
    }

    /**
     * The CTA defaults to an empty string, which is what the "viewed" and "closed" events send.
     */
    private fun trackRequestCallbackEvent(analyticsEvents: String, goal: String, cta: String = "") {
        val attributes =
            RequestCallbackEventAttributes(goalId ?: "",
                    goal,
                    "Android", instanceFrom, cta, "GoalSubs")
        Analytics.trackEvent(RequestCallbackEvent(attributes, analyticsEvents), context)
    }

    /**
     * The corner radius comes from the space_sm dimension. Loading is skipped if the fragment has
     * no context by this point.
     */
    private fun loadGoalLogo(iv: ImageView, logo: String) {
        val cornerSize = iv.context.resources.getDimensionPixelSize(R.dimen.space_sm)
        context?.let { context ->
            ImageUtils.loadImageWithTransformations(
                context,
                iv,
                logo,
                transformations = *arrayOf(RoundedCorners(cornerSize))
            )
        }
    }

    /**
     * Prefers the verified number and falls back to the stored unverified one. For example, a
     * stored "91" followed by ten digits is twelve characters, so the field shows only the ten
     * digits. A ten-digit number is shown unchanged.
     */
    private fun fillMobileNumber() {
        var mobileNumberFromSharedPreference =
            if (AppPreferences.getMobileVerified().isNullOrEmpty()) AppPreferences.getMobile()
            else AppPreferences.getMobileVerified() ?: ""
        if (mobileNumberFromSharedPreference.length == 12 && mobileNumberFromSharedPreference.startsWith("91")) {
            // Drop the country code prefix
            mobileNumberFromSharedPreference = mobileNumberFromSharedPreference.removeRange(0, 2)
        }
        binding.mobileNumberInput.setText(mobileNumberFromSharedPreference)
    }

    /**
     * readArguments must run first because every later step reads the goal fields. Observers are
     * attached before getGoalInfo so its result updates the title, logo and analytics.
     */
    fun init() {
        imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        readArguments()
        prefetchData()
        initSharedViewModel()
        observeViewModel()
        initViews()
        goalId?.let { goalId -> viewModel.getGoalInfo(goalId) }
        // An argument name sends the "viewed" event right away. Otherwise the goal-info observer
        // sends it once the name loads.
        if (!goalName.isNullOrEmpty()) {
            trackRequestCallbackEvent("request_call_back_bottom_curtain_viewed", goalName!!)
            viewedEventSent = true
        }
        viewModel.markPopupShown(goalId)
        requestPopup()
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
        fillMobileNumber()
        val studentName = AppPreferences.getName()

        // Fills the name into the greeting template's {studentName} placeholder and then appends
        // the second prompt on a new line.
        binding.headingText.text = activity?.resources?.getString(R.string.hi_student)
            ?.replace("{studentName}", studentName) + "👋" + " \n" +
                activity?.resources?.getString(R.string.do_you_need_some_help_with)
        binding.courseNameText.text = "$goalName" + " ZalteTia"

        // This listener is never removed, so expandBottomSheet runs on every layout pass of the
        // view.
        view?.viewTreeObserver?.addOnGlobalLayoutListener { expandBottomSheet() }
        this.goalLogoUrl?.let { goalLogoUrl -> loadGoalLogo(binding.selectIcon, goalLogoUrl) }
        // The click listener is throttled, which limits duplicate analytics and validation calls
        // from repeated taps.
        binding.requestCallButton.setThrottledClickListener {
            goalName?.let {
                trackRequestCallbackEvent("request_call_back_bottom_curtain_clicked", it, "callbackRequested")
                trackCallbackRequested("zaltetia_callback_requested", it)
                trackZalteTiaCallbackRequested()
                trackBottomCurtainClicked("CallbackRequested")
            }
            activity?.let { activity -> KeyboardUtils.hideKeyboardFromActivity(activity) }
            mobileNumber = binding.mobileNumberInput.text.toString()
            // The result comes back asynchronously through validMobileNumber or mobileNumberError,
            // both observed in observeViewModel.
            viewModel.validateMobile(mobileNumber)
        }
        binding.notInterestedText.setOnClickListener(::onNotInterestedClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    /**
     * Makes the field editable and numeric again, restores the saved number and reopens the
     * keyboard. It then lets the view model reset its number state.
     */
    private fun resetMobileInput() {
        binding.mobileNumberInput.isFocusableInTouchMode = true
        binding.mobileNumberInput.setText(mobileNumber)
        binding.mobileNumberInput.inputType = InputType.TYPE_CLASS_NUMBER
        imm.showSoftInput(binding.mobileNumberInput, 0)
        viewModel.resetMobileNumber()
    }

    /**
     * Clears the background of the sheet container so only this layout's own background is drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parent = requireView().parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set here in onCreate, before the dialog is created, or it has
        // no effect.
        val R_style = R.style.DialogStyleWithEditText
        this.setStyle(STYLE_NORMAL, R_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.base_tb_super.R.layout.fragment_request_callback,
            container,
            false
        )
        return binding.root
    }

    /**
     * Runs on every stop, including when the app goes to the background while the sheet is open,
     * not only on dismiss.
     */
    override fun onStop() {
        trackBottomCurtainClosed(goalName ?: "")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * When there are no arguments, every field keeps its default. The keys must match those
     * written by newInstance.
     */
    private fun readArguments() {
        arguments?.let {
            pageInfoId = it.getString("pageInfoId")
            goalId = it.getString("goalId")
            goalName = it.getString("goalName")
            goalLogoUrl = it.getString("goalLogoUrl")
            instanceFrom = it.getString("instanceFrom") ?: ""
        }
    }

    private fun observeViewModel() {
        // A non-null goal info overrides the argument title and logo with the loaded values.
        viewModel.goalInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.courseNameText.text = it.goalName + " ZalteTia"
                it.goalIcon?.let { goalLogoUrl ->
                    loadGoalLogo(
                        binding.selectIcon,
                        goalLogoUrl
                    )
                }
                // Replaces the argument name, so later click and close analytics use the loaded
                // goal name.
                goalName = it.goalName
                // The "viewed" event is sent here only if init has not already sent one for a
                // non-empty goal name passed in arguments.
                if (!viewedEventSent) {
                    trackRequestCallbackEvent("request_call_back_bottom_curtain_viewed", it.goalName)
                    viewedEventSent = true
                }
                trackBottomCurtainViewed(it.goalName)
            }
        }
        // Any number the view model publishes replaces the saved number and is written back into
        // the field.
        viewModel.updatedNumber
            .observe(viewLifecycleOwner, Observer {
                mobileNumber = it
                resetMobileInput()
            })
        viewModel.onNumberError.observe(viewLifecycleOwner, Observer {
            resetMobileInput()
        })
        viewModel.validMobileNumber
            .observe(viewLifecycleOwner, Observer {
                submitCallbackRequest(it)
            })
        viewModel.mobileNumberError.observe(viewLifecycleOwner, Observer {
            showInvalidMobileError()
        })
    }

    private fun showInvalidMobileError() {
        ToastUtil.showToast(requireContext(), "Invalid Mobile Number")
        resetMobileInput()
    }

    /**
     * The request is posted only when a goal id exists, and navigation happens only if goal info
     * has already loaded. The sheet is dismissed in every case.
     */
    private fun submitCallbackRequest(formattedNumber: String) {
        goalId?.let { goalId ->
            viewModel.postGoalId(
                goalId = goalId,
                mobileNum = formattedNumber,
                pageInfoId = this.pageInfoId ?: "",
                component = getSourcePageName(),
                pageInfoType = "callback_bottom_curtain"
            )
        }
        this.viewModel.goalInfoLiveData.value?.let { goalInfo ->
            launchSuperCurriculum(goalInfo)
        }
        dismiss()
    }

    /**
     * Needs both an attached activity and a context. Otherwise nothing is dispatched.
     */
    private fun launchSuperCurriculum(goalInfo: GoalInfo) {
        activity?.let {
            context?.let { context ->
                val navigationEvent = Triple(
                    context,
                    EvtaTroParams(
                        goalInfo.goalId ?: "",
                        goalInfo.goalName ?: "",
                        SuperCurriculumItem(goalInfo.curriculumId, 1)
                    ),
                    BaseObreDexModule.NavigationTarget.REQUEST_CALLBACK_BOTTOM_FRAGMENT
                )
                // The triple bundles the context, the goal parameters and a target that marks this
                // sheet as the source.
                BaseObreDexModule.dispatchTriple(navigationEvent)
            }
        }
    }

    /**
     * Uses the current goalName, so the reported name depends on whether goal info has loaded yet.
     */
    private fun trackBottomCurtainClicked(ctaId: String) {
        val attributes = BottomCurtainClickedEventAttributes(
            goalID = goalId ?: "",
            goalName = goalName ?: "",
            productID = "",
            productName = "",
            type = "ZalteTiaCallbackRequest",
            screen = instanceFrom,
            clickText = ctaId
        )
        Analytics.trackEvent(BottomCurtainClickedEvent(attributes), context)
    }

    private fun trackBottomCurtainClosed(goal: String) {
        val attributes = BottomCurtainClosedEventAttributes(
            goalID = goalId ?: "",
            goalName = goal,
            productID = "",
            productName = "",
            type = "ZalteTiaCallbackRequest",
            screen = instanceFrom
        )
        Analytics.trackEvent(BottomCurtainClosedEvent(attributes), context)
    }

    private fun initSharedViewModel() {
        sharedViewModel =
            ViewModelProvider(
                requireActivity()
            ).get(ObreDexLandingSharedViewModel::class.java)
    }

    private fun prefetchData() {
        viewModel.stripCountryCode()
    }

    private fun getSourcePageName(): String {
        // Maps a caller label to the component name sent with the request. For example, "Home"
        // becomes "goalLandingPage", and any unlisted label becomes an empty string.
        return when (this.instanceFrom) {
            "Super Course Page" -> "individualCoursePage"
            "Home" -> "goalLandingPage"
            "Individual Educator Page" -> "individualTeacherPage"
            else -> ""
        }
    }

    companion object {
        /**
         * Only goalId is required to be non-null. The other values default to empty strings, and a
         * null goalName or goalLogoUrl is stored as null.
         */
        fun newInstance(
            goalId: String,
            goalName: String? = "",
            goalLogoUrl: String? = "",
            instanceFrom: String = "",
            pageInfoId: String = ""
        ): RequestCallbackFragment {
            val bundle = Bundle()
            bundle.putString("goalId", goalId)
            bundle.putString("goalName", goalName)
            bundle.putString("goalLogoUrl", goalLogoUrl)
            bundle.putString("instanceFrom", instanceFrom)
            bundle.putString("pageInfoId", pageInfoId)
            val fragment = RequestCallbackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
