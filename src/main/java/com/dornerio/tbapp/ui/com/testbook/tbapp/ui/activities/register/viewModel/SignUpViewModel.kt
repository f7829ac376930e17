/*
 * Runs the sign-up and login requests for the registration screens and publishes each outcome
 * through LiveData that the screens observe. Each request method sets a Loading value at once,
 * then launches a coroutine in viewModelScope that calls LoginSignupRepo and replaces Loading with
 * Success or Error. Several methods read an HttpException's error body with Gson into the expected
 * response model and post it as Success, so screens get server-side failures in the same model as
 * normal replies. Social sign-in flows go through two private FlowCollector classes, which save
 * the server token and write to private LiveData exposed read-only.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.auth.TrueCallerProfileModel
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LoginSignupRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import errors.ErrorCodeResolver
import app.gson.GsonProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.config.AppPreferences
import event.Resource
import retrofit2.HttpException

/**
 * Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared and no late result
 * is posted to a finished screen.
 */
class SignUpViewModel : ViewModel() {

    var position = 0

    /** OTP requests (SMS or call) made in this sign-up; the OTP screen caps resends with it. */
    var otpTries = 0
    /**
     * Every network and storage call in this class goes through this one repository instance.
     */
    private var loginSignupRepo = LoginSignupRepo()
    /**
     * Each of these result holders moves from Loading to either Success or Error; the payload is
     * typed Any because Success may hold the normal response or a model parsed from an error body.
     */
    val otpRequestResult = MutableLiveData<Resource<RequestResult<Any>>>()
    val signUpOtpResult = MutableLiveData<Resource<RequestResult<Any>>>()
    val lastMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val signUpOtpLoginResult = MutableLiveData<Resource<RequestResult<Any>>>()
    val userProfileResult = MutableLiveData<Resource<RequestResult<Any>>>()
    val nameEmailResult = MutableLiveData<Resource<RequestResult<Any>>>()
    /**
     * The Boolean says whether TrueCaller sign-in produced a usable token; the second value is the
     * token model on success or a message string on failure.
     */
    private var _socialConnectResult = MutableLiveData<Pair<Boolean, Any>?>()
    /**
     * Holds the success flag, the network name passed to socialConnect, and either the token model
     * or a message.
     */
    private var _socialConnectNavigation = MutableLiveData<Triple<Boolean, String, Any>?>()
    /**
     * Only this class can replace the holder; observers still see Loading, Success and Error
     * values posted into it.
     */
    var blockedUserResult = MutableLiveData<RequestResult<Any>?>()
        private set
    val targetsEvent = SingleLiveEvent<List<Target>?>()
    private var _privacyPolicy = MutableLiveData<Resource<PrivacyPolicySectionModel>?>()
    /**
     * This class never sets this value itself; screens post SignUpEvent values into it.
     */
    val signUpEvents = MutableLiveData<Resource<SignUpEvent>>()
    /** Whether the number entered on the first screen signs up a new account, and that number. */
    val isSignUp = MutableLiveData<Boolean?>()
    val phoneNumber = MutableLiveData<String>()

    val socialConnectResult: LiveData<Pair<Boolean, Any>?>
        get() = _socialConnectResult

    val socialConnectNavigation: LiveData<Triple<Boolean, String, Any>?>
        get() = _socialConnectNavigation

    val privacyPolicy: LiveData<Resource<PrivacyPolicySectionModel>?>
        get() = _privacyPolicy

    /**
     * isResend defaults to true, so a caller must pass false explicitly for a first request.
     */
    fun requestOTP(
        mobile: String,
        otpSentVia: String,
        screenName: String,
        isResend: Boolean = true
    ) {
        // Set before launch, so an observer sees the loading state in the same frame as the call.
        otpRequestResult.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val response = loginSignupRepo.requestOtp(mobile, otpSentVia, screenName, isResend)
                if (response.success) {
                    otpRequestResult.value = Resource(RequestResult.Success(response))
                } else {
                    // A reply that arrives with success false is turned into an Error carrying the
                    // server's message.
                    otpRequestResult.value = Resource(RequestResult.Error(Throwable(response.message)))
                }
            } catch (e: Exception) {

                // Unlike the methods below, HTTP errors are not parsed here; every exception
                // becomes an Error.
                otpRequestResult.value = Resource(RequestResult.Error(e))
            }
        }
    }

    fun setNameAndEmail(name: String, email: String) {
        nameEmailResult.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {

                val response = loginSignupRepo.updateEmailName(email, name)
                if (response.success) {
                    nameEmailResult.value = Resource(RequestResult.Success(response))
                } else {
                    nameEmailResult.value = Resource(RequestResult.Error(Throwable(response.message)))
                }
            } catch (e: Exception) {
                // Only HTTP errors get their body read; network or other failures go straight to
                // Error.
                if (e is HttpException) {
                    // the server's error body carries the response model
                    try {
                        val errors = e.response()?.errorBody()?.string()

                        val eventSuccess = GsonProvider.instance().fromJson(errors, EventSuccessSimpleGson::class.java)
                        nameEmailResult.value = Resource(RequestResult.Success(eventSuccess))
                    } catch (e2: Exception) {
                        // If the body cannot be read or parsed, the original HttpException is
                        // posted, not the parse failure.
                        nameEmailResult.value = Resource(RequestResult.Error(e))
                    }
                } else {
                    nameEmailResult.value = Resource(RequestResult.Error(e))
                }
            }
        }
    }

    /**
     * No success flag is checked, so any normal reply is posted as Success and observers must
     * inspect the returned model.
     */
    fun signUpSendOTP(number: String) {
        signUpOtpResult.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val response = loginSignupRepo.sendOTPWithUserDetails(number)
                signUpOtpResult.value = Resource(RequestResult.Success(response))
            } catch (e: Exception) {
                if (e is HttpException) {
                    try {
                        val errors = e.response()?.errorBody()?.string()

                        // The error body is read as the same response type as a normal reply, so
                        // the screen can treat both alike.
                        val eventSuccess: LoginDetailsResponse =
                            GsonProvider.instance().fromJson(errors, LoginDetailsResponse::class.java)
                        signUpOtpResult.value = Resource(RequestResult.Success(eventSuccess))
                    } catch (e2: Exception) {
                        signUpOtpResult.value = Resource(RequestResult.Error(e))
                    }
                } else {
                    signUpOtpResult.value = Resource(RequestResult.Error(e))
                }
            }
        }
    }

    /**
     * otp and otpSms both default to empty, so callers pass only the code they collected.
     */
    fun signUpUserWithOtp(emailOrNumber: String, otp: String = "", otpSms: String = "") {
        signUpOtpLoginResult.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val response =
                    loginSignupRepo.loginSignUpUserWithOtp(emailOrNumber, otp, otpSms)
                signUpOtpLoginResult.value = Resource(RequestResult.Success(response))
            } catch (e: Exception) {
                if (e is HttpException) {
                    try {
                        val errors = e.response()?.errorBody()?.string()
                        // An HTTP error body is decoded as a token model and posted as Success,
                        // leaving the screen to check its fields.
                        val eventSuccess: EventGsonToken =
                            GsonProvider.instance().fromJson(errors, EventGsonToken::class.java)
                        signUpOtpLoginResult.value = Resource(RequestResult.Success(eventSuccess))
                    } catch (e2: Exception) {
                        signUpOtpLoginResult.value = Resource(RequestResult.Error(e))
                    }
                } else {
                    signUpOtpLoginResult.value = Resource(RequestResult.Error(e))
                }
            }
        }
    }

    /**
     * Profile errors that come as HTTP responses are decoded as EventGsonStudent and reach
     * observers as Success.
     */
    fun getUserProfile() {

        userProfileResult.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val response =
                    loginSignupRepo.getUserProfile()

                userProfileResult.value = Resource(RequestResult.Success(response))
            } catch (e: Exception) {
                if (e is HttpException) {
                    try {
                        val errors = e.response()?.errorBody()?.string()
                        val eventSuccess: EventGsonStudent =
                            GsonProvider.instance().fromJson(errors, EventGsonStudent::class.java)
                        userProfileResult.value = Resource(RequestResult.Success(eventSuccess))
                    } catch (e2: Exception) {
                        userProfileResult.value = Resource(RequestResult.Error(e))
                    }
                } else {
                    userProfileResult.value = Resource(RequestResult.Error(e))
                }
            }
        }
    }

    /**
     * The given id is passed to the repository's deregisterDevice; failures are only printed and
     * no LiveData changes.
     */
    fun saveFbAppId(fbAppId: String) {
        viewModelScope.launch {
            try {
                loginSignupRepo.deregisterDevice(fbAppId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Nothing is posted when saving finishes, so callers cannot wait on it through this class.
     */
    fun setStudentDataInSharedPrefs(data: Student) {
        viewModelScope.launch {
            loginSignupRepo.saveStudent(data)
        }
    }

    fun socialConnect(network: String, accessToken: String) {
        viewModelScope.launch {
            try {
                // Only "gplus" and "fb" reach the network; any other value, for example "x", gets
                // Triple(false, "x", "") at once.
                if (network == "gplus" || network == "fb") {
                    val result = loginSignupRepo.socialConnect(network, accessToken)
                    // The network name goes to the collector so each emitted result is tagged with
                    // the provider it came from.
                    result.collect(SocialConnectCollector(this@SignUpViewModel, network))
                } else {
                    _socialConnectNavigation.value =
                        Triple(false, network, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions thrown while collecting land here too, so a failed flow still ends in
                // a false navigation value with an empty payload.
                _socialConnectNavigation.value =
                    Triple(false, network, "")
            }
        }

    }

    fun socialConnectTrueCaller(trueProfile: TrueCallerProfileModel) {
        viewModelScope.launch {
            try {
                val result = loginSignupRepo.socialConnectTrueCaller(trueProfile)
                result.collect(TrueCallerCollector(this@SignUpViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception during the call or collection leaves observers with Pair(false,
                // "").
                _socialConnectResult.value =
                    Pair(false, "")
            }
        }
    }

    /**
     * Fire-and-forget: failures are printed and nothing is published.
     */
    fun autoEnrollTargets(targets: List<Target>) {
        viewModelScope.launch {
            try {
                loginSignupRepo.autoEnrollTargets(targets)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun getBlockedDetailsOfUser(userId: String) {
        viewModelScope.launch {
            try {
                // Unlike the other request methods, Loading is set inside the coroutine rather
                // than before launch.
                blockedUserResult.value = RequestResult.Loading("")
                // The repository result is cast to Any to fit the holder's type; a thrown
                // exception becomes Error.
                blockedUserResult.value = RequestResult.Success(loginSignupRepo.getBlockedUserDetails(userId) as Any)
            } catch (e: Exception) {
                blockedUserResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getPrivacyPolicyContent() {
        viewModelScope.launch {
            try {
                // A null result leaves privacyPolicy unchanged; a non-null one is wrapped in
                // Resource.
                loginSignupRepo.getPrivacyPolicyContent()?.let { result ->
                    _privacyPolicy.value = Resource(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getTargetsFromGid(goalId: String) {
        viewModelScope.launch {
            try {
                // The repository may return null, which is posted as is; exceptions leave
                // targetsEvent untouched.
                targetsEvent.value = loginSignupRepo.getTargetsFromGid(goalId)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns each emitted result of the Google or Facebook connect flow into a navigation Triple
     * for socialConnectNavigation.
     */
    private class SocialConnectCollector(
        private val model: SignUpViewModel,
        private val mediaName: String
    ) : FlowCollector<ApiResult<EventGsonToken>> {

        override suspend fun emit(result: ApiResult<EventGsonToken>) {
            if (result is ApiResult.Success) {
                val eventGsonToken: EventGsonToken = result.data
                // Success needs both the success flag and a non-blank token; success true with
                // token "" gives Triple(false, "fb", "Error: " plus the message).
                if (eventGsonToken.success && !eventGsonToken.data.token.isNullOrBlank()) {
                    // The token is stored before navigation is posted, so an observer reacting to
                    // true finds the token already saved.
                    AppPreferences.saveServerToken(
                        eventGsonToken.data.token,
                        eventGsonToken.data.tokenExpiry
                    )
                    model._socialConnectNavigation.value =
                        Triple(true, mediaName, eventGsonToken)
                } else {
                    model._socialConnectNavigation.value =
                        Triple(false, mediaName, "Error: ${eventGsonToken.message}")
                }
            } else if (result is ApiResult.Failure) {
                // Failures are turned into a readable message by ErrorCodeResolver before being
                // posted as the payload.
                val errorMessage = ErrorCodeResolver.resolve(result.error)
                model._socialConnectNavigation.value =
                    Triple(false, mediaName, errorMessage)
            }
        }

    }

    /**
     * Same token rule as SocialConnectCollector, but results go to socialConnectResult as a Pair
     * with no network name.
     */
    private class TrueCallerCollector(
        private val model: SignUpViewModel
    ) : FlowCollector<ApiResult<EventGsonToken>> {

        override suspend fun emit(result: ApiResult<EventGsonToken>) {
            when (result) {
                is ApiResult.Success -> {

                    val eventGsonToken: EventGsonToken = result.data
                    if (eventGsonToken.success && !eventGsonToken.data.token.isNullOrBlank()) {
                        // Saved before the true result is posted, so an observer that proceeds
                        // finds the token already stored.
                        AppPreferences.saveServerToken(eventGsonToken.data.token, eventGsonToken.data.tokenExpiry)
                        model._socialConnectResult.value = Pair(true, eventGsonToken)
                    } else {
                        model._socialConnectResult.value = Pair(false, "Error: ${eventGsonToken.message}")
                    }

                }
                is ApiResult.Failure -> {
                    // The failure's error is resolved to a message string, which becomes the
                    // Pair's payload.
                    val errorMessage = ErrorCodeResolver.resolve(result.error)
                    model._socialConnectResult.value = Pair(false, errorMessage)
                }
            }
        }

    }

    /**
     * Values for signUpEvents; only StudentReady carries data, the loaded student profile, and the
     * others are singletons compared by identity.
     */
    sealed class SignUpEvent {
        object Retry : SignUpEvent()
        object Proceed : SignUpEvent()
        object Skip : SignUpEvent()
        class StudentReady(val eventGsonStudent: EventGsonStudent) : SignUpEvent()
        object Dismiss : SignUpEvent()
        object  Back : SignUpEvent()
    }
}
