/*
 * Backs a lead-capture form. The stored mobile number is read from the repository at construction,
 * normalised by stripCountryCode and checked by validateMobile, which reports a valid number or an
 * error message through separate LiveData fields. postLead sends a number through the repository
 * and reports Loading, then Success or Error, in postLeadResult.
 */
package lead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.testbookSelect.lead.SkillLeadBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import kotlinx.coroutines.launch

class LeadGenerationViewModel(
        val repository: TestBookSelectRepo
) : ViewModel() {
    val postLeadResult = MutableLiveData<RequestResult<Any>>()
    val validMobile = MutableLiveData<String>()
    val mobileError = MutableLiveData<String>()
    val trimmedNumber = MutableLiveData<String>()
    val numberError = MutableLiveData<String>()
    /**
     * This is read once at construction; stripCountryCode and clearMobileNumber overwrite it in
     * place.
     */
    var mobileNumber = repository.getUserMobileNumber()
    var pendingNumber = ""
    fun stripCountryCode() {
        // Only a 12-character stored number is trimmed; the first two characters are dropped, so
        // "919876543210" becomes "9876543210". A 10-character number is used as it is; any other
        // length leaves mobileNumber unchanged and reports an error.
        if(mobileNumber.length == 12 || mobileNumber.length == 10) {
            if(mobileNumber.length == 12) mobileNumber = mobileNumber.substring(2)
            trimmedNumber.value= mobileNumber
        }
        else {
            numberError.value= "Invalid Number"
        }
    }

    /**
     * An empty argument falls back to the stored mobileNumber, so "" with a stored "9876543210"
     * posts that number to validMobile. Any non-empty input must itself be exactly 10 characters,
     * checked by length only.
     */
    fun validateMobile(validateMobileNumber:String) {
        if (validateMobileNumber.isEmpty()) {
            if (mobileNumber.length == 10) {
                validMobile.value = mobileNumber
            } else mobileError.value = "Invalid Mobile Number"
        }
        else {
            if (validateMobileNumber.length == 10)
                validMobile.value = validateMobileNumber
            else mobileError.value = "Invalid Mobile Number"
        }
    }

    fun clearMobileNumber() {
        mobileNumber = ""
    }

    fun postLead(mobileNumber:String) {

        viewModelScope.launch {
            try {
                // Loading is posted before the repository call so observers see it first; an
                // exception from postMobileNumber skips Success and posts Error.
                postLeadResult.value = RequestResult.Loading("")
                val bundle = SkillLeadBundle(mobileNumber)
                repository.postMobileNumber(bundle.mobileNumber)
                postLeadResult.value = RequestResult.Success(Unit)
            }
            catch (e: Exception) {
                e.printStackTrace()
                postLeadResult.value = RequestResult.Error(e)
            }
        }
    }




}
