/*
 * Runs the first sign-up step: it collects a mobile number, validates it and asks the
 * activity-scoped SignUpViewModel to send an OTP, then turns the result into a SignUpEvent or an
 * error message. The phone-hint launcher is registered in onCreate and cleared in onDestroy.
 * Everything else is wired in init from onViewCreated, which ends by requesting a Play services
 * phone number hint. A picked hint fills the input and submits it as if the button were pressed. A
 * successful OTP response writes isSignUp and phoneNumber into the shared view model before
 * posting Proceed, so listeners on signUpEvents can read them.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.SignUpInitiatedEvent
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel.SignUpEvent
import com.truecaller.android.sdk.TruecallerSDK
import app.login.binding.SignUpBinding
import event.EventObserver
import event.Resource
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import app.errors.NetworkUtils
import privacy.PrivacySectionLayout
import app.ui.theme.TbAppTheme as AppTheme
import app.analytics.events.ApiBlockedEvent
import app.fragment.util.StringFormatUtils
import androidx.lifecycle.ViewModelProvider

class SignUpFirstFragment : Fragment() {

    companion object {
        fun newInstance(): SignUpFirstFragment {
            return SignUpFirstFragment()
        }
    }

    /**
     * Taken from the activity's ViewModelProvider, so its state and events are shared with the
     * host activity; it is assigned in init and throws if read before onViewCreated.
     */
    lateinit var viewModel: SignUpViewModel
    lateinit var binding: SignUpBinding
    /**
     * Nullable so onDestroy can drop it; the hint success callback uses a safe call and launches
     * nothing once it is null.
     */
    private var phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Obtains an IntentSender for the phone number hint picker and launches it through
     * phoneHintLauncher. Cancellation and failure are ignored, which leaves the user to type the
     * number by hand.
     */
    private fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(requireActivity())
            .getPhoneNumberHintIntent(request)
            .addOnCanceledListener {
            }
            .addOnSuccessListener { resultIntentSender ->
                val intent = IntentSenderRequest.Builder(resultIntentSender).build()
                phoneHintLauncher?.launch(intent)
            }
            .addOnFailureListener { exception ->
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.dornerio.tbapp.login.R.layout.fragment_signup_first,
            container,
            false
        )

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the launcher exists before the fragment starts. The result
        // reads the hint extra, keeps what NumberUtils.lastTenDigits returns, and passes it to
        // setPhoneNumber; a cancelled picker has no data and is skipped.
        phoneHintLauncher =
            registerForActivityResult(StartIntentSenderForResult()) { result: ActivityResult? ->
                val number = result?.data?.getStringExtra("phone_number_hint_result")
                number?.let {
                    val phone = NumberUtils.Companion().lastTenDigits(it)
                    setPhoneNumber(phone)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        phoneHintLauncher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: the Truecaller SDK is cleared before setupTruecaller asks the activity to
     * initialise it again. viewModel is set before observeViewModel reads it. The hint request
     * comes last because its callback can call submitPhoneNumber, which needs viewModel.
     */
    private fun init() {
        TruecallerSDK.clear()
        setupTruecaller()
        initViewModel()
        initViews()
        setupClickListeners()
        setupTermsText()
        observeViewModel()
        requestPhoneNumberHint()
        viewModel.getPrivacyPolicyContent()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(SignUpViewModel::class.java)
    }

    private fun initViews() {
        // The country code field is display-only; only the mobile number is editable.
        binding.countryCodeInput.isEnabled = false
        binding.socialLandingInclude.loginContainer.visibility = View.GONE
    }

    /**
     * The links do not navigate themselves; each posts a SignUpEvent wrapped in a Resource on the
     * shared signUpEvents. The submit button uses a plain listener, but submitPhoneNumber disables
     * it while a request is in flight.
     */
    private fun setupClickListeners() {
        binding.loginLinkText.setDebouncedClickListener {
            viewModel.signUpEvents.value = Resource(SignUpEvent.Back)
        }
        binding.socialLandingInclude.loginContainer.setDebouncedClickListener {
            viewModel.signUpEvents.value = Resource(SignUpEvent.Retry)
        }
        binding.socialLandingInclude.tcLoginContainer.setDebouncedClickListener {
            viewModel.signUpEvents.value = Resource(SignUpEvent.Dismiss)
        }
        binding.signupButton.setOnClickListener {
            submitPhoneNumber()
        }
    }

    private fun setupTermsText() {
        binding.privacyPolicyText.isClickable = true
        // LinkMovementMethod is what makes the anchor spans produced by Html.fromHtml respond to
        // taps.
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        val text = requireContext().getString(R.string.terms_condition_text)
        // The flags overload of Html.fromHtml exists from API 24; older devices fall back to the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.privacyPolicyText.text =
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.privacyPolicyText.text = Html.fromHtml(text)
        }
    }

    private fun observeViewModel() {
        viewModel.signUpOtpResult.observe(viewLifecycleOwner, EventObserver {
            handleRequestResult(it)
        })
        viewModel.privacyPolicy.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the model only once, so a repeated emission returns
            // early without rebuilding the Compose content.
            val model = it?.getContentIfNotHandled() ?: return@observe
            showPrivacyPolicy(model)
        }
    }

    private fun showPrivacyPolicy(model: PrivacyPolicySectionModel) {
        // The Compose view stays hidden until policy content arrives.
        binding.privacyComposeView.visibility = View.VISIBLE
        binding.privacyComposeView.setContent {
            AppTheme {
                PrivacySectionLayout(model = model)
            }
        }
    }

    private fun setPhoneNumber(phone: String?) {
        // The hint result can be delivered when the view has not been inflated; in that case the
        // number is dropped. A non-empty hint is submitted straight away.
        if (::binding.isInitialized) {
            binding.mobileNumberInput.setText(phone)
            if (phone.isNullOrEmpty().not()) {
                submitPhoneNumber()
            }
        }
    }

    /**
     * In the valid branch the button is disabled after clearErrorState, which re-enables it, so it
     * stays off until handleRequestResult runs. An invalid number disables the button, shows the
     * error and starts live re-validation.
     */
    private fun submitPhoneNumber() {
        val phoneNumberText = binding.mobileNumberInput.text.toString()
        if (StringFormatUtils.isValidMobileNumber(phoneNumberText)) {
            viewModel.signUpSendOTP(phoneNumberText)
            KeyboardUtils.hideKeyboardFromActivity(requireActivity())
            clearErrorState()
            binding.signupButton.isEnabled = false
        } else {
            binding.signupButton.isEnabled = false
            showInvalidNumberError()
            addMobileNumberTextWatcher()
        }
    }

    // Re-validates the number while the user edits it after an invalid submit
    private fun addMobileNumberTextWatcher() {
        binding.mobileNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled on every edit that forms a valid number and disabled on
                // any other.
                if (StringFormatUtils.isValidMobileNumber(s.toString())) {
                    binding.signupButton.isEnabled = true
                    clearErrorState()
                } else {
                    binding.signupButton.isEnabled = false
                    showInvalidNumberError()
                }
            }
        })
    }

    private fun handleRequestResult(result: RequestResult<*>) {
        // The button is re-enabled for every result type, including Loading.
        binding.signupButton.isEnabled = true
        when (result) {
            is RequestResult.Loading -> handleLoading(result)
            is RequestResult.Error -> handleError(result)
            is RequestResult.Success -> handleSuccess(result)
        }
    }

    private fun handleLoading(loading: RequestResult.Loading<*>) {
        loading.toString()
    }

    private fun handleError(error: RequestResult.Error<*>?) {
        // When the device is online the failure is treated as a server error. The message is the
        // localized prefix, a colon and the throwable's message, and an ApiBlockedEvent is
        // tracked. When offline, only the network message is shown.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError("${getString(R.string.server_error_occurred)}:${error?.throwable?.localizedMessage}")

            Analytics.trackEvent(
                ApiBlockedEvent(
                    "SignUp : ${error?.throwable?.localizedMessage}"
                ),
                requireContext()
            )
        } else {
            onNetworkError()
        }
    }

    private fun onNetworkError() {
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(message: String) {
        ErrorUtils.showError(requireContext(), message)
    }

    private fun handleSuccess(success: RequestResult.Success<*>?) {
        success.toString()
        // The cast assumes data is a non-null LoginDetailsResponse; any other value throws here.
        val response = success?.data as LoginDetailsResponse
        // isSignUp and phoneNumber are stored before Proceed is posted, so whatever handles
        // Proceed sees them set. The sign-up-initiated event is tracked only when isSignUp is
        // true. A response with success false shows its own message instead.
        if (response.success) {
            viewModel.isSignUp.value = response.loginDetails?.isSignUp
            // The number is read back from the input field at response time, not captured at
            // submit time.
            viewModel.phoneNumber.value = binding.mobileNumberInput.text.toString()
            viewModel.signUpEvents.value = Resource(SignUpEvent.Proceed)
            if (response.loginDetails?.isSignUp == true) {
                trackSignUpInitiated()
            }
        } else {
            ErrorUtils.showError(requireContext(), response.message)
        }
    }

    private fun trackSignUpInitiated() {
        Analytics.trackEvent(SignUpInitiatedEvent(), context)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Turns the input into its error look: button off, error text and icon shown, red border. Text
     * colours change only while a context is attached.
     */
    private fun showInvalidNumberError() {
        binding.signupButton.isEnabled = false
        binding.emailMobileError.visibility = View.VISIBLE
        binding.signupLayout.setBackgroundResource(R.drawable.bg_error_red_border)
        binding.errorIcon.visibility = View.VISIBLE
        context?.let {
            binding.mobileNumberInput.setTextColor(ContextCompat.getColor(it, R.color.pale_red))
            binding.countryCodeInput.setTextColor(ContextCompat.getColor(it, R.color.pale_red))
        }
    }

    /**
     * Reverses showInvalidNumberError, including re-enabling the submit button.
     */
    private fun clearErrorState() {
        binding.signupButton.isEnabled = true
        binding.emailMobileError.visibility = View.GONE
        binding.signupLayout.setBackgroundResource(R.drawable.bg_text_fields_grey_padding)
        binding.errorIcon.visibility = View.GONE
        // The primary text colour is resolved from the theme attribute, so it follows the active
        // theme; the country code instead gets a fixed grey.
        binding.mobileNumberInput.setTextColor(
            ThemeAttributeUtils.resolveThemeData(
                context,
                R.attr.color_textPrimary
            )
        )
        context?.let {
            binding.countryCodeInput.setTextColor(ContextCompat.getColor(it, R.color.grey_custom))
        }
    }

    /**
     * Assumes the host is a BaseSignOnActivity; any other activity type makes the cast throw. The
     * Truecaller login container is shown only when the SDK reports itself usable. The else branch
     * hides gplusLayout and leaves tcLoginContainer as laid out.
     */
    private fun setupTruecaller() {
        (activity as BaseSignOnActivity?)?.initTruecallerSdk()
        if (TruecallerSDK.getInstance().isUsable) {
            binding.socialLandingInclude.gplusLayout.visibility = View.VISIBLE
            binding.socialLandingInclude.tcLoginContainer.visibility = View.VISIBLE
        } else {
            binding.socialLandingInclude.gplusLayout.visibility = View.GONE
        }
    }
}
