/*
 * Backs an address form: it checks a pincode through AddressRepo, validates the filled-in form,
 * and loads or saves a student's delivery address. Each pincode check goes through updateState,
 * which replaces uiState with a complete PincodeUiState. validateForm then reads uiState back, so
 * a pincode must have been checked and found deliverable before formValid can turn true. Loading
 * reports to statusFlow and saving reports to saveResult, and all network work runs in
 * viewModelScope coroutines.
 */
package com.dornerio.tbapp.address.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.fragment.util.StringFormatUtils
import app.pincode.PincodeEvent
import app.pincode.PincodeUiState
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.common.OrderValidationResponse
import com.dornerio.tbapp.models.norreRen.StudentAddressDataResponse
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.address.AddressRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddressViewModel : ViewModel() {

    /**
     * Built on first use, then shared by every check, load and save in this ViewModel.
     */
    private val repo by lazy { AddressRepo() }

    /**
     * Starts in the same no-pincode, idle, not-deliverable shape as updateState's fallback branch;
     * the icon colour is the themed one only when AppPreferences.getTheme() returns 1.
     */
    val uiState = MutableLiveData(
        PincodeUiState(
            "Check Delivery Date", null, if (AppPreferences.getTheme() == 1) ColorPalette.themedIconColor else ColorPalette.defaultIconColor, false, null, null, null, false, null
        )
    )
    /**
     * Written only by validateForm, so it stays false until that is called.
     */
    val formValid = MutableLiveData(false)
    /**
     * Begins as Loading, so a collector sees a loading state even before getStudentAddress runs.
     */
    val statusFlow = MutableStateFlow<RequestResult<Any>>(RequestResult.Loading(""))
    val saveResult = MutableLiveData<RequestResult<BaseResponse<StudentDeliveryAddress>>>()

    fun getPincodeValidationData(pincode: String, pid: String, isDispatch: Boolean) {
        // Checking is posted first, even for bad input, which clears any earlier message or city
        // before the outcome is known.
        updateState(PincodeEvent.Checking(pincode), isDispatch)
        // Only exactly six digits reach the network; "12345" or "12a456" becomes Empty with no
        // request.
        if (pincode.length == 6 && TextUtils.isDigitsOnly(pincode)) {
            viewModelScope.launch {
                try {
                    val response = repo.getPincodeValidationResponse(pincode, pid)
                    // A successful response with no data is still treated as an invalid pincode.
                    if (response.success && response.data != null) {
                        updateState(PincodeEvent.Valid(pincode, response.data ?: OrderValidationResponse()), isDispatch)
                    } else {
                        updateState(PincodeEvent.Invalid(pincode), isDispatch)
                    }
                } catch (e: Exception) {
                    // Any exception, including a network failure, is shown to the user as an
                    // invalid pincode.
                    updateState(PincodeEvent.Invalid(pincode), isDispatch)
                }
            }
        } else {
            updateState(PincodeEvent.Empty(pincode), isDispatch)
        }
    }

    /**
     * Maps each event to a full replacement state; no field of the previous uiState is carried
     * over.
     */
    private fun updateState(event: PincodeEvent, isDispatch: Boolean) {
        uiState.value = when (event) {
            is PincodeEvent.Valid -> {
                val pincode = event.pincode
                val details = event.details
                // A missing delivery date becomes an empty string rather than null.
                val dateStr = details.estimatedDeliveryDate?.let {
                    DateUtil.formatServerTimeLong(it)
                } ?: ""

                // Only this branch sets the eighth argument to true; that is the deliverability
                // flag validateForm checks.
                if (details.isDeliveryPossible) {
                    val message = if (isDispatch) "Your Book(s) will be dispatched by" else "Your Book(s) will be delivered by"
                    PincodeUiState(
                        "Change Pincode",
                        message,
                        ColorPalette.successColor,
                        false,
                        pincode,
                        details.city,
                        details.state,
                        true,
                        dateStr
                    )
                } else {
                    // The pincode is kept but marked not deliverable, so validateForm rejects a
                    // form that uses it.
                    PincodeUiState(
                        "Check Delivery Date",
                        "Sorry, we do not ship to this pincode. Try another one.",
                        ColorPalette.unavailableColor,
                        false, pincode, null, null, false, null
                    )
                }
            }
            is PincodeEvent.Checking -> {
                PincodeUiState(
                    "Check Delivery Date", null,
                    if (AppPreferences.getTheme() == 1) ColorPalette.themedIconColor else ColorPalette.defaultIconColor,
                    true, event.pincode, null, null, false, null
                )
            }
            is PincodeEvent.Empty -> {
                PincodeUiState(
                    "Check Delivery Date", null,
                    if (AppPreferences.getTheme() == 1) ColorPalette.themedIconColor else ColorPalette.defaultIconColor,
                    false, event.pincode, null, null, false, null
                )
            }
            is PincodeEvent.Invalid -> {
                PincodeUiState(
                    "Check Delivery Date",
                    "Please enter a valid pincode",
                    ColorPalette.errorColor,
                    false, event.pincode, null, null, false, null
                )
            }
            else -> {
                PincodeUiState(
                    "Check Delivery Date", null, if (AppPreferences.getTheme() == 1) ColorPalette.themedIconColor else ColorPalette.defaultIconColor, false, null, null, null, false, null
                )
            }
        }
    }

    fun validateForm(deliveryAddress: StudentDeliveryAddress) {
        val fullName = deliveryAddress.fullName
        val isFullNameValid = !fullName.isNullOrEmpty() && BaseCommonUtil.isAlphanumericText(fullName)

        val mobileNo = deliveryAddress.mobileNo
        // Requires exactly ten digits, for example "9876543210"; nine digits or a "+" prefix
        // fails.
        val isMobileValid = mobileNo != null && mobileNo.length == 10 && TextUtils.isDigitsOnly(mobileNo)

        val email = deliveryAddress.email
        val isEmailValid = email.isNotBlank() && StringFormatUtils.isValidEmail(email)

        val addressLine1 = deliveryAddress.addressLine1
        val isLine1Valid = !addressLine1.isNullOrEmpty() && BaseCommonUtil.isAlphanumericText(addressLine1)

        val addressLine2 = deliveryAddress.addressLine2
        val isLine2Valid = !addressLine2.isNullOrEmpty() && BaseCommonUtil.isAlphanumericText(addressLine2)

        val isLandmarkValid = BaseCommonUtil.isAlphanumericText(deliveryAddress.landmark)

        val city = deliveryAddress.city
        val isCityValid = !city.isNullOrEmpty() && BaseCommonUtil.isAlphanumericText(city)

        val state = deliveryAddress.state
        val isStateValid = !state.isNullOrEmpty() && BaseCommonUtil.isAlphanumericText(state)

        // The address must use the pincode last checked, and delivery there must not be ruled out
        val isPincodeMatched = deliveryAddress.pincode == uiState.value?.pincode &&
                uiState.value?.isDeliveryPossible != false
        // Every field must pass, so one bad field, or a form pincode of 560001 after 560002 was
        // last checked, leaves formValid false.
        formValid.value = isFullNameValid &&
                isMobileValid &&
                isEmailValid &&
                isLine1Valid &&
                isLine2Valid &&
                isLandmarkValid &&
                isCityValid &&
                isStateValid &&
                isPincodeMatched
    }

    fun getStudentAddress(addressId: String) {
        viewModelScope.launch {
            try {
                // Resetting to Loading on each call means a repeat load shows progress again.
                statusFlow.value = RequestResult.Loading("")
                val response = repo.getStudentAddress(addressId)
                if (response != null) {
                    statusFlow.value = RequestResult.Success(response)
                } else {
                    // A null response is the only path that yields Error.
                    statusFlow.value = RequestResult.Error(Exception("No data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception is reported as Success with an empty address, so observers receive
                // a blank form rather than an error.
                statusFlow.value = RequestResult.Success(
                    StudentAddressDataResponse(StudentDeliveryAddress())
                )
            }
        }
    }

    /**
     * Saves the address first and places a book order only after a successful save that returns an
     * address id and when goalId is not blank.
     */
    fun saveAddress(addressData: StudentDeliveryAddress, goalId: String, isNew: Boolean, sourceTag: String) {
        viewModelScope.launch {
            try {
                val response = repo.postAddressData(addressData, isNew, sourceTag)
                val addressId = response.data?.addressId

                if (response.success && addressId != null) {
                    if (goalId.isNotBlank()) {
                        // The order call's result does not change saveResult, but if it throws,
                        // the catch below reports Error even though the address was already saved.
                        repo.placeBookOrder(goalId, addressId)
                    }
                    saveResult.value = RequestResult.Success(response)
                } else {
                    // A failed save, or a success without an id, carries the server's message as
                    // the error.
                    saveResult.value = RequestResult.Error(Throwable(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveResult.value = RequestResult.Error(e)
            }
        }
    }
}
