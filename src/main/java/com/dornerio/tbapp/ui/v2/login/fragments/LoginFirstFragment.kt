/*
 * Runs the first login screen: the user enters an email or phone number, the screen checks it, and
 * it asks the activity-scoped LoginViewModel for login details. Results come back through
 * loginDetailsLiveData and drive the progress bar, the Next button and error messages. Outcomes
 * and navigation choices are posted as LoginEvent values on the view model's eventLiveData. After
 * the view exists, a Google Identity phone-number hint is requested, and a chosen number is filled
 * in and submitted as if Next were tapped. While started, the fragment listens on the EventBus for
 * FlavorData, which switches the API endpoint and restarts login.
 */
package com.dornerio.tbapp.ui.v2.login.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.errors.NetworkUtils
import app.login.binding.FragmentLoginFirstBinding
import app.analytics.events.ApiBlockedEvent
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as onDebouncedClick
import app.common.FlavorData
import event.EventObserver
import event.Resource
import app.config.AppPreferences
import privacy.PrivacySectionLayout
import app.ui.theme.TbAppTheme
import app.fragment.util.StringFormatUtils
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BaseSessionRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.activities.baseSignOn.BaseSignOnActivity
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.runtimeflavor.APIListSheetFragment
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.viewmodels.LoginViewModelFactory
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2
import com.truecaller.android.sdk.TruecallerSDK
import de.greenrobot.event.EventBus
import login.viewmodels.LoginViewModel

class LoginFirstFragment : Fragment() {
    lateinit var binding: FragmentLoginFirstBinding
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var apiListFragment: APIListSheetFragment? = null
    /**
     * Scoped to requireActivity(), so other fragments of the same activity share this instance.
     * The lazy delegate means it must first be read after the fragment is attached.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), LoginViewModelFactory())
            .get(LoginViewModel::class.java)
    }

    companion object {
        fun newInstance() = LoginFirstFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the fragment is started, so this is done here
        // rather than in requestPhoneHint. A null result, missing data or missing extra is
        // ignored.
        launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result != null) {
                val phoneIncome = result.data?.getStringExtra("phone_number_hint_result")
                if (phoneIncome != null) {
                    // The hint goes through NumberUtils' lastTenDigits before it reaches the input
                    // field.
                    onPhoneHintReceived(NumberUtils.Companion().lastTenDigits(phoneIncome))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.dornerio.tbapp.login.R.layout.fragment_login_first,
            container,
            false
        )
        // Clears any earlier Truecaller SDK instance before setupTruecaller initialises it again
        // through the activity.
        TruecallerSDK.clear()
        setupTruecaller()
        setupClickListeners()
        observeViewModel()
        setupTermsText()
        // The request is sent after observeViewModel so the privacyPolicy observer is already
        // attached when the content arrives.
        viewModel.getPrivacyPolicyContent()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // requestPhoneHint launches through launcher?., so a hint intent that arrives after
        // destroy is dropped.
        launcher = null
    }

    /**
     * EventBus calls this on the main thread for FlavorData posted between onStart and onStop. The
     * session is cleared and the new endpoint saved before the sheet is dismissed and
     * LoginActivityV2 is relaunched. If the fragment has no activity, the session and endpoint
     * still change but nothing is relaunched.
     */
    fun onEventMainThread(flavorData: FlavorData) {
        BaseSessionRepo.clearSession()
        AppPreferences.saveApiEndpoint(flavorData.apiEndPoint)
        activity?.let {
            apiListFragment?.dismiss()
            LoginActivityV2.launch(it)
            it.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this screen with a new view asks for
        // a hint again.
        requestPhoneHint()
    }

    private fun observeViewModel() {
        viewModel.loginDetailsLiveData.observe(
            viewLifecycleOwner,
            EventObserver { handleRequestResult(it) }
        )

        viewModel.privacyPolicy.observe(
            viewLifecycleOwner,
            { privacySectionData ->
                privacySectionData.getContentIfNotHandled()?.let {
                    initPrivacySectionComposeView(it)
                }
            }
        )
    }

    private fun handleRequestResult(it: RequestResult<*>) {
        // Next is re-enabled for every result, Loading included. It was disabled in onNextClicked
        // when the request was sent.
        binding.nextBtn.isEnabled = true
        when (it) {
            is RequestResult.Loading -> handleLoading(it)
            is RequestResult.Error -> handleError(it)
            is RequestResult.Success -> handleSuccess(it)
        }
    }

    private fun handleError(error: RequestResult.Error<*>?) {
        binding.progressBar.visibility = View.GONE
        if (NetworkUtils.isOnline(requireContext())) {
            // The throwable's message is appended to the generic text. With no throwable the text
            // ends in " : null".
            onServerError(getString(R.string.server_error_occurred) + " : " + error?.throwable?.localizedMessage)
            trackError(error?.throwable?.localizedMessage)
        } else {
            onNetworkError()
        }
    }

    private fun handleLoading(loading: RequestResult.Loading<*>) {
        loading.toString()
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun handleSuccess(success: RequestResult.Success<*>?) {
        binding.progressBar.visibility = View.GONE
        success.toString()
        // A successful response with success false shows the server's message and stays on this
        // screen.
        val response = success?.data as LoginDetailsResponse
        if (response.success) {
            // Posting DoneEvent hands control to whatever observes the shared view model's events.
            viewModel.eventLiveData.value = Resource(LoginViewModel.LoginEvent.DoneEvent)
        } else {
            ErrorUtils.showError(requireContext(), response.message)
        }
    }

    private fun onNetworkError() {
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(message: String?) {
        ErrorUtils.showError(requireContext(), message)
    }

    private fun setupClickListeners() {
        // Three links map to events: the sign-up link to BackEvent, loginContainer to ResetEvent
        // and the Truecaller container to DismissEvent.
        binding.signupLinkTv.onDebouncedClick {
            viewModel.eventLiveData.value = Resource(LoginViewModel.LoginEvent.BackEvent)
        }
        binding.socialLanding.loginContainer.onDebouncedClick {
            viewModel.eventLiveData.value = Resource(LoginViewModel.LoginEvent.ResetEvent)
        }
        binding.socialLanding.tcLoginContainer.onDebouncedClick {
            viewModel.eventLiveData.value = Resource(LoginViewModel.LoginEvent.DismissEvent)
        }
        binding.nextBtn.onDebouncedClick {
            onNextClicked()
        }
        // Prefills the field with the stored email, or with an empty string when none is stored.
        binding.emailAddressEt.setText(getSavedEmail())
        binding.emailAddressEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's Done action goes through the same listener as tapping Next and
                // consumes the action. Other actions return false so default handling continues.
                binding.nextBtn.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.socialLanding.gplusLayout.visibility = View.VISIBLE
        binding.socialLanding.loginContainer.visibility = View.VISIBLE

        binding.logoImage.setOnLongClickListener {
            // The endpoint picker sheet opens only in debug mode. The long press is consumed in
            // every mode.
            if (LibsCommon.isDebugMode()) {
                apiListFragment = APIListSheetFragment.create()
                apiListFragment?.show(childFragmentManager, "API list")
            }
            true
        }
        // This check runs last, so remote config has the final say over loginContainer even though
        // it was made visible above.
        val showGoogleLogin = RemoteConfigManager2.getInstance().shouldShowGoogleLogin()
        if (showGoogleLogin) {
            binding.socialLanding.dividerLayout.visibility = View.VISIBLE
            binding.socialLanding.loginContainer.visibility = View.VISIBLE
        } else {
            binding.socialLanding.dividerLayout.visibility = View.GONE
            binding.socialLanding.loginContainer.visibility = View.GONE
        }
    }

    /**
     * A null activity skips SDK initialisation. SDK usability then decides whether the Truecaller
     * button is shown.
     */
    private fun setupTruecaller() {
        (activity as BaseSignOnActivity?)?.initTruecallerSdk()

        if (TruecallerSDK.getInstance().isUsable) {
            binding.socialLanding.tcLoginContainer.visibility = View.VISIBLE
        } else {
            binding.socialLanding.gplusLayout.visibility = View.VISIBLE
        }
    }

    private fun onNextClicked() {
        // The guard matters because this can also be reached from a phone hint result.
        if (this::binding.isInitialized) {
            val containerBinding = binding
            val emailId = binding.emailAddressEt.text.toString().trim()
            // The input is trimmed and accepted if it is a valid email or phone. On success the
            // request goes out, the keyboard is hidden and Next is disabled until a result
            // arrives. On failure Next stays disabled and the error shows until the watcher sees
            // valid text.
            if (StringFormatUtils.isValidEmail(emailId) || StringFormatUtils.isValidPhone(emailId)) {
                containerBinding.emailErrorTv.visibility = View.GONE
                viewModel.getLoginDetails(emailId)
                KeyboardUtils.hideKeyboardFromActivity(requireActivity())
                binding.nextBtn.isEnabled = false
            } else {
                containerBinding.nextBtn.isEnabled = false
                containerBinding.emailErrorTv.visibility = View.VISIBLE
                addEmailWatcher()
            }
        }
    }

    private fun addEmailWatcher() {
        binding.emailAddressEt.addTextChangedListener(EmailTextWatcher(binding))
    }

    private fun getSavedEmail(): String {
        val email = AppPreferences.getEmail()
        // Null or empty stored values both become "".
        return if (TextUtils.isEmpty(email)) "" else email
    }

    private fun onPhoneHintReceived(phoneNumber: String?) {
        if (this::binding.isInitialized) {
            binding.emailAddressEt.setText(phoneNumber)
        }
        // Only a non-empty hint submits automatically. Null or "" just fills the field.
        if (phoneNumber?.isEmpty() == false) {
            onNextClicked()
        }
    }

    private fun requestPhoneHint() {
        val signInClient: SignInClient = Identity.getSignInClient(requireActivity())
        val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
        // Cancel and failure handlers do nothing, so without a hint the field keeps whatever it
        // already holds.
        signInClient.getPhoneNumberHintIntent(request)
            .addOnCanceledListener {
            }
            .addOnSuccessListener {
                val intentSenderRequest = IntentSenderRequest.Builder(it).build()
                launcher?.launch(intentSenderRequest)
            }
            .addOnFailureListener {
            }
    }

    @Suppress("DEPRECATION")
    private fun setupTermsText() {
        binding.termsTv.isClickable = true
        // LinkMovementMethod makes links in the HTML terms text tappable.
        binding.termsTv.movementMethod = LinkMovementMethod.getInstance()
        val text = requireContext().getString(R.string.terms_condition_text)
        // FROM_HTML_MODE_LEGACY is used from API 24; older releases use the deprecated
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.termsTv.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.termsTv.text = Html.fromHtml(text)
        }
    }

    private fun trackError(errorMessage: String?) {
        if (errorMessage != null) {
            // Messages are capped at 85 characters. For example, a 120-character message is cut to
            // its first 85, and the event text becomes "Login2 : " followed by those.
            val trimmedError = if (errorMessage.length > 85) {
                errorMessage.subSequence(0, 85).toString()
            } else {
                errorMessage
            }
            Analytics.trackEvent(
                ApiBlockedEvent(
                    "Login2 : $trimmedError"
                ),
                requireContext()
            )
        }
    }

    /**
     * The ComposeView is made visible and then given the privacy layout wrapped in the app theme.
     */
    private fun initPrivacySectionComposeView(privacyPolicyPrivacyPolicySectionModel: PrivacyPolicySectionModel) {
        binding.privacySection.visibility = View.VISIBLE
        binding.privacySection.setContent {
            TbAppTheme {
                PrivacySectionLayout(
                    model = privacyPolicyPrivacyPolicySectionModel,
                )
            }
        }
    }

    /**
     * Rechecks the text after each edit with the same email-or-phone rule as onNextClicked. A
     * valid value enables Next and hides the error; an invalid one reverses both.
     */
    private class EmailTextWatcher(private val binding: FragmentLoginFirstBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (StringFormatUtils.isValidEmail(s.toString()) || StringFormatUtils.isValidPhone(s.toString())) {
                binding.nextBtn.isEnabled = true
                binding.emailErrorTv.visibility = View.GONE
            } else {
                binding.nextBtn.isEnabled = false
                binding.emailErrorTv.visibility = View.VISIBLE
            }
        }
    }
}
