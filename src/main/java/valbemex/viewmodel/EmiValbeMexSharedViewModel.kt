/*
 * Holds state shared between the EMI screens: a preview list loaded from a flow, an enabled flag,
 * and the current subscription or purchase model kept as Compose state. The two track methods read
 * whichever model was set beforehand, build a popup event from it and pass it to
 * postAnalyticsEvent. That method only republishes the event through a LiveData for an observer to
 * handle. Callers must therefore call setAlnoLia or setToPurchaseModel before the matching track
 * method, or nothing is posted.
 */
package valbemex.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes
import app.analytics.emi.EmiMandateInfoPopupViewCloseEventAttributes.EmiMandateInfoPopupEventType
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import usecase.GetEmiPreviewUseCase

class EmiValbeMexSharedViewModel(private val getEmiPreviewUseCase: GetEmiPreviewUseCase) : ViewModel() {

    private val emiPreviewData = MutableLiveData<List<ValbeMexEMIDetail>?>(null)
    private val emiEnabled = MutableLiveData(false)
    /**
     * Compose state rather than LiveData, so composables that read it recompose when it is set.
     */
    private val alnoLiaState: MutableState<AlnoLia?> = mutableStateOf(null)
    private val toPurchaseModelState: MutableState<ToPurchaseModel?> = mutableStateOf(null)
    /**
     * Has no initial value, so observers receive nothing until the first event is posted.
     */
    private val analyticsEvent = MutableLiveData<Any>()

    fun trackAlnoLiaClick(
        screenName: String,
        clickText: String,
        eventType: EmiMandateInfoPopupEventType
    ) {
        // Nothing is tracked until setAlnoLia has stored a non-null subscription. The
        // event reports only the first EMI plan's first instalment.
        getAlnoLiaState().value?.let { goalData ->
            val firstEmiDetail = goalData.emis?.firstOrNull()
            // Example: a subscription with no EMI plans, or with a first plan that has no payment
            // structures, reports an amount of 0.
            val firstEmiAmount = firstEmiDetail?.emiPaymentStructures?.firstOrNull()?.amount ?: 0

            postAnalyticsEvent(
                EmiMandateInfoPopupViewCloseEventAttributes(
                    goalData.goalId,
                    goalData.goalTitle,
                    goalData.id,
                    goalData.title,
                    screenName,
                    firstEmiAmount,
                    goalData.cost,
                    clickText,
                    BaseCommonUtil.getUserType(),
                    eventType
                )
            )
        }
    }

    fun trackToPurchaseClick(
        screenName: String,
        clickText: String,
        eventType: EmiMandateInfoPopupEventType
    ) {
        // Like trackAlnoLiaClick, this posts nothing while no ToPurchaseModel has been set.
        getToPurchaseModelState().value?.let { toPurchaseData ->
            val firstEmiDetail = toPurchaseData.valbeMexEMIs?.firstOrNull()
            // A missing goalBundle makes the event carry empty strings for the goal id and goal
            // name.
            val goalBundle = toPurchaseData.goalBundle
            val firstEmiAmount = firstEmiDetail?.emiPaymentStructures?.firstOrNull()?.amount ?: 0

            postAnalyticsEvent(
                EmiMandateInfoPopupViewCloseEventAttributes(
                    goalBundle?.goalId ?: "",
                    goalBundle?.goalName ?: "",
                    toPurchaseData.productId,
                    toPurchaseData.title,
                    screenName,
                    firstEmiAmount,
                    toPurchaseData.cost,
                    clickText,
                    BaseCommonUtil.getUserType(),
                    eventType
                )
            )
        }
    }

    /**
     * Each call replaces the value and notifies active observers, even when an equal object is
     * posted again. While no observer is active, only the latest event is kept for later delivery.
     */
    fun postAnalyticsEvent(attributesModel: Any) {
        analyticsEvent.value = attributesModel
    }

    fun getAnalyticsEvent(): LiveData<Any> = analyticsEvent

    fun getAlnoLiaState(): State<AlnoLia?> = alnoLiaState

    /**
     * Null clears the subscription, after which trackAlnoLiaClick posts nothing.
     */
    fun setAlnoLia(alnoLia: AlnoLia?) {
        alnoLiaState.value = alnoLia
    }

    fun getToPurchaseModelState(): State<ToPurchaseModel?> = toPurchaseModelState

    /**
     * Takes a non-null model, so unlike setAlnoLia it cannot clear the stored one.
     */
    fun setToPurchaseModel(toPurchaseModel: ToPurchaseModel) {
        toPurchaseModelState.value = toPurchaseModel
    }

    fun getEmiEnabled(): LiveData<Boolean> {
        return emiEnabled
    }

    fun getEmiPreviewData(): LiveData<List<ValbeMexEMIDetail>?> {
        return emiPreviewData
    }

    fun setEmiEnabled(enabled: Boolean) {
        emiEnabled.value = enabled
    }

    fun fetchEmiPreview(emiPlanId: String, productId: String, goalId: String?) {
        viewModelScope.launch {
            try {
                // Collects until the flow completes; every emission overwrites the list, so the
                // last result wins.
                getEmiPreviewUseCase.invoke(emiPlanId, productId, goalId).collect { result ->
                    when (result) {
                        is RequestResult.Success -> {
                            if (result.data != null) {
                                emiPreviewData.value = result.data
                            } else {
                                // A success without data and any non-success both become an empty
                                // list, so observers cannot tell them apart.
                                emiPreviewData.value = emptyList()
                            }
                        }
                        else -> {
                            emiPreviewData.value = emptyList()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Null here matches the initial value and marks a thrown failure, as distinct from
                // the empty-list outcomes.
                emiPreviewData.value = null
            }
        }
    }
}
