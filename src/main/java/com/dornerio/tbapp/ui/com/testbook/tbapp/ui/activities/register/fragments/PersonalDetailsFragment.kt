/*
 * Collects a name and an email during sign-up, checks them on the device, and passes them to a
 * SignUpViewModel scoped to the activity. The view model's nameEmailResult drives a loading dialog
 * and, on success, calls getUserProfile. Results of that call come back on userProfileResult,
 * which copies the stored token into the returned student, tracks the sign-up and posts the
 * student on EventBus. Both flows share the lazily created progressDialog. The event field is set
 * in handleProfileSuccess before trackSignUp reads it.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments

import app.analytics.events.SignInEvent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import student.auth.StudentTokenException
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.login.R
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel
import app.config.AppPreferences
import crash.CrashReporter
import app.login.binding.NameEmailBinding
import de.greenrobot.event.EventBus
import event.EventObserver
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.errors.NetworkUtils
import app.widgets.LoadingDialog

class PersonalDetailsFragment : Fragment() {

    private var medium: String = ""
    /**
     * Picks the source label that trackSignUp sends to analytics.
     */
    private var fromLogin = false
    private var isSigningUp = false

    /**
     * Set in initViewModel and scoped to the activity, so any other fragment that asks that
     * activity for SignUpViewModel gets the same instance.
     */
    lateinit var viewModel: SignUpViewModel
    /**
     * Assigned only in handleProfileSuccess; trackSignUp reads it and must not run before that
     * assignment.
     */
    private lateinit var event: EventGsonStudent
    lateinit var binding: NameEmailBinding

    /**
     * Lazy, so the dialog is built on first use, when requireActivity can return the host
     * activity.
     */
    private val progressDialog by lazy {
        LoadingDialog(requireActivity())
    }

    companion object {
        /**
         * readArguments reads the keys "medium", "fromLogin" and "isSigningUp" from this bundle;
         * any missing key keeps its field's default.
         */
        fun newInstance(bundle: Bundle): PersonalDetailsFragment {
            return PersonalDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_signup_personal_details,
            container,
            false
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Reading progressDialog here creates the dialog if no load has shown it yet.
        progressDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first, so fromLogin already holds its value when any result handler
        // runs.
        readArguments()
        init()
        initViewModel()
        observeViewModel()
    }

    fun init() {
        with(binding) {
            // Only one error is shown per click: the email is checked only once the name passes.
            letStartedButton.setOnClickListener {
                val email = binding.emailInput.text.toString()
                val name = binding.nameInput.text.toString()
                if (!isNameValid(name)) {
                    showFieldError(binding.nameInput)
                    nameErrorText.visibility = View.VISIBLE
                    // Each failed click adds another watcher. All of them run the same check, so
                    // they always agree.
                    watchName()
                } else if (!isEmailValid(email)) {
                    showFieldError(binding.emailInput)
                    // nameText is the label shown and hidden for the email error, both here and in
                    // watchEmail.
                    nameText.visibility = View.VISIBLE
                    watchEmail()
                } else {
                    KeyboardUtils.hideKeyboardFromActivity(activity)
                    // The view model answers through nameEmailResult, which handleRegisterResult
                    // handles.
                    viewModel.setNameAndEmail(name, email)
                }
            }
        }
    }

    private fun watchName() {
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Checks the field again after every edit: valid text hides the label and restores the
            // grey background, invalid text shows both error cues.
            override fun afterTextChanged(p0: Editable?) {
                if (isNameValid(p0.toString())) {
                    binding.nameErrorText.visibility = View.GONE
                    clearFieldError(binding.nameInput)
                } else {
                    showFieldError(binding.nameInput)
                    binding.nameErrorText.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun watchEmail() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (isEmailValid(p0.toString())) {
                    binding.nameText.visibility = View.GONE
                    clearFieldError(binding.emailInput)
                } else {
                    showFieldError(binding.emailInput)
                    binding.nameText.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("medium")) {
                // getString with a default returns "" when the stored value is null, so the !!
                // does not throw.
                medium = it.getString("medium", "")!!
            }
            if (it.containsKey("fromLogin")) {
                fromLogin = it.getBoolean("fromLogin")
            }
            if (it.containsKey("isSigningUp")) {
                isSigningUp = it.getBoolean("isSigningUp")
            }
        }
    }

    fun initViewModel() {
        val parentActivity = requireActivity()
        viewModel = ViewModelProvider(parentActivity).get(SignUpViewModel::class.java)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed.
        viewModel.nameEmailResult.observe(viewLifecycleOwner, EventObserver(::handleRegisterResult))
        viewModel.userProfileResult.observe(viewLifecycleOwner, EventObserver(::handleProfileResult))
    }

    private fun handleProfileResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showProfileLoading(result)
            is RequestResult.Error -> handleProfileError(result)
            is RequestResult.Success -> handleProfileSuccess(result)
        }
    }

    private fun handleProfileError(error: RequestResult.Error<Any>) {
        progressDialog.dismiss()
        when {
            // The error's contents are not inspected. Being online selects the generic server
            // message, and being offline selects the network message.
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred))
            }
            else -> onNetworkError()
        }
    }

    private fun handleProfileSuccess(success: RequestResult.Success<Any>) {
        // Hard cast: data of any other type throws ClassCastException here, unlike the safe cast
        // in handleRegisterSuccess.
        event = success.data as EventGsonStudent
        if (event.success) {
            // The token and its expiry are copied in from AppPreferences before the check and the
            // post, so EventBus subscribers receive them.
            event.data.tbToken = AppPreferences.getServerToken()
            event.data.tokenExpiry = AppPreferences.getTokenRemainingSeconds()
            // Tracking needs both a non-empty id and a non-empty token.
            if (event.data._id.isNotEmpty() && event.data.tbToken.isNotEmpty()) {
                trackSignUp()
            } else {
                // A student without id or token is reported instead of tracked
                CrashReporter.getInstance()
                    .logException(StudentTokenException(event))
            }
            // Posted on every successful response, whether or not tracking ran.
            EventBus.getDefault().post(event)
        } else {
            ErrorUtils.showError(requireContext(), event.message)
        }
        progressDialog.dismiss()
    }

    private fun handleRegisterResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showRegisterLoading(result)
            is RequestResult.Error -> handleRegisterError(result)
            is RequestResult.Success -> handleRegisterSuccess(result)
        }
    }

    private fun handleRegisterError(error: RequestResult.Error<Any>) {
        progressDialog.dismiss()
        when {
            NetworkUtils.isOnline(requireContext()) -> {
                onServerError(getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred))
            }
            else -> onNetworkError()
        }
    }

    private fun handleRegisterSuccess(success: RequestResult.Success<Any>) {
        // A null or mismatched payload becomes null and falls to the else branch, which shows an
        // empty message.
        val event = success.data as? EventSuccessSimpleGson
        if (event?.success == true) {
            // The profile request starts only after registration succeeds; its states arrive
            // through userProfileResult.
            viewModel.getUserProfile()
        } else {
            onServerError(event?.message.orEmpty())
        }
        progressDialog.dismiss()
    }

    private fun showProfileLoading(loading: RequestResult.Loading<Any>) {
        progressDialog.startLoading(getString(com.dornerio.tbapp.resource_module.R.string.profile_getting_details))
    }

    private fun showRegisterLoading(loading: RequestResult.Loading<Any>) {
        progressDialog.startLoading(getString(com.dornerio.tbapp.resource_module.R.string.registering))
    }

    fun onNetworkError() {
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    fun onServerError(errorMessage: String) {
        ErrorUtils.showError(requireContext(), errorMessage)
    }

    private fun trackSignUp() {
        Analytics.trackEvent(
            SignInEvent(
                Analytics.EventType.EVENT_SIGN_UP,
                "Mobile",
                event.data._id,
                if (fromLogin) "OnBoardingLogin" else "OnBoardingSignUp",
                if (LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName)) "SkillApp" else "TBApp"
            ), context
        )
    }

    private fun isNameValid(name: String?): Boolean {
        // At least two characters, spaces included: "A" fails, while "Al" and "  " both pass.
        return name != null && name.length >= 2
    }

    private fun isEmailValid(email: String): Boolean {
        val pattern: Pattern = Patterns.EMAIL_ADDRESS
        val matcher: Matcher = pattern.matcher(email)
        return matcher.matches()
    }

    private fun showFieldError(editText: EditText) {
        // When the fragment has no context, the background is set to null.
        editText.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    com.dornerio.tbapp.resource_module.R.drawable.bg_tv_error_red
                )
            }
    }

    private fun clearFieldError(editText: EditText) {
        editText.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    com.dornerio.tbapp.resource_module.R.drawable.bg_text_fields_grey
                )
            }
    }
}
