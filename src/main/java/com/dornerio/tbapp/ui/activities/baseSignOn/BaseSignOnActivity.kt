/*
 * Base for the sign-on screens: it gathers Google, Facebook and Truecaller credentials, passes
 * them to SignUpViewModel, and reacts to the view model's LiveData by fetching the profile or
 * showing an error. A signed-in student arrives over EventBus and goes to handleStudentEvent. That
 * method saves the student, calls the subclass's onSignedIn, then either checks whether the
 * account is blocked or hands the student to LoginModule. onCreate must run first, because it
 * builds the loading dialog, the Facebook callback manager and the observers that later steps use.
 * Events are received only between onStart and onStop.
 */
package com.dornerio.tbapp.ui.activities.baseSignOn

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.Patterns
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import blog.BlogEvent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.common.GooglePlayServicesUtil
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.SignUpErrorAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.auth.TrueCallerProfileModel
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel.SignUpViewModel
import com.dornerio.tbapp.volley.ProfileApi
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import app.config.AppPreferences
import app.errors.NetworkUtils
import de.greenrobot.event.EventBus
import logging.PrettyPrinter
import login.LoginModule
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ApiBlockedEvent
import app.analytics.events.SignUpErrorEvent
import app.widgets.LoadingDialog
import java.io.IOException

/**
 * Subclasses supply onSignedIn and start one of the sign-on paths; results return here through
 * onActivityResult, the SDK callbacks, the view-model observers and EventBus.
 */
abstract class BaseSignOnActivity : BaseActivity() {

    /**
     * Built in onCreate. onStop checks isInitialized before touching it, and the observers, error
     * paths and SDK results all end its loading state.
     */
    override lateinit var progressDialog: LoadingDialog

    /**
     * Set only from a successful EventGsonToken event.
     */
    var isSignUp = false
    /**
     * The account name picked under request code 1000; while it is null, fetchGoogleToken opens
     * the picker instead of fetching a token.
     */
    var selectedAccount: String? = null
    /**
     * Created in onCreate, and every activity result is passed to it at the end of
     * onActivityResult so that Facebook login can finish.
     */
    var callbackManager: CallbackManager? = null

    /**
     * Reset to false in onCreate and set to true on a successful student event, even when that
     * event then fails the id checks.
     */
    var tokenReceived: Boolean = false
    var student: Student? = null
    /**
     * Set only together with targets, by saveSkipTargets; handleStudentEvent auto-enrolls only
     * when both are present.
     */
    var skipOnBoarding: Boolean = false
    var targets: List<Target>? = null

    val viewModel: SignUpViewModel by viewModels()
    val initialized = true


    /**
     * Wires the four LiveData streams to their handlers; called once, as the last step of
     * onCreate.
     */
    private fun observeViewModel() {

        viewModel.blockedUserResult.observe(this) {
            it?.let { handleRequestResult(it) }
        }

        viewModel.targetsEvent.observe(this) {
            saveSkipTargets(it)
        }

        // Carries the Truecaller result as a pair of success flag and payload, so authType is
        // fixed for this stream.
        viewModel.socialConnectResult.observe(this) {
            it?.let {
                // A payload that is not an EventGsonToken goes to the else branch, where
                // showErrorMessage shows it only if it is a String or a string resource id.
                val loginModel = it.second as? EventGsonToken
                val authType = "TrueCaller"
                if (it.first && loginModel != null) {
                    progressDialog.endLoading()
                    val category = if (loginModel.data.isSignUp) "signUp" else "signIn"
                    var screenName = javaClass.simpleName

                    // Maps the concrete subclass's simple name to an analytics screen name, and
                    // any other name passes through unchanged; for example, a subclass named
                    // SignupActivity2 reports "OnBoardingSignUp".
                    when (screenName) {
                        "LoginActivityV2" -> {
                            screenName = "OnBoardingLogin"
                        }
                        "SignupActivity2" -> {
                            screenName = "OnBoardingSignUp"
                        }
                        "SelectLangActivity" -> {
                            screenName = "SelectLanguageSignUp"
                        }
                    }

                    // The last argument alternates keys and values: the category key, then
                    // "medium" with the provider, then "screen" with the screen name.
                    ProfileApi().fetchProfile(
                        "BaseSignOnActivity",
                        this,
                        progressDialog,
                        loginModel.data.tokenExpiry,
                        arrayOf(category, "medium", authType, "screen", screenName)
                    )
                } else {
                    showErrorMessage(it.second, authType)
                }
            }

        }

        // A triple of success flag, provider key and payload. "gplus" is reported as Google and
        // any other key as Facebook; this class sends only "gplus" and "fb".
        viewModel.socialConnectNavigation.observe(this) {
            it?.let {
                val success = it.first
                val authType = when (it.second) {
                    "gplus" -> {
                        "Google"
                    }
                    else -> {
                        "Facebook"
                    }
                }
                val loginModel = it.third as? EventGsonToken
                if (success && loginModel != null) {
                    progressDialog.endLoading()
                    val category = if (loginModel.data.isSignUp) "signUp" else "signIn"
                    var screenName = javaClass.simpleName

                    when (screenName) {
                        "LoginActivityV2" -> {
                            screenName = "OnBoardingLogin"
                        }
                        "SignupActivity2" -> {
                            screenName = "OnBoardingSignUp"
                        }
                        "SelectLangActivity" -> {
                            screenName = "SelectLanguageSignUp"
                        }
                    }

                    ProfileApi().fetchProfile(
                        "BaseSignOnActivity",
                        this,
                        progressDialog,
                        loginModel.data.tokenExpiry,
                        arrayOf(category, "medium", authType, "screen", screenName)
                    )
                } else {
                    showErrorMessage(it.third, authType)
                }
            }
        }
    }


    companion object {

        /**
         * Both handled cases use request code 1001, which onActivityResult answers with a new
         * token fetch when the result is OK. Any other exception type is passed over without
         * action.
         */
        protected fun handleAuthException(e: Exception, activity: BaseSignOnActivity) {

            if (e is GooglePlayServicesAvailabilityException) {
                // The Google Play services APK is old, disabled, or not present.
                // Show a dialog created by Google Play services that allows
                // the user to update the APK
                val statusCode = e.connectionStatusCode
                val dialog = GooglePlayServicesUtil.getErrorDialog(statusCode, activity, 1001)
                dialog!!.show()
            } else if (e is UserRecoverableAuthException) {
                // Unable to authenticate, such as when the user has not yet granted
                // the app access to the account, but the user can fix this.
                // Forward the user to an activity in Google Play services.
                val intent = e.intent
                if (intent != null) {
                    activity.startActivityForResult(intent, 1001)
                }
            }
        }
    }

    /**
     * Loading does nothing. Error shows the generic server error, because showErrorMessage
     * replaces a null message with server_error_occurred.
     */
    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {

            }
            is RequestResult.Success -> {

                handleBlockedUserDetails(result)

            }
            is RequestResult.Error -> {
                showErrorMessage(null, "BlockedDetails")
            }
        }
    }

    /**
     * Acts only on a BlockedUserDetails payload. Any of the three loginState flags sends the
     * activity and the data into the account-block flow; otherwise the stored student continues
     * the normal login.
     */
    private fun handleBlockedUserDetails(success: RequestResult.Success<*>) {
        val data = success.data
        if (data is BlockedUserDetails) {
            val details = data as BlockedUserDetails?

            val blockedUserDetailsData = details?.data

            when {
                blockedUserDetailsData?.loginState?.firstTimeBlocked == true -> {
                    LoginModule.setAccountBlockFlow(Pair(this, data))
                }
                blockedUserDetailsData?.loginState?.selfUnblockWait == true -> {
                    LoginModule.setAccountBlockFlow(Pair(this, data))
                }
                blockedUserDetailsData?.loginState?.blockedUser == true -> {
                    LoginModule.setAccountBlockFlow(Pair(this, data))
                }
                else -> {
                    LoginModule.setStudent(Pair(this, student))
                }
            }

            // These two preference writes run after either branch, whenever the payload is
            // BlockedUserDetails.
            AppPreferences.saveFirstTimeBlockedUser(true)
            AppPreferences.saveNeedToAcknowledge(false)
        }
    }

    /**
     * Does nothing when the SDK is not usable; the shared profile comes back through the callback
     * given in initTruecallerSdk.
     */
    fun requestTruecallerProfile() {

        if (TruecallerSDK.getInstance().isUsable) {
            TruecallerSDK.getInstance().getUserProfile(this)
        }

    }


    /**
     * Works in two steps: the first call opens the picker, and onActivityResult stores the account
     * and calls this again, which now runs GoogleTokenTask. When offline, it shows a toast and
     * starts no task.
     */
    fun fetchGoogleToken() {
        if (selectedAccount == null) {
            pickGoogleAccount()
        } else {
            if (NetworkUtils.isOnline(this)) {
                GoogleTokenTask(this, selectedAccount!!, "oauth2:profile email").execute()
            } else {
                ToastUtil.showToast(
                    this,
                    this.getString(R.string.please_connect_to_internet)
                )
            }
        }
    }


    /**
     * The steps run in order: store the student, check its ids, handle the deep link, save the
     * data, call onSignedIn, then either check for a block or finish the login.
     */
    fun handleStudentEvent(event: EventGsonStudent) {
        if (event.success) {
            tokenReceived = true
            student = event.data
            if (student == null) {
                return
            }

            // A student with a blank _id or tbToken stops here, after tokenReceived and student
            // have already been set.
            if (student?._id.isNullOrBlank() || student?.tbToken.isNullOrBlank()) {
                return
            }

            // Saves the stored deep link again, except on a relogin whose stored user id equals
            // the new student's _id; for example, equal ids give compareTo 0, and the save is
            // skipped.
            if (AppPreferences.isRelogin() && AppPreferences.getUserId() != null) {
                if (AppPreferences.getUserId().compareTo(student!!._id) != 0) {
                    AppPreferences.saveDeepLinkUrl(AppPreferences.getDeepLinkUrl())
                }
            } else {
                AppPreferences.saveDeepLinkUrl(AppPreferences.getDeepLinkUrl())
            }


            // The relogin flag and the session token are cleared only after the student data is
            // stored.
            viewModel.setStudentDataInSharedPrefs(student!!)

            AppPreferences.saveRelogin(false)
            AppPreferences.clearSessionToken()

            // Runs before the block check, so subclasses see the sign-in even if the account later
            // enters the block flow.
            onSignedIn()

            // Blocked-user details are fetched only when the account-block toggle is on
            if (RemoteConfigManager2.getInstance().isToggleAccountBlock && AppPreferences.getShowBlockedFragment()) {

                // The answer comes back through blockedUserResult to handleBlockedUserDetails,
                // which itself calls LoginModule.setStudent when the account is not blocked.
                viewModel.getBlockedDetailsOfUser(student?._id ?: "")

            } else {
                if (skipOnBoarding && targets != null) {

                    viewModel.autoEnrollTargets(targets!!)

                }

                // The flag is copied onto the student before LoginModule receives it.
                student?.setSkipOnBoarding(skipOnBoarding)
                LoginModule.setStudent(Pair(this, student))
            }

        } else {
            ErrorUtils.showError(this, event.message)
        }
    }

    /**
     * On success, the Truecaller payload, signature, algorithm and phone number go to the view
     * model, and the result comes back on socialConnectResult. A failure is only tracked as a
     * sign-up error carrying the error type, and verification requests are ignored.
     */
    fun initTruecallerSdk() {

        val callback = object : ITrueCallback {
            override fun onFailureProfileShared(trueError: TrueError) {
                PrettyPrinter.toJson(trueError)
                Analytics.trackEvent(
                    SignUpErrorEvent(
                        SignUpErrorAttributes(
                            "BaseSignOnActivity",
                            "truecaller",
                            "truecaller error",
                            trueError.errorType.toString()
                        )
                    ), this@BaseSignOnActivity
                )
            }

            override fun onSuccessProfileShared(trueProfile: TrueProfile) {

                PrettyPrinter.toJson(trueProfile)

                viewModel.socialConnectTrueCaller(
                    TrueCallerProfileModel(
                        trueProfile.payload,
                        trueProfile.signature,
                        trueProfile.signatureAlgorithm,
                        trueProfile.phoneNumber
                    )
                )

            }

            override fun onVerificationRequired(trueError: TrueError) {}

        }

        // Configures the consent screen with button colours read from the resources.
        TruecallerSDK.init(
            TruecallerSdkScope.Builder(this, callback)
                .consentMode(128)
                .buttonColor(ContextCompat.getColor(this, R.color.dodger_blue))
                .buttonTextColor(ContextCompat.getColor(this, R.color.white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .footerType(256)
                .privacyPolicyUrl("https://company.example/privacy-policy")
                .termsOfServiceUrl("https://company.example/terms-of-service")
                .consentTitleOption(0)
                .build()
        )
    }

    /**
     * Null or blank input is rejected; otherwise the whole string must match Android's
     * EMAIL_ADDRESS pattern.
     */
    fun isValidEmail(email: String?): Boolean {
        return if (email.isNullOrBlank()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    /**
     * Needs exactly 10 ASCII digits. "9876543210" passes, but "+919876543210" fails on both its
     * length and the plus sign.
     */
    fun isValidPhone(phone: String?): Boolean {
        return if (phone.isNullOrBlank()) {
            false
        } else {
            phone.length == 10 && phone.matches(Regex("[0-9]+"))
        }
    }

    /**
     * Null counts as length 0. Any five characters pass, spaces included: "abcd" fails and "abcde"
     * passes.
     */
    fun isValidPassword(pass: String?): Boolean {
        return (pass?.length ?: 0) >= 5
    }

    /** A name counts once it holds a non-blank character. */
    fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

    /** The email saved for this student, so a returning user finds the sign-up form filled in. */
    fun getPrefillEmail(): String? = AppPreferences.getEmail()

    /** The mobile number saved for this student, for the same prefill. */
    fun getPrefillMobile(): String? = AppPreferences.getMobile()

    /** Hook for the screens' permission results; the sign-on base requests no permission itself. */
    open fun handlePermissionsResult() {
    }

    /** Hook run after a sign-on screen handled back; the base keeps no state to undo. */
    open fun handleBackNavigation() {
    }

    /**
     * Called from handleStudentEvent once the student has a non-blank _id and tbToken and has been
     * saved.
     */
    abstract fun onSignedIn()


    /**
     * EventBus finds the onEvent and onEventMainThread methods below by their names; registering
     * here and unregistering in onStop limits delivery to the visible period.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (this::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A String is shown as is, an Int is read as a string resource id, and anything else or an
     * empty result falls back to server_error_occurred. The finally block tracks only String
     * messages, even if the toast throws; for example, null with "BlockedDetails" shows the
     * generic toast and tracks nothing.
     */
    fun showErrorMessage(message: Any?, type: String) {
        progressDialog.endLoading()
        try {
            var message1 = ""
            if (message is String)
                message1 = message
            else if (message is Int)
                message1 = getString(message)
            if (TextUtils.isEmpty(message1))
                message1 = getString(R.string.server_error_occurred)
            if (!TextUtils.isEmpty(message1)) LibsCommon.showToast(
                this,
                message1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (message is String)
                trackSignUpError(message, type)
        }
    }

    /**
     * The picker lists only Google accounts and answers under request code 1000. If no activity
     * can handle the intent, a toast is shown instead.
     */
    fun pickGoogleAccount() {
        val intent = AccountPicker.newChooseAccountIntent(
            null,
            null,
            arrayOf(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE),
            false,
            null,
            null,
            null,
            null
        )
        intent.putExtra("overrideTheme", 1)
        intent.putExtra("overrideCustomTheme", 0)
        try {
            startActivityForResult(intent, 1000)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(
                this,
                this.getString(R.string.play_services_not_found)
            )
        }
    }

    /**
     * Opens the picker even when an account is already chosen, unlike fetchGoogleToken.
     */
    fun signInWithGoogle() {
        pickGoogleAccount()
    }


    /**
     * Reports "msg : type", or only type when msg is empty; for example, "Invalid token" with
     * "Google" becomes "Invalid token : Google".
     */
    fun trackSignUpError(msg: String, type: String) {
        if (!TextUtils.isEmpty(msg))
            Analytics.trackEvent(ApiBlockedEvent("$msg : $type"), this)
        else
            Analytics.trackEvent(ApiBlockedEvent(type), this)
    }


    /**
     * Puts the grey background back on each field passed in; with no arguments, nothing changes.
     */
    fun resetFieldBackgrounds(vararg fields: EditText) {
        for (field in fields) {
            field.background = resources.getDrawable(R.drawable.bg_text_fields_grey)
        }
    }

    fun setFieldError(field: EditText) {
        field.background = resources.getDrawable(R.drawable.bg_tv_error_red)
    }


    /**
     * Stores the list only when its size is at most the remote limit; a null or larger list leaves
     * the earlier values unchanged. For example, with a limit of 3, two targets are stored and
     * skipOnBoarding becomes true, but four are ignored.
     */
    fun saveSkipTargets(list: List<Target>?) {
        val limit = RemoteConfigManager2.getInstance().skipOnboardingTargetLimit

        list?.let {
            if (it.size <= limit) {
                targets = it
                skipOnBoarding = true
            }
        }
    }

    /**
     * Request 1000 is the account picker, and 1001 or 1002 with OK retries the token. Every other
     * result goes to Truecaller when it is usable, and Facebook's manager receives all results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    selectedAccount = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    Analytics.trackEvent(
                        AnalyticsEvent(
                            Analytics.getCurrentScreenName(),
                            "",
                            "SignUp",
                            "Google"
                        ), this
                    )
                    // selectedAccount is set now, so this call goes on to GoogleTokenTask; if the
                    // extra was missing, it opens the picker again.
                    fetchGoogleToken()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    ToastUtil.showToast(
                        this,
                        getString(R.string.no_account_selected)
                    )
                }
            }
            (requestCode == 1001 || requestCode == 1002) && resultCode == Activity.RESULT_OK -> {
                fetchGoogleToken()
            }
            else -> {
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().onActivityResultObtained(
                        this@BaseSignOnActivity,
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
        }

        // Runs after every branch, so Facebook sees every result.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The dialog and the callback manager are created before the callback registration and the
     * observers, because both of those use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tokenReceived = false
        progressDialog = LoadingDialog(this@BaseSignOnActivity)
        callbackManager = CallbackManager.Factory.create()

        val context: Context = baseContext
        LoginModule.updateLocale(context)

        // register the facebook callback
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onError(exception: FacebookException) {
                    showErrorMessage(exception.message, "Facebook")
                }

                override fun onCancel() {
                }

                override fun onSuccess(loginResult: LoginResult) {

                    // The access token goes to the view model under key "fb", and the result
                    // returns on socialConnectNavigation.
                    viewModel.socialConnect("fb", loginResult.accessToken.token)

                }
            })

        val branchDeeplink = AppPreferences.getBranchDeferredDeeplink()
        // For a deferred link that requests skipping onboarding, targets are fetched for its
        // goalId, or for an empty id if absent; they return through targetsEvent to
        // saveSkipTargets.
        if (branchDeeplink.contains("skipOnBoarding=true")) {
            val deepLink = Uri.parse(branchDeeplink)
            viewModel.getTargetsFromGid(deepLink.getQueryParameter("goalId") ?: "")
        }

        // Registered last, after everything the observers touch exists.
        observeViewModel()

    }

    fun onEvent(event: BlogEvent) {
    }

    fun onLoginComplete() {

    }

    fun onSignUpComplete() {

    }


    /**
     * A student event is handled only while a server token is stored; otherwise it is dropped.
     */
    fun onEventMainThread(event: EventGsonStudent) {
        val sessionToken = AppPreferences.getServerToken()
        if (sessionToken.isNotEmpty()) {
            handleStudentEvent(event)
        }
    }

    /**
     * Open so subclasses can extend it; records whether the token belongs to a sign-up or a
     * sign-in.
     */
    open fun onEventMainThread(event: EventGsonToken) {
        if (event.success) {
            isSignUp = event.data.isSignUp
        }
    }

    /**
     * Inner, so it can reach the view model and getString; it shows its own dialog, separate from
     * the activity's.
     */
    inner class GoogleTokenTask
        (
        var activity: Activity,
        var email: String,
        var scope: String
    ) :
        AsyncTask<Void, Void, String?>() {
        // Starts as an empty string; after doInBackground it holds fetchToken's result, which is
        // null when an auth exception was handled.
        var token: String? = ""
        var progressDialog: LoadingDialog = LoadingDialog(activity)

        // Returns an error string only on an IOException. Null means no I/O failure, even if token
        // ended up null.
        override fun doInBackground(vararg params: Void?): String? {
            token = try {
                fetchToken()
            } catch (e: IOException) {
                // For example, an IOException with the message "timeout" yields "Google says :
                // timeout".
                return if (TextUtils.isEmpty(e.message)) "Something went wrong" else "Google says : " + e.message
            }
            return null
        }

        // A recoverable exception is handed to postAuthException to show the consent screen; any
        // other GoogleAuthException shows a toast on the UI thread. Both return null, while an
        // IOException propagates to doInBackground.
        @Throws(IOException::class)
        fun fetchToken(): String? {
            try {
                return GoogleAuthUtil.getToken(activity, email, scope)
            } catch (userRecoverableException: UserRecoverableAuthException) {
                (activity as BaseSignOnActivity).postAuthException(userRecoverableException)
            } catch (e: GoogleAuthException) {
                runOnUiThread {
                    showTokenFetchError(this@GoogleTokenTask, this@BaseSignOnActivity)
                }
            }
            return null
        }

        private fun showTokenFetchError(
            googleTokenTask: GoogleTokenTask,
            baseSignOnActivity: BaseSignOnActivity
        ) {
            ToastUtil.showToast(
                googleTokenTask.activity,
                baseSignOnActivity.getString(R.string.could_not_fetch_token_is_your_phone_rooted)
            )
        }

        // Sends a non-blank token to the view model as "gplus". Any error string leads to the
        // generic unexpected_err message rather than the string itself.
        override fun onPostExecute(errorMessage: String?) {
            progressDialog.dismiss()

            if (errorMessage == null) {
                if (!token.isNullOrBlank()) {

                    viewModel.socialConnect("gplus", token!!)

                }
            } else {
                ErrorUtils.showError(
                    activity,
                    getString(R.string.unexpected_err)
                )
            }
        }

        // Runs on the main thread before doInBackground, so the dialog is visible while the token
        // is fetched.
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog.setMessage(getString(R.string.connecting_to_google))
            progressDialog.show()
        }


    }

    /**
     * fetchToken calls this from the background thread; it moves to the UI thread because
     * handleAuthException shows a dialog or starts an activity.
     */
    fun postAuthException(userRecoverableException: Exception) {
        runOnUiThread {
            handleAuthException(
                userRecoverableException,
                this
            )
        }
    }
}
