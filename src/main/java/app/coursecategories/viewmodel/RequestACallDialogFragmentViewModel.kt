/*
 * Checks the mobile number for the request-a-call dialog and sends it, falling back to the user's
 * stored number. stripCountryCode and validateMobile read and may rewrite savedNumber, and they
 * report through separate LiveData for a valid value and for an error. clearSavedNumber empties
 * it, so empty input is rejected afterwards. postMobileNumber publishes Loading, then Success or
 * Error.
 */
package app.coursecategories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import kotlinx.coroutines.launch

class RequestACallDialogFragmentViewModel(val testBookSelectRepo: TestBookSelectRepo): ViewModel() {

    val result: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val validMobile = MutableLiveData<String>()
    val mobileError = MutableLiveData<String>()
    val strippedNumber = MutableLiveData<String>()
    val numberError = MutableLiveData<String>()
    /**
     * Read once when the view model is created and changed only by stripCountryCode and
     * clearSavedNumber.
     */
    private var savedNumber = testBookSelectRepo.getUserMobileNumber()
    var courseId: String = ""

    fun stripCountryCode() {
        // A 12-digit stored number is taken as a two-digit country code followed by ten digits,
        // for example 12 digits become the last 10. A 10-digit number is used as it is.
        if(savedNumber.length == 12 || savedNumber.length == 10) {
            // savedNumber itself is shortened, so a later empty input in validateMobile accepts
            // the 10-digit form.
            if(savedNumber.length == 12) savedNumber = savedNumber.substring(2)
            strippedNumber.value = savedNumber
        } else {
            numberError.value = "Invalid Number"
        }
    }

    fun validateMobile(validateMobileNumber: String) {
        when {
            validateMobileNumber.isEmpty() -> {
                // Empty input falls back to the stored number, but only when it is exactly 10
                // characters. Only length is checked here, not whether the characters are digits.
                if(savedNumber.length == 10) {
                    validMobile.value = savedNumber
                } else {
                    mobileError.value = "Invalid Mobile Number"
                }
            }
            validateMobileNumber.length == 10 -> {
                validMobile.value = validateMobileNumber
            }
            else -> mobileError.value = "Invalid Mobile Number"
        }
    }

    fun clearSavedNumber() {
        savedNumber = ""
    }

    fun postMobileNumber(mobileNumber: String, courseId: String) {
        viewModelScope.launch {
            try {
                result.value =
                    RequestResult.Loading("")

                // The parameter shadows the courseId property. A single space sends the plain
                // mobile-number request, while any other value, including an empty string, goes to
                // postRequestACall with an empty type.
                val response = when (courseId) {
                    " " -> {
                        testBookSelectRepo.postMobileNumber(mobileNumber)
                    }
                    else -> {
                        testBookSelectRepo.postRequestACall(mobileNumber, courseId, "")
                    }
                }
                result.value = RequestResult.Success(response)
            } catch (exception: Exception) {
                exception.printStackTrace()
                result.value =
                    RequestResult.Error(exception)

            }
        }
    }

    /** The offline-licence key id the app keeps in its preferences (empty when none is saved). */
    fun getKeyOfflineOffsetId(): String? = AppPreferences.getKeyOfflineOffsetId()
}
