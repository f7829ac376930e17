/*
 * Runs each login-related repository call in viewModelScope and publishes its outcome as Loading,
 * Success or Error into a per-operation MutableLiveData that the UI observes. Most request methods
 * set Loading synchronously before launching, then overwrite it once the suspend call resumes on
 * the main dispatcher. For login details, OTP login, password login and profile, an
 * HttpException's error body is parsed and published as Success. OTP and password login share
 * otpLoginLiveData. Privacy policy content is exposed read-only, while the app id and
 * student-saving calls report nothing back.
 */
package login.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonToken
import com.dornerio.tbapp.models.login.LoginDetailsResponse
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LoginSignupRepo
import event.Resource
import app.gson.GsonProvider as GSONInstance
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginViewModel(
    val repo: LoginSignupRepo
) : ViewModel() {

    val eventLiveData = MutableLiveData<Resource<LoginEvent>>()
    val loginDetailsLiveData = MutableLiveData<Resource<RequestResult<Any>>>()
    val otpLoginLiveData = MutableLiveData<Resource<RequestResult<Any>>>()
    val userProfileLiveData = MutableLiveData<Resource<RequestResult<Any>>>()
    val otpRequestLiveData = MutableLiveData<Resource<RequestResult<Any>>>()
    /**
     * Unlike the other holders, this one stores a bare RequestResult with no Resource wrapper, so
     * observers unwrap it differently.
     */
    val blockedDetailsLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Plain mutable field that no method here reads or writes; because a ViewModel outlives
     * configuration changes, its value survives them.
     */
    var stepIndex: Int = 0

    /**
     * StudentLoaded is the only case that carries data. The rest are singleton objects, so
     * observers can match them by identity, and a when over LoginEvent can be exhaustive.
     */
    sealed class LoginEvent {
        class StudentLoaded(val eventGsonStudent: EventGsonStudent) : LoginEvent()
        object IdleEvent : LoginEvent()
        object CancelledEvent : LoginEvent()
        object ResetEvent : LoginEvent()
        object BackEvent : LoginEvent()
        object DismissEvent : LoginEvent()
        object DoneEvent : LoginEvent()
        object ClearEvent : LoginEvent()

    }


    /**
     * Setting .value requires the main thread, so this must be called from it. Loading is visible
     * to observers before the coroutine even starts.
     */
    fun getLoginDetails(emailOrNumber: String) {
        loginDetailsLiveData.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val result =
                    repo.getLoginDetails(
                        emailOrNumber
                    )
                loginDetailsLiveData.value = Resource(RequestResult.Success(result))
            } catch (e: Exception) {
                when {
                    // An HttpException failure is reported as Success with the parsed error body, so
                    // observers must read the response itself rather than trust Success. If
                    // parsing throws, the original e is reported, not the parse exception.
                    e is HttpException -> {
                        // The error body of a failed response still carries the details
                        try {
                            // If the response or its body is null, Gson's fromJson receives a null
                            // string and returns null, so observers can get Success(null).
                            val errorJsonString = e.response()?.errorBody()?.string()
                            val subscriptionsResponse =
                                GSONInstance.getInstance()
                                    .fromJson(errorJsonString, LoginDetailsResponse::class.java)
                            loginDetailsLiveData.value =
                                Resource(RequestResult.Success(subscriptionsResponse))
                        } catch (exception: Exception) {
                            loginDetailsLiveData.value = Resource(RequestResult.Error(e))
                        }
                    }
                    else -> {
                        loginDetailsLiveData.value = Resource(RequestResult.Error(e))
                    }
                }
            }
        }
    }

    /**
     * otp and otpSms default to empty strings and are forwarded to the repository unchanged.
     */
    fun getUserLoggedInWithOtp(emailOrNumber: String, otp: String = "", otpSms: String = "") {
        otpLoginLiveData.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val result =
                    repo.loginSignUpUserWithOtp(
                        emailOrNumber,
                        otp,
                        otpSms
                    )
                otpLoginLiveData.value = Resource(RequestResult.Success(result))
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        try {
                            val errorJsonString = e.response()?.errorBody()?.string()
                            val loginResponse =
                                GSONInstance.getInstance()
                                    .fromJson(errorJsonString, EventGsonToken::class.java)
                            // This branch uses postValue, so the update reaches observers on a
                            // later main-loop pass rather than immediately as in every other
                            // branch.
                            otpLoginLiveData.postValue(Resource(RequestResult.Success(loginResponse)))
                        } catch (exception: Exception) {
                            otpLoginLiveData.value = Resource(RequestResult.Error(e))
                        }
                    }
                    else -> {
                        otpLoginLiveData.value = Resource(RequestResult.Error(e))
                    }
                }
            }
        }
    }

    /**
     * Writes to the same holder as OTP login. If both requests are in flight, whichever finishes
     * last determines the value observers see.
     */
    fun getUserLoggedInWithPassword(emailOrNumber: String, password: String) {
        otpLoginLiveData.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val result =
                    repo.loginUser(
                        emailOrNumber,
                        password
                    )
                otpLoginLiveData.value = Resource(RequestResult.Success(result))
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        try {
                            val errorJsonString = e.response()?.errorBody()?.string()
                            val loginResponse =
                                GSONInstance.getInstance()
                                    .fromJson(errorJsonString, EventGsonToken::class.java)
                            otpLoginLiveData.value =
                                Resource(RequestResult.Success(loginResponse))
                        } catch (exception: Exception) {
                            otpLoginLiveData.value = Resource(RequestResult.Error(e))
                        }
                    }
                    else -> {
                        otpLoginLiveData.value = Resource(RequestResult.Error(e))
                    }
                }
            }

        }
    }

    fun getUserProfile() {
        userProfileLiveData.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val result =
                    repo.getUserProfile()
                userProfileLiveData.value = Resource(RequestResult.Success(result))
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        try {
                            val errorJsonString = e.response()?.errorBody()?.string()
                            // A failed profile response body is read as an EventGsonStudent, the
                            // same type that LoginEvent.StudentLoaded carries.
                            val profileResponse =
                                GSONInstance.getInstance()
                                    .fromJson(errorJsonString, EventGsonStudent::class.java)
                            userProfileLiveData.value =
                                Resource(RequestResult.Success(profileResponse))
                        } catch (exception: Exception) {
                            userProfileLiveData.value = Resource(RequestResult.Error(e))
                        }
                    }
                    else -> {
                        userProfileLiveData.value = Resource(RequestResult.Error(e))
                    }
                }

            }
        }
    }

    /**
     * smsEnabled defaults to true. Unlike the login calls, an HttpException here is not parsed; it
     * falls through to the generic catch as Error.
     */
    fun requestOTP(
        mobile: String,
        otpSentVia: String,
        screenName: String,
        smsEnabled: Boolean = true
    ) {
        otpRequestLiveData.value = Resource(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val result =
                    repo.requestOtp(
                        mobile,
                        otpSentVia,
                        screenName,
                        smsEnabled
                    )
                // A response that arrives but has success false becomes Error. Its message is
                // wrapped in a Throwable so observers handle it like any other failure.
                if (result.success) {
                    otpRequestLiveData.value = Resource(RequestResult.Success(result))
                } else
                    otpRequestLiveData.value =
                        Resource(RequestResult.Error(Throwable(result.message)))
            } catch (e: Exception) {
                otpRequestLiveData.value = Resource(RequestResult.Error(e))
            }
        }
    }


    fun getBlockedDetailsOfUser(userId: String) {
        viewModelScope.launch {
            try {
                // Loading is set inside the coroutine rather than before launch. viewModelScope
                // dispatches on Main.immediate, so from the main thread it still runs before
                // launch returns.
                blockedDetailsLiveData.value = RequestResult.Loading("")
                val result =
                    repo.getBlockedUserDetails(
                        userId
                    )
                blockedDetailsLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                blockedDetailsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The mutable holder stays private and only the read-only LiveData below is exposed, so only
     * this class can write it.
     */
    private val privacyPolicyLiveData = MutableLiveData<Resource<PrivacyPolicySectionModel>>()

    val privacyPolicy: LiveData<Resource<PrivacyPolicySectionModel>>
        get() = privacyPolicyLiveData

    fun getPrivacyPolicyContent() {
        viewModelScope.launch {
            try {
                val result =
                    repo.getPrivacyPolicyContent()
                // A null result leaves the previous value untouched. No Loading or Error state is
                // ever published, so observers see nothing on failure either.
                result?.let {
                    privacyPolicyLiveData.value = Resource(it)
                }

            } catch (e: Exception) {
                // Exceptions are printed and swallowed; privacyPolicy keeps whatever value it held
                // before.
                e.printStackTrace()
            }
        }
    }

    /**
     * Hands fbAppId to the repository's deregisterDevice. Any exception is printed and not
     * reported to observers.
     */
    fun saveFbAppId(fbAppId: String) {
        viewModelScope.launch {
            try {
                repo.deregisterDevice(
                    fbAppId
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method has no try/catch, so an exception thrown by saveStudent is not caught here.
     * Nothing signals to callers when the save completes.
     */
    fun setStudentDataInSharedPrefs(data: Student) {
        viewModelScope.launch {
            repo.saveStudent(data)
        }

    }

}
