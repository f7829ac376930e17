/*
 * Runs the OTP step of login. When the view is created it asks the view model for an SMS code and
 * starts a receiver that listens for the incoming SMS. A received message logs the user in
 * automatically; otherwise the user types six characters and taps login. Results of OTP requests
 * arrive as one-shot events from otpRequestLiveData and switch the screen between waiting, error
 * and resend states. A 31-second countdown holds back the resend options, and onDestroyView tears
 * down the timer, the loader callback and the receiver.
 */
package com.dornerio.tbapp.ui.v2.login.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.common.TaggedHandler
import app.errors.NetworkUtils
import app.fragment.util.Logger2
import bindings.LoginOtpBinding
import ui.onThrottledClick
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.smsreceiver.SmsBroadcastReceiver
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.fragments.BaseLoginVerificationFragment
import callbacks.DialogCallbacks
import event.EventObserver
import com.dornerio.tbapp.analytics.RemoteConfigManager2

/**
 * viewModel, loginResponse, bindUserInfo and otpType are not declared in this class; they come
 * from BaseLoginVerificationFragment.
 */
class LoginOtpFragment : BaseLoginVerificationFragment() {

    private lateinit var binding: LoginOtpBinding

    /**
     * A new timer is created on each successful OTP request and kept here so onDestroyView can
     * cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so showError and onDestroyView can clear its restart callback; setting it to null makes
     * any restart already posted do nothing, because that restart calls start through a safe call
     * on this field.
     */
    private var loaderDrawable: AnimatedVectorDrawableCompat? = null

    private var deliveryMode = "SMS"

    /**
     * Callbacks handed to the SMS receiver; each one checks context first so nothing touches the
     * binding once the fragment is detached.
     */
    private val smsListener = object : DialogCallbacks {
        override fun onMessageReceived(msgBody: String) {
            context?.let {
                showDetectingOtp()
                loginResponse?.loginDetails?.let {
                    // The whole SMS body is passed as otpSms, not a code taken out of it.
                    viewModel.getUserLoggedInWithOtp(it.emailOrNumber, otpSms = msgBody)
                }
            }
        }

        override fun onTimeout() {
            context?.let {
                // On timeout the "sent" banner is swapped for the "not received" banner.
                binding.otpNotReceivedLayout.root.visibility = View.VISIBLE
                binding.otpSentLayout.root.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding must be assigned before anything else, since every later step in this method
        // reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.login.R.layout.fragment_login_otp, container, false
        )

        setupClickListeners()

        binding.otpEt.requestFocus()
        observeRequestResults()

        // The automatic first request passes withNotification false, while a resend tapped by the
        // user passes true.
        requestSmsOtp(false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when the request limit was already reached on open; the catch
        // keeps teardown from crashing. Reading smsReceiver here also creates it if it did not
        // exist yet.
        try {
            loaderDrawable?.clearAnimationCallbacks()
            countDownTimer?.cancel()
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        fun newInstance(): LoginOtpFragment {
            val fragment = LoginOtpFragment()
            return fragment
        }
    }

    private fun setupOtpWatcher() = binding.run {
        // Enables login only at exactly six characters and shows the error view otherwise, so
        // typing the fifth character keeps the button disabled and the sixth enables it.
        otpEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 6) {
                    loginBtn.isEnabled = true
                    otpErrorView.visibility = View.GONE
                } else {
                    loginBtn.isEnabled = false
                    otpErrorView.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    private fun observeRequestResults() {

        // EventObserver delivers each result once, and the observer is bound to the view lifecycle
        // so it stops with the view.
        viewModel.otpRequestLiveData.observe(viewLifecycleOwner, EventObserver {
            handleRequestResult(it)
        })

    }

    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> {
                handleLoading(result)
            }

            is RequestResult.Error<*> -> {
                showError(result)
            }
            is RequestResult.Success<*> -> {
                handleSuccess(result)
            }
        }
    }

    /**
     * Clearing the animation callback ends the loader's restart loop before the loader view is
     * hidden.
     */
    private fun showError(error: RequestResult.Error<*>) {
        loaderDrawable?.clearAnimationCallbacks()
        loaderDrawable = null

        binding.loaderIv.visibility = View.GONE

        // The message depends on connectivity: offline gives the network message, online gives the
        // generic server message.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(getString(R.string.server_error_occurred))
        } else {
            onNetworkError()
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        val eventApiConfig: EventSuccessSimpleGson = result.data as EventSuccessSimpleGson
        // A reply that arrives but has success false is treated as a server error and does not
        // start the timer.
        when (eventApiConfig.success) {
            true -> {
                startResendTimer()
                showWaitingForOtp()
                binding.otpNotReceivedLayout.root.visibility = View.GONE
                binding.otpSentLayout.root.visibility = View.VISIBLE
            }
            false -> onServerError(getString(R.string.server_error_occurred))
        }
    }

    private fun handleLoading(result: RequestResult.Loading<*>) {
    }


    /**
     * Hides the loader and every resend control while the automatic login with the detected SMS
     * runs.
     */
    private fun showDetectingOtp() = binding.run {
        otpDetectedView.visibility = View.VISIBLE
        loaderIv.visibility = View.GONE
        hideOtpViews()
        otpErrorView.visibility = View.GONE
        resendTimerTv.visibility = View.GONE
        otpStatusTv.text = getString(R.string.otp_detected_tv)
    }

    private fun requestCallOtp() {
        // A request is allowed while stepIndex is 6 or less, and each allowed request adds one.
        // For example, at 6 the request goes through and the value becomes 7, and the next request
        // only shows the max-tries toast. SMS and call requests share this counter.
        if (viewModel.stepIndex <= 6) {
            viewModel.stepIndex += 1
            deliveryMode = "Call"
            loginResponse?.loginDetails?.let {
                viewModel.requestOTP(it.emailOrNumber, "call", Logger2.getScreenName(this))
            }
        } else {
            ToastUtil.showToast(requireContext(), getString(R.string.verify_mobile_otp_max_tries))
        }
    }

    private fun requestSmsOtp(withNotification: Boolean) {
        if (viewModel.stepIndex <= 6) {
            viewModel.stepIndex += 1
            deliveryMode = "SMS"
            loginResponse?.loginDetails?.let {
                viewModel.requestOTP(it.emailOrNumber, "sms", Logger2.getScreenName(this), withNotification)
            }
            // Runs on every allowed SMS request, including resends.
            registerSmsReceiver()
        } else {
            ToastUtil.showToast(requireContext(), getString(R.string.verify_mobile_otp_max_tries))
        }
    }

    /**
     * Runs when the countdown ends, bringing back the resend options that showWaitingForOtp and
     * showDetectingOtp hide.
     */
    private fun resetResendControls() = binding.run {
        updateCallOptionVisibility()
        resendTimerTv.visibility = View.GONE
    }

    private fun updateCallOptionVisibility() {
        val remoteConfigWrapper = RemoteConfigManager2.getInstance()
        val showCallVerificationOption = remoteConfigWrapper.shouldUseOtpViaCall()
        // The call option appears only when the remote config flag allows it, while SMS resend is
        // always shown again.
        if (showCallVerificationOption) {
            binding.requestCallOtpTv.visibility = View.VISIBLE
            binding.callOtpDivider.visibility = View.VISIBLE
        } else {
            binding.requestCallOtpTv.visibility = View.GONE
            binding.callOtpDivider.visibility = View.GONE
        }
        binding.requestOtpTv.visibility = View.VISIBLE
    }

    private fun hideOtpViews() {
        binding.requestCallOtpTv.visibility = View.GONE
        binding.requestOtpTv.visibility = View.GONE
        binding.callOtpDivider.visibility = View.GONE
    }

    private fun startResendTimer() {
        // 31 seconds with one-second ticks. Integer division floors the seconds, so 30998 ms left
        // shows 30 and the last tick shows a small number rather than 0.
        countDownTimer = object : CountDownTimer(31000, 1000) {
            override fun onFinish() {
                context?.let {
                    resetResendControls()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // The context check avoids writing to the binding after the fragment has been
                // detached.
                context?.let {
                    binding.resendTimerTv.text =
                        getString(R.string.resend_otp_in_secs, (millisUntilFinished / 1000).toInt())
                }
            }
        }

        (countDownTimer as CountDownTimer).start()
    }

    private fun showWaitingForOtp() {
        binding.run {
            resendTimerTv.visibility = View.VISIBLE
            hideOtpViews()
            otpErrorView.visibility = View.GONE
            otpDetectedView.visibility = View.GONE
            otpStatusTv.text = getString(R.string.waiting_to_detect_otp_tv)

            // Each successful request creates a fresh drawable and replaces the reference held in
            // loaderDrawable.
            loaderDrawable =
                AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_3_dot_progress)
            // Restart the loader each time its animation ends
            loaderDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    // The restart is posted to the view rather than started inside the end
                    // callback itself.
                    loaderIv.post { loaderDrawable?.start() }
                }
            })
            loaderIv.setImageDrawable(loaderDrawable)

            loaderDrawable?.start()
        }

    }

    private fun setupClickListeners() = binding.run {
        bindUserInfo(includeUserInfo)

        otpEt.setFocusHandler(object : TaggedHandler<Boolean?, Int?>("Changed Focus", 0) {
            override fun handle(hasFocus: Boolean?) {
                // The !! throws if the handler is ever given null.
                if (hasFocus!!) {
                    otpUnderlineView.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            com.dornerio.tbapp.analytics.R.color.testbook_blue
                        )
                    )
                } else {
                    otpUnderlineView.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.light_periwinkle
                        )
                    )
                }
            }
        })

        requestOtpTv.onThrottledClick {
            requestSmsOtp(true)
        }

        requestCallOtpTv.onThrottledClick {
            requestCallOtp()
        }

        loginBtn.onThrottledClick {
            val otp = binding.otpEt.text.toString()
            // Repeats the six-character check, because the text watcher is attached only after the
            // first short attempt.
            if (otp.length == 6) {
                loginResponse?.loginDetails?.let {
                    viewModel.getUserLoggedInWithOtp(it.emailOrNumber, otp)
                }
                KeyboardUtils.hideKeyboardFromActivity(requireActivity())
            } else {
                // A watcher is added on each short attempt, so after the first one the error view
                // updates as the user types.
                setupOtpWatcher()
                otpErrorView.visibility = View.VISIBLE
            }
        }

        otpSentLayout.root.visibility = View.VISIBLE
        val loginDetails = loginResponse?.loginDetails
        // A login whose type equals otpType gets the mobile-number message; any other type, or
        // missing details, gets the generic message.
        if (loginDetails?.loginType == otpType) {
            otpSentLayout.messageTv.text = getString(R.string.mobile_number_otp_send)
        } else {
            otpSentLayout.messageTv.text = getString(R.string.otp_sent_message)
        }

        otpSentLayout.closeBtn.setOnClickListener {
            otpSentLayout.root.visibility = View.GONE
        }
        otpNotReceivedLayout.closeBtn.setOnClickListener {
            otpNotReceivedLayout.root.visibility = View.GONE
        }
    }

    override fun onNetworkError() {
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    override fun onServerError(message: String) {
        ErrorUtils.showError(requireContext(), message)
    }

    /**
     * Created on first use, which is either the first SMS registration or onDestroyView.
     */
    private val smsReceiverLazy: Lazy<SmsBroadcastReceiver> =
        lazy {
            SmsBroadcastReceiver()
        }

    private val smsReceiver by smsReceiverLazy

    private fun registerSmsReceiver() {
        // Receives the same smsListener every time, so detection and timeout always arrive at the
        // callbacks above.
        smsReceiver.startListening(requireContext(), smsListener)
    }
}
