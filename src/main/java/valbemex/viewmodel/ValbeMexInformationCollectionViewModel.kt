/*
 * Holds the state for an EMI mandate information screen. It stores the entered name and number,
 * requests a mandate link and publishes either the mandate or an error message, and loads the
 * student's EMI that matches an id. It also turns that EMI into analytics attributes. Results go
 * out through LiveData and one Compose State. trackCollectionScreenEvent does something only after
 * getStudentEmiDetail has set an EMI status.
 */
package valbemex.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.emi.EmiMandateInformationCollectedEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.valbeMexEMI.getDigioLink.ValbeMexDetail
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInformationCollectionUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import usecase.GetAllEmisForStudentUseCase
import usecase.GetValbeMexDigioLinkUseCase

class ValbeMexInformationCollectionViewModel(
    private val getValbeMexDigioLinkUseCase: GetValbeMexDigioLinkUseCase,
    private val getAllEmisForStudentUseCase : GetAllEmisForStudentUseCase
) : ViewModel() {
    /**
     * Compose-observed state that holds the trimmed name and mobile number. Request results go
     * through the LiveData fields below.
     */
    private val _uiState = mutableStateOf(ValbeMexInformationCollectionUiState())
    private val _mandateDetail = MutableLiveData<ValbeMexDetail?>(null)
    private val _emiStatus = MutableLiveData<EmiStatus?>(null)
    private val _error = MutableLiveData<String?>(null)
    private val _loading = MutableLiveData(false)
    /**
     * Latest analytics attributes object, typed as Any so any attributes class can be posted.
     */
    private val _attributesModel = MutableLiveData<Any?>()
    val uiState: State<ValbeMexInformationCollectionUiState> get() = _uiState
    fun getMandateDetail(): LiveData<ValbeMexDetail?> = _mandateDetail
    fun clearMandateDetail(){
        _mandateDetail.value = null
    }

    fun getLoading(): LiveData<Boolean> = _loading
    fun getError(): LiveData<String?> = _error
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }
    fun continueValbeMexSetup(fullName: String, mobileNumber: String, emiId: String) {
        viewModelScope.launch {
            _uiState.value = uiState.value.copy(fullName = fullName.trim(), mobileNumber = mobileNumber.trim())
            // Clears the previous error before the request so observers see only an error from
            // this attempt.
            _error.value = null
            // A Success without mandateDetail is handled like a failure: the mandate becomes null
            // and the generic error is set. This method never changes the loading flag.
            when (val result = getValbeMexDigioLinkUseCase.invoke(emiId, fullName, mobileNumber)) {
                is RequestResult.Success -> {
                    result.data?.mandateDetail?.let {
                        _mandateDetail.value = it
                    } ?: run {
                        _mandateDetail.value = null
                        _error.value = "Something went wrong"
                    }
                }
                else -> {
                    _mandateDetail.value = null
                    _error.value = "Something went wrong"
                }
            }
        }
    }

    fun postAttributesModel(attributesModel: Any) {
        _attributesModel.value = attributesModel
    }
    fun getAttributesModel():LiveData<Any?> = _attributesModel

    /**
     * Does nothing while no EMI status is loaded. Missing goal and product values become empty
     * strings, goalProgress is always empty, and paymentIntentId is filled from
     * BaseCommonUtil.getCurrentTime().
     */
    fun trackCollectionScreenEvent() {
        getEmiStatus().value?.let { status ->
            val eventAttributes = EmiMandateInformationCollectedEventAttributes(
                goalId = status.goalId ?: "",
                goalProgress = "",
                productId = status.productId ?: "",
                productName = status.productName ?: "",
                source = "EMI Information Collection Screen",
                emiAmount = status.payments?.firstOrNull()?.amountToPay?.toString() ?: "",
                totalAmountToPay = status.totalAmountToPay,
                paymentIntentId = BaseCommonUtil.getCurrentTime(),
            )
            postAttributesModel(eventAttributes)
        }
    }
    fun getEmiStatus(): LiveData<EmiStatus?> = _emiStatus
    fun getStudentEmiDetail(emiId: String) {
        viewModelScope.launch {
            try {
                // Fetches every EMI in the "goalSubs" group and keeps the one whose id equals
                // emiId. If none matches, the status becomes null.
                when (val result = getAllEmisForStudentUseCase.invoke(
                    groupId = "goalSubs"
                )) {
                    is RequestResult.Success -> {
                        val emiList = result.data
                        // Only this branch leaves the loading flag unchanged. The empty, failure
                        // and exception paths below set it to false.
                        if (!emiList.isNullOrEmpty()) {
                            _emiStatus.value = emiList.find { it.id == emiId }
                        } else {
                            _emiStatus.value = null
                            _loading.value = false
                        }
                    }
                    else -> {
                        _emiStatus.value = null
                        _loading.value = false
                    }
                }
            } catch (e: Exception) {
                _emiStatus.value = null
                _loading.value = false
                e.printStackTrace()
            }
        }
    }

}
