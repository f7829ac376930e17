/*
 * Holds the edit-profile form as LiveData fields and runs each profile, reference-data, mobile-OTP
 * and image-upload request through one EditProfileRepo. Every request method follows the same
 * pattern: it launches in viewModelScope, posts Loading to its own state LiveData, then posts
 * Success with the repository result or Error with the caught exception. Each request has its own
 * state LiveData, so observers can follow requests independently. The coroutines are cancelled
 * when the ViewModel is cleared, and setting value works because viewModelScope runs on the main
 * thread.
 */
package com.dornerio.tbapp.userprofile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.userprofile.EditProfileRepo
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class EditProfileViewModel: ViewModel() {

    var name = MutableLiveData<String>()
    var dateOfBirth = MutableLiveData<String>()
    /**
     * Only assigning a new value notifies observers; changing the held set in place does not.
     */
    var degrees = MutableLiveData<MutableSet<String>>()
    var categories = MutableLiveData<MutableSet<String>>()
    var mobileNumber = MutableLiveData<String>()
    var category = MutableLiveData<String>()
    var degree = MutableLiveData<String>()
    var mobile = MutableLiveData<String>()
    var otp = MutableLiveData<String>()
    var pin = MutableLiveData<String>()
    /**
     * Starts as false, so observers see a value before anything is assigned.
     */
    var canEdit = MutableLiveData(false)
    var hasChanges = MutableLiveData(false)
    /**
     * Has no value until getUserDetails first runs.
     */
    val userDetailsState = MutableLiveData<RequestResult<Any>>()
    /**
     * This is a plain field, not LiveData, so changes are not observed, but it lasts as long as
     * the ViewModel does.
     */
    var selectedPosition: Int = 0

    /**
     * Created once for each ViewModel instance and shared by every request method below.
     */
    private val repository = EditProfileRepo()
    val constantDataState = MutableLiveData<RequestResult<Any>>()
    val mobileVerificationState = MutableLiveData<RequestResult<Any>>()
    val updateDetailsState = MutableLiveData<RequestResult<Any>>()
    val otpRequestState = MutableLiveData<RequestResult<Any>>()
    val otpConfirmState = MutableLiveData<RequestResult<Any>>()
    val imageUploadState = MutableLiveData<RequestResult<Any>>()

    /**
     * The result type is Any, so observers must cast Success data to the type the repository
     * returns.
     */
    fun getUserDetails() {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call, so observers can show progress
                // right away.
                userDetailsState.value = RequestResult.Loading("Loading")
                val data = repository.getUserDetails()
                userDetailsState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                // The exception is reported and turned into Error, not rethrown, so the coroutine
                // ends normally.
                exception.printStackTrace()
                userDetailsState.value = RequestResult.Error(exception)
            }
        }
    }

    fun getConstantData() {
        viewModelScope.launch {
            try {
                constantDataState.value = RequestResult.Loading("Loading")
                val data = repository.getConstantData()
                constantDataState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                constantDataState.value = RequestResult.Error(exception)
            }
        }
    }

    fun updateMobileVerificationNumber(mobileVerified: String) {
        viewModelScope.launch {
            try {
                mobileVerificationState.value = RequestResult.Loading("Loading")
                val data = repository.updateMobileVerificationNumber(mobileVerified)
                mobileVerificationState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                mobileVerificationState.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * All six values are strings passed straight to updateUserProfile in the same order, with
     * degrees as one string and not a set.
     */
    fun updateUserDetails(pin: String, name: String, dob: String, category: String, degrees: String, mobile: String){
        viewModelScope.launch {
            try {
                updateDetailsState.value = RequestResult.Loading("Loading")
                val data = repository.updateUserProfile(pin, name, dob, category, degrees, mobile)
                updateDetailsState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                updateDetailsState.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * Starts the number change, and confirmOTPEditNumber finishes it, but nothing here makes
     * callers keep that order.
     */
    fun getOTPEditNumber(newMobile: String, onCall: String, appType: String, screenName: String){
        viewModelScope.launch {
            try {
                otpRequestState.value = RequestResult.Loading("Loading")
                val data = repository.getOTPEditNumber(newMobile, onCall, appType, screenName)
                otpRequestState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                otpRequestState.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * The result goes to otpConfirmState, which is separate from otpRequestState, so both outcomes
     * stay visible.
     */
    fun confirmOTPEditNumber(otp: String, otpSms: String, mobile: String, screenName: String){
        viewModelScope.launch {
            try {
                otpConfirmState.value = RequestResult.Loading("Loading")
                val data = repository.confirmOTPEditNumber(otp, otpSms, mobile, screenName)
                otpConfirmState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                otpConfirmState.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * The caller builds the multipart part, and it is passed on unchanged.
     */
    fun uploadImage(body: MultipartBody.Part){
        viewModelScope.launch {
            try {
                imageUploadState.value = RequestResult.Loading("Loading")
                val data = repository.uploadProfileImage(body)
                imageUploadState.value = RequestResult.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                imageUploadState.value = RequestResult.Error(exception)
            }
        }
    }

}
