/*
 * A base fragment for login verification screens that reacts to token, profile and blocked-account
 * results from a login view model shared across the activity. A successful token response stores
 * the server token and its expiry, then either requests the user profile or emits an idle event. A
 * failed token response shows an error, or, when the account-block toggle is on, looks up blocked
 * details first. A successful profile response gets the stored token and expiry, is tracked, saved
 * and emitted as StudentLoaded. The loading dialog opens on loading states and closes on results
 * and in onStop.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.fragments

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.viewmodels.LoginViewModelFactory
import app.login.binding.UserInfoBinding
import app.widgets.LoadingDialog
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SignInEvent
import app.fragment.util.StringFormatUtils
import event.EventObserver
import event.Resource
import login.LoginModule
import app.errors.NetworkUtils
import app.config.AppPreferences
import login.viewmodels.LoginViewModel

open class BaseLoginVerificationFragment : Fragment() {
    /**
     * Set from the token response in onTokenSuccess and later copied into the student data. It
     * stays 0 if this instance receives a profile without first receiving a token success.
     */
    private var tokenExpiry = 0L
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    private lateinit var student: EventGsonStudent
    /**
     * Holds the message of a failed token response so onBlockedUserSuccess can show it when no
     * block flag is set. It is empty until such a failure occurs.
     */
    private var errorMessage: String = ""

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * LiveData.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), LoginViewModelFactory()).get(LoginViewModel::class.java)
    }

    /**
     * Evaluated once, on first access, from the current value of loginDetailsLiveData using
     * peekContent. It is null when there is no value or the result is not Success. Because it is
     * lazy, later updates to the LiveData are not seen here.
     */
    val loginResponse: LoginDetailsResponse? by lazy {
        viewModel.loginDetailsLiveData.value?.peekContent()?.let { result ->
            if (result is RequestResult.Success<*>) {
                result.data as LoginDetailsResponse
            } else {
                null
            }
        }
    }

    /**
     * A login type equal to this value is labelled "Mobile" in analytics. Any other non-null type
     * becomes "Email", and null becomes an empty label.
     */
    val otpType: String = "otp"
    private val passwordType: String = "password"

    /**
     * When the stored name is null or empty, the greeting uses "Friend!". Otherwise it uses the
     * formatted name.
     */
    fun bindUserInfo(includeUserInfo: UserInfoBinding) {
        includeUserInfo.userInfoText.text =
            loginResponse?.loginDetails?.emailOrNumber
        if (loginResponse?.loginDetails?.name.isNullOrEmpty()) {
            includeUserInfo.editText.text =
                getString(R.string.welcome_back_text, "Friend!")
        } else {
            includeUserInfo.editText.text =
                getString(
                    R.string.welcome_back_text,
                    loginResponse?.loginDetails?.name?.let { StringFormatUtils.formatName(it) }
                )
        }
        includeUserInfo.welcomeText.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(it: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so this must run after the view exists, which
     * onViewCreated ensures. Token and profile results go through EventObserver, while blocked
     * details use a plain Observer.
     */
    private fun observeViewModel() = with(viewModel) {
        otpLoginLiveData.observe(viewLifecycleOwner, EventObserver { handleTokenResult(it) })
        userProfileLiveData.observe(viewLifecycleOwner, EventObserver { handleStudentResult(it) })
        blockedDetailsLiveData.observe(viewLifecycleOwner, Observer { handleBlockedUserResult(it) })
    }

    /**
     * Only Success leads to any action. A loading or failed blocked-details lookup shows nothing
     * to the user.
     */
    private fun handleBlockedUserResult(result: RequestResult<*>?) = when (result) {
        is RequestResult.Loading -> {
            // do nothing
        }
        is RequestResult.Success<*> -> {
            onBlockedUserSuccess(result)
        }
        is RequestResult.Error<*> -> {
            // do nothing
        }
        else -> {}
    }

    private fun handleStudentResult(result: RequestResult<*>?) = when (result) {
        is RequestResult.Loading -> showProfileLoading(result)
        is RequestResult.Error<*> -> showStudentError(result)
        is RequestResult.Success<*> -> onStudentSuccess(result)
        else -> {}
    }

    /**
     * Closes the dialog, then checks connectivity. When online it reports a generic server error
     * through the overridable onServerError. When offline it calls onNetworkError.
     */
    private fun showStudentError(result: RequestResult.Error<*>) {
        loadingDialog.dismiss()

        with(requireContext()) {
            if (NetworkUtils.isOnline(this)) {
                onServerError(getString(R.string.server_error_occurred))
            } else {
                onNetworkError()
            }
        }
    }

    /**
     * Expects result.data to be an EventGsonStudent. On success, the token and expiry are written
     * into student.data before it is saved to shared preferences, so the saved record includes
     * them. When success is false, the response message is shown instead.
     */
    private fun onStudentSuccess(result: RequestResult.Success<*>) {
        student = result.data as EventGsonStudent
        student.apply {
            if (success) {
                data.apply {
                    tbToken = AppPreferences.getServerToken()
                    tokenExpiry = this@BaseLoginVerificationFragment.tokenExpiry
                }

                // For example, a loginType of "otp" maps to "Mobile", "password" maps to "Email",
                // and a missing type maps to an empty string.
                val loginType = when (loginResponse?.loginDetails?.loginType) {
                    null -> {
                        ""
                    }
                    otpType -> {
                        "Mobile"
                    }
                    else -> {
                        "Email"
                    }
                }

                Analytics.trackEvent(
                    SignInEvent(
                        Analytics.EventType.EVENT_SIGN_IN,
                        loginType,
                        student.data._id,
                        "OnBoardingLogin",
                        if (LibsCommon.isThisCalveDexApp(context?.applicationContext?.packageName)) {
                            "SkillApp"
                        } else {
                            "TBApp"
                        }
                    ),
                    requireContext()
                )

                loadingDialog.dismiss()
                viewModel.setStudentDataInSharedPrefs(student.data)
                viewModel.eventLiveData
                    .setValue(Resource(LoginViewModel.LoginEvent.StudentLoaded(student)))
            } else {
                loadingDialog.dismiss()
                ErrorUtils.showError(requireContext(), message)
            }
        }
    }

    private fun handleTokenResult(result: RequestResult<*>?) = when (result) {
        is RequestResult.Loading -> showLoginLoading(result)
        is RequestResult.Error<*> -> showTokenError(result)
        is RequestResult.Success<*> -> onTokenSuccess(result)
        else -> {}
    }

    private fun showTokenError(result: RequestResult.Error<*>) {
        loadingDialog.dismiss()

        with(requireContext()) {
            if (NetworkUtils.isOnline(this)) {
                onServerError(getString(R.string.server_error_occurred))
            } else {
                onNetworkError()
            }
        }
    }

    /**
     * Expects result.data to be an EventGsonToken. A response with success true but an empty token
     * falls into the same error path as success false.
     */
    private fun onTokenSuccess(result: RequestResult.Success<*>) {
        loadingDialog.dismiss()
        val token = result.data as EventGsonToken

        token.apply {
            when (success) {
                true -> {
                    if (data.token.isNotEmpty()) {
                        val loginType = when (loginResponse?.loginDetails?.loginType) {
                            null -> {
                                ""
                            }
                            otpType -> {
                                "Mobile"
                            }
                            else -> {
                                "Email"
                            }
                        }

                        Analytics.trackEvent(
                            AnalyticsEvent("OnBoardingLogin", "", "Login", loginType),
                            context
                        )
                        data.apply {
                            // The token is persisted before the profile request below is made, and
                            // onStudentSuccess later reads it back from AppPreferences.
                            AppPreferences.saveServerToken(this.token, this.tokenExpiry)
                            this@BaseLoginVerificationFragment.tokenExpiry = this.tokenExpiry
                        }
                        loginResponse?.loginDetails?.apply {
                            // When requestNameAndEmail is true, no profile is fetched and an
                            // IdleEvent is emitted. If loginResponse or loginDetails is null,
                            // neither action happens.
                            if (!requestNameAndEmail) {
                                viewModel.getUserProfile()
                            } else {
                                viewModel.eventLiveData
                                    .setValue(Resource(LoginViewModel.LoginEvent.IdleEvent))
                            }
                        }
                    } else {
                        errorMessage = message
                        if (RemoteConfigManager2.getInstance().isToggleAccountBlock) {
                            // With the toggle on and data present but a null sid, no request is
                            // made and no error is shown.
                            if (data != null) {
                                data.loginState.sid?.let {
                                    viewModel.getBlockedDetailsOfUser(it)
                                }
                            } else {
                                ErrorUtils.showError(requireContext(), token.message)
                            }
                        } else {
                            ErrorUtils.showError(requireContext(), token.message)
                        }
                    }
                }
                false -> {
                    errorMessage = message
                    if (RemoteConfigManager2.getInstance().isToggleAccountBlock) {
                        if (data != null) {
                            data.loginState.sid?.let {
                                viewModel.getBlockedDetailsOfUser(it)
                            }
                        } else {
                            ErrorUtils.showError(requireContext(), token.message)
                        }
                    } else {
                        ErrorUtils.showError(requireContext(), token.message)
                    }
                }
            }
        }
    }

    // Starts the account block flow when any block flag is set, otherwise shows the login error
    private fun onBlockedUserSuccess(result: RequestResult.Success<*>) {
        // A result whose data is not BlockedUserDetails is ignored. Each flag counts only when it
        // is exactly true, so null values take the error branch.
        val data = result.data
        if (data is BlockedUserDetails) {
            if (
                data.data?.loginState?.blockedUser == true
                ||
                data.data?.loginState?.firstTimeBlocked == true
                ||
                data.data?.loginState?.selfUnblockWait == true
            )
                // For example, firstTimeBlocked true with the other two flags false is enough to
                // start the block flow.
                LoginModule.setAccountBlockFlow(Pair(requireContext(), data))
            else ErrorUtils.showError(requireContext(), errorMessage)
        }
    }

    /**
     * Open, so subclasses can replace the default offline message handling.
     */
    open fun onNetworkError() =
        ErrorUtils.showError(
            context,
            getString(R.string.network_not_found)
        )

    fun showProfileLoading(result: RequestResult.Loading<*>) {
        loadingDialog.startLoading(getString(R.string.profile_getting_details))
    }

    /**
     * Triggered by a Loading token result. Profile loading uses a different message on the same
     * dialog.
     */
    fun showLoginLoading(result: RequestResult.Loading<*>) {
        loadingDialog.startLoading(getString(R.string.logging_in))
    }

    /**
     * Open, so subclasses can present server errors in their own way.
     */
    open fun onServerError(message: String) = ErrorUtils.showError(requireContext(), message)

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the loading dialog from staying on screen after the fragment
        // stops.
        loadingDialog.dismiss()
    }

    /**
     * Subclasses that override this must call super so that the view model observers get attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
}
