/*
 * Drives the OTP step of sign-up: it shows where the code went, waits for an SMS with an animated
 * indicator, and submits a code read from SMS or typed as six digits. State is shared through the
 * activity-scoped SignUpViewModel. The fragment observes its phone number and three result
 * streams, and each RequestResult goes to a Loading, Error or Success handler. A good token result
 * saves the server token, then either loads the profile or emits SignUpEvent.Skip, and a good
 * profile is stored and emitted as StudentReady. A 31-second countdown keeps the resend options
 * hidden, and every resend counts against the view model's otpTries.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import event.EventObserver
import com.dornerio.tbapp.libs.utils.SingleEvent
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.smsreceiver.SmsBroadcastReceiver
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel
import app.config.AppPreferences
import app.login.binding.OtpVerificationBinding
import callbacks.DialogCallbacks
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SignInEvent
import app.errors.NetworkUtils
import app.fragment.util.Logger2
import app.fragment.util.StringFormatUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as debounceClick
import app.widgets.LoadingDialog

class SignUpOtpFragment : Fragment() {

    // Login details from the login step, available only when that request succeeded
    private val loginDetailsResponse: LoginDetailsResponse? by lazy {
        // Lazy, so this is worked out once on first access; later changes to signUpOtpResult are
        // not seen.
        if (viewModel.signUpOtpResult.value != null &&
            viewModel.signUpOtpResult.value!!.peekContent() is RequestResult.Success<*>
        ) {
            (viewModel.signUpOtpResult.value!!.peekContent() as RequestResult.Success<Any?>).data as LoginDetailsResponse
        } else {
            null
        }
    }
    /**
     * Built on first use, which needs the fragment to be attached to an activity.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    private val smsReceiver: SmsBroadcastReceiver by lazy { SmsBroadcastReceiver() }
    /**
     * Callbacks from the SMS receiver; each checks context first so nothing touches the views once
     * the fragment is detached.
     */
    private val smsListener = object : DialogCallbacks {
        override fun onMessageReceived(msgBody: String) {
            if (context != null) {
                showOtpDetected()
                // Passes the whole message body as otpSms, not a parsed six-digit code.
                viewModel.signUpUserWithOtp(mobileNumber, otpSms = msgBody)
            }
        }

        // When no SMS is detected in time, the user-info banner is replaced by the not-detected
        // banner.
        override fun onTimeout() {
            if (context != null) {
                binding.otpNotDetectedInclude.root.visibility = View.VISIBLE
                binding.signupUserInfoInclude.root.visibility = View.GONE
            }
        }
    }

    /**
     * Set only in onVerifySuccess; reading it before then throws, as with any lateinit.
     */
    private lateinit var student: EventGsonStudent
    lateinit var binding: OtpVerificationBinding
    lateinit var viewModel: SignUpViewModel
    /**
     * Copied from the token response so onVerifySuccess can put it on the student data; stays 0
     * until then.
     */
    private var tokenExpiry: Long = 0L
    /**
     * Turns true on the first six-digit entry and is never reset.
     */
    var otpFilled: Boolean = false
    /**
     * Either "SMS" or "Call", set by the last resend; it picks the toast in onResendSuccess.
     */
    private var otpMode: String = "SMS"
    private var countDownTimer: CountDownTimer? = null
    /**
     * ProgressAnimationCallback reads this to restart the loop; onResendError sets it to null,
     * which stops the loop.
     */
    var progressDrawable: AnimatedVectorDrawableCompat? = null
        private set

    /**
     * Replaced whenever phoneNumber emits a non-null value; every OTP call reads it at the moment
     * of the call.
     */
    private var mobileNumber: String = "0"

    companion object Factory {
        fun create(): SignUpOtpFragment = SignUpOtpFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, com.dornerio.tbapp.login.R.layout.fragment_signup_otp, container, false)
        // Has to come before the listeners and observers, which read viewModel;
        // setupClickListeners reaches it through loginDetailsResponse.
        initViewModel()
        setupClickListeners()
        observeViewModel()
        startResendCountdown()
        startAutoDetectAnimation()
        registerSmsReceiver()
        return binding.root
    }

    private fun initViewModel() {
        // Scoped to the activity, so the phone number, results and otpTries are shared with
        // anything else in that activity that uses SignUpViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(SignUpViewModel::class.java)
    }

    private fun showWelcomeBackText() {
        val welcomeUsername = loginDetailsResponse?.loginDetails?.name
        // A missing or empty name falls back to "Friend!"; otherwise the name goes through
        // formatName.
        if (welcomeUsername.isNullOrEmpty()) {
            binding.otpSentInclude.hintText.text = getString(
                R.string.welcome_back_text,
                "Friend!"
            )
        } else {
            binding.otpSentInclude.hintText.text = getString(
                R.string.welcome_back_text,
                StringFormatUtils.formatName(welcomeUsername)
            )
        }
    }

    private fun setupClickListeners() {
        binding.pinInput.setFocusHandler(FocusChangeHandler(binding, this))
        setupOtpTextWatcher()
        // The status text resends by SMS with shouldFocus true; the call text resends by voice
        // call.
        binding.otpStatusText.debounceClick { resendOtpBySms(true) }
        binding.requestCallOtpText.debounceClick { resendOtpByCall() }
        binding.otpSentInclude.messageText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The user-info banner starts visible; its icon or an SMS timeout hides it.
        binding.signupUserInfoInclude.root.visibility = View.VISIBLE
        binding.signupUserInfoInclude.iconView.setOnClickListener {
            binding.signupUserInfoInclude.root.visibility = View.GONE
        }
        binding.otpNotDetectedInclude.closeIcon.setOnClickListener {
            binding.otpNotDetectedInclude.root.visibility = View.GONE
        }
        // Only an explicit isSignUp == false shows the welcome-back text; null details keep the
        // default hint.
        if (loginDetailsResponse?.loginDetails?.isSignUp == false) {
            showWelcomeBackText()
        }
    }

    private fun setupOtpTextWatcher() {
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Exactly six characters submits. For example, typing the sixth digit sends the
                // code and hides the header; deleting one digit then shows the header again
                // because otpFilled stays true, and retyping it submits again.
                if (s.toString().length == 6) {
                    otpFilled = true
                    KeyboardUtils.hideKeyboardFromActivity(activity)
                    viewModel.signUpUserWithOtp(mobileNumber, otp = s.toString())
                    binding.otpHeaderText.visibility = View.GONE
                } else {
                    if (otpFilled) {
                        binding.otpHeaderText.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun observeViewModel() {
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            if (it != null) {
                mobileNumber = it
                // The +91 prefix is only for display; mobileNumber keeps the bare number.
                binding.otpSentInclude.secondaryText.text = "+91$it"
            }
        }
        viewModel.signUpOtpLoginResult.observe(viewLifecycleOwner, EventObserver { result ->
            handleSendOtpResult(result)
        })
        viewModel.userProfileResult.observe(viewLifecycleOwner, EventObserver { result ->
            handleVerifyResult(result)
        })
        viewModel.otpRequestResult.observe(viewLifecycleOwner, EventObserver { result ->
            handleResendResult(result)
        })
    }

    private fun handleSendOtpResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showSendOtpLoading(result)
            is RequestResult.Error -> onSendOtpError(result)
            is RequestResult.Success -> onSendOtpSuccess(result)
        }
    }

    private fun handleVerifyResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showVerifyLoading(result)
            is RequestResult.Error -> onVerifyError(result)
            is RequestResult.Success -> onVerifySuccess(result)
        }
    }

    private fun handleResendResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showResendLoading(result)
            is RequestResult.Error -> onResendError(result)
            is RequestResult.Success -> onResendSuccess(result)
        }
    }

    private fun showSendOtpLoading(loading: RequestResult.Loading<*>) {
        // no required code
    }

    private fun onSendOtpError(error: RequestResult.Error<*>) {
        // Online means the server failed, offline means no network; the other two error handlers
        // split the same way.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(getString(R.string.server_error_occurred))
        } else {
            onNetworkError()
        }
    }

    private fun onSendOtpSuccess(success: RequestResult.Success<*>) {
        val eventGsonToken = success.data as EventGsonToken
        // Needs both the success flag and a non-empty token. Otherwise the server's message is
        // shown and nothing is saved.
        if (eventGsonToken.success && eventGsonToken.data.token.isNotEmpty()) {
            Analytics.trackEvent(
                AnalyticsEvent("OnBoardingSignnUp", "", "Login", "Mobile"),
                context
            )
            AppPreferences.saveServerToken(eventGsonToken.data.token, eventGsonToken.data.tokenExpiry)
            // Kept so the expiry can be put on the student once the profile arrives.
            tokenExpiry = eventGsonToken.data.tokenExpiry
            // Only a returning user whose name and email are not requested skips ahead. Every
            // other case, including a null response, moves to SignUpEvent.Skip.
            if (loginDetailsResponse?.loginDetails?.isSignUp == false && loginDetailsResponse?.loginDetails?.requestNameAndEmail == false) {
                viewModel.getUserProfile()
            } else {
                viewModel.signUpEvents.value = event.Event(SignUpViewModel.SignUpEvent.Skip)
            }
        } else {
            ErrorUtils.showError(requireContext(), eventGsonToken.message)
        }
    }

    private fun showVerifyLoading(loading: RequestResult.Loading<*>) {
        // Shown until onVerifyError or onVerifySuccess dismisses it, or onStop does.
        loadingDialog.startLoading(getString(R.string.profile_getting_details))
    }

    private fun onVerifyError(error: RequestResult.Error<*>) {
        // Dismissed before the error shows, so the error is not hidden behind the dialog.
        loadingDialog.dismiss()
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(getString(R.string.server_error_occurred))
        } else {
            onNetworkError()
        }
    }

    private fun onVerifySuccess(success: RequestResult.Success<*>) {
        student = success.data as EventGsonStudent
        if (student.success) {
            // Puts the token saved in onSendOtpSuccess and its expiry onto the student data before
            // it is stored.
            student.data.tbToken = AppPreferences.getServerToken()
            student.data.tokenExpiry = tokenExpiry
            // The app label is "TBApp" unless isThisCalveDexApp returns true for the package name,
            // in which case it is "SkillApp".
            Analytics.trackEvent(
                SignInEvent(
                    Analytics.EventType.EVENT_SIGN_IN,
                    "Mobile",
                    student.data._id,
                    "OnBoardingSignUp",
                    if (LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName).not()) {
                        "TBApp"
                    } else {
                        "SkillApp"
                    }
                ),
                requireContext()
            )
            // Stored before StudentReady is emitted, so whatever handles that event finds the
            // prefs already written.
            viewModel.setStudentDataInSharedPrefs(student.data)
            viewModel.signUpEvents.value = event.Event(SignUpViewModel.SignUpEvent.StudentReady(student))
        } else {
            ErrorUtils.showError(requireContext(), student.message)
        }
        // Runs on both branches, so the dialog also closes when the server reports failure.
        loadingDialog.dismiss()
    }

    private fun showResendLoading(loading: RequestResult.Loading<*>) {
        // add any loading view here
    }

    private fun onResendError(error: RequestResult.Error<*>) {
        // Removes the callback and the drawable so the waiting loop cannot restart, then hides its
        // icon.
        progressDrawable?.clearAnimationCallbacks()
        progressDrawable = null
        binding.waitingOtpIcon.visibility = View.GONE
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(getString(R.string.server_error_occurred))
        } else {
            onNetworkError()
        }
    }

    private fun onResendSuccess(success: RequestResult.Success<*>) {
        if ((success.data as EventSuccessSimpleGson).success) {
            // A good resend restarts the countdown and the waiting animation, just as on first
            // display.
            startResendCountdown()
            startAutoDetectAnimation()
            ToastUtil.showToast(
                requireContext(),
                if (otpMode == "SMS") {
                    getString(R.string.verify_mobile_otp_sms_resend)
                } else {
                    getString(R.string.verify_mobile_otp_call)
                }
            )
        } else {
            onServerError(getString(R.string.server_error_occurred))
        }
    }

    private fun onNetworkError() {
        ErrorUtils.showError(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    private fun onServerError(msg: String) {
        ErrorUtils.showError(requireContext(), msg)
    }

    private fun registerSmsReceiver() {
        // onDestroyView unregisters smsReceiver from the context.
        smsReceiver.startListening(requireContext(), smsListener)
    }

    /**
     * Runs at creation and after each good resend. The resend options stay hidden until the
     * countdown finishes.
     */
    private fun startAutoDetectAnimation() {
        binding.requestOtpText.visibility = View.VISIBLE
        hideOtpOptions()
        binding.otpHeaderText.visibility = View.GONE
        binding.otpDetectedIcon.visibility = View.GONE
        binding.otpHintText.text = getString(R.string.waiting_to_detect_otp_tv)
        // A new drawable each time; its callback restarts it whenever it ends.
        progressDrawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_3_dot_progress)
        progressDrawable?.registerAnimationCallback(ProgressAnimationCallback(binding, this))
        binding.waitingOtpIcon.setImageDrawable(progressDrawable)
        binding.waitingOtpIcon.visibility = View.VISIBLE
        progressDrawable?.start()
    }

    private fun hideOtpOptions() {
        binding.requestCallOtpText.visibility = View.GONE
        binding.otpStatusText.visibility = View.GONE
        binding.spacerView.visibility = View.GONE
    }

    /**
     * Swaps the waiting icon for the detected icon and hides every resend control while the SMS
     * code is checked.
     */
    private fun showOtpDetected() {
        binding.otpDetectedIcon.visibility = View.VISIBLE
        binding.waitingOtpIcon.visibility = View.GONE
        hideOtpOptions()
        binding.otpHeaderText.visibility = View.GONE
        binding.requestOtpText.visibility = View.GONE
        binding.otpHintText.text = getString(R.string.otp_detected_tv)
    }

    /**
     * Runs 31 seconds, ticking each second. A first tick with 30,990 ms left shows 30, because
     * integer division drops the remainder.
     */
    private fun startResendCountdown() {
        countDownTimer = object : CountDownTimer(
            31 * 1000L,
            1000L
        ) {

            // Both callbacks check context because the timer can fire after the fragment detaches.
            override fun onFinish() {
                if (context != null) {
                    onResendTimerFinished()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (context != null) {
                    binding.requestOtpText.text = getString(R.string.resend_otp_in_secs, (millisUntilFinished / 1000).toInt())
                }
            }
        }
        countDownTimer?.start()
    }

    private fun onResendTimerFinished() {
        showCallOptionIfEnabled()
        // Once time is up, the countdown label is replaced by the SMS resend option and, when
        // remote config allows it, the call option.
        binding.requestOtpText.visibility = View.GONE
    }

    private fun showCallOptionIfEnabled() {
        // The call option and its spacer depend on remote config; the SMS status text is always
        // shown.
        if (RemoteConfigManager2.getInstance().shouldUseOtpViaCall()) {
            binding.requestCallOtpText.visibility = View.VISIBLE
            binding.spacerView.visibility = View.VISIBLE
        } else {
            binding.requestCallOtpText.visibility = View.GONE
            binding.spacerView.visibility = View.GONE
        }
        binding.otpStatusText.visibility = View.VISIBLE
    }

    private fun resendOtpBySms(shouldFocus: Boolean) {
        // The check passes while otpTries is 0 through 6, so from 0 it allows seven requests,
        // shared across SMS and call. After that, only the max-tries toast shows.
        if (viewModel.otpTries <= 6) {
            viewModel.otpTries += 1
            otpMode = "SMS"
            viewModel.requestOTP(mobileNumber, "sms", Logger2.getScreenName(this@SignUpOtpFragment), shouldFocus)
        } else {
            ToastUtil.showErrorToast(requireContext(), getString(R.string.verify_mobile_otp_max_tries))
        }
    }

    private fun resendOtpByCall() {
        if (viewModel.otpTries <= 6) {
            viewModel.otpTries += 1
            otpMode = "Call"
            // The call path passes no shouldFocus, so requestOTP uses its own default.
            viewModel.requestOTP(mobileNumber, "call", Logger2.getScreenName(this@SignUpOtpFragment))
        } else {
            ToastUtil.showErrorToast(requireContext(), getString(R.string.verify_mobile_otp_max_tries))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            progressDrawable?.clearAnimationCallbacks()
            countDownTimer?.cancel()
            // unregisterReceiver throws when the receiver is not registered with that context.
            // Being last, it cannot skip the other two cleanup steps.
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open loading dialog when the screen stops, so it does not outlive the visible
        // fragment.
        loadingDialog.dismiss()
    }
}
