package app.calnotor.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.PromotionStateHolder
import app.config.PromotionStateStore
import com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet.PassPaymentRetryUIData
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.repo.repositories.payment.retry_payment.PassPaymentRetryRepo
import kotlinx.coroutines.launch

class PassPaymentRetryViewModel(val repo: PassPaymentRetryRepo) : ViewModel() {

    val paymentRetryUIData = MutableLiveData<PassPaymentRetryUIData?>()

    fun startPaymentRetry(paymentRetryDataBundle: PassPaymentRetryDataBundle) {
        paymentRetryUIData.value = PassPaymentRetryUIData(
            isBottomSheetUILoading = true,
            isProductCardLoading = true
        )
        // Failures are only printed, so isBottomSheetUILoading can stay true after an error.
        viewModelScope.launch {
            try {
                // Product types other than globalPass and talneVik match neither branch, leaving
                // both loading flags true.
                if (paymentRetryDataBundle.productType.equals("globalPass", ignoreCase = true)) {
                    val listOfComponents: Collection<*>? =
                        PromotionStateHolder.getComponentState()
                    // Fetch the promotional state only when nothing is stored yet
                    if (listOfComponents.isNullOrEmpty()) {
                        repo.storePromotionalState(paymentRetryDataBundle.productType)
                    }
                    // copy on the current value keeps isProductCardLoading true; a null value here
                    // leaves the LiveData null.
                    paymentRetryUIData.value = paymentRetryUIData.value?.copy(
                        componentData = PromotionStateHolder.getComponentStateItem(
                            paymentRetryDataBundle.componentType
                        ),
                        isBottomSheetUILoading = false
                    )
                } else if (paymentRetryDataBundle.productType.equals(
                        "talneVik",
                        ignoreCase = true
                    )
                ) {
                    val listOfComponents: Collection<*>? =
                        PromotionStateStore.getComponentState()
                    if (listOfComponents.isNullOrEmpty()) {
                        repo.storePromotionalState(paymentRetryDataBundle.productType)
                    }
                    paymentRetryUIData.value = paymentRetryUIData.value?.copy(
                        componentData = PromotionStateStore.getComponentStateItem(
                            paymentRetryDataBundle.componentType
                        ),
                        isBottomSheetUILoading = false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadRecommendedProduct(paymentRetryDataBundle: PassPaymentRetryDataBundle) {
        // Does nothing if startPaymentRetry has not set a value yet, and every later copy then
        // stays null too.
        paymentRetryUIData.value = paymentRetryUIData.value?.copy(
            isProductCardLoading = true
        )
        viewModelScope.launch {
            try {
                val recommendedPassProduct = repo.getRecommendedProduct(paymentRetryDataBundle)
                // Reads the value again after the suspend so fields set in the meantime are kept.
                paymentRetryUIData.value = paymentRetryUIData.value?.copy(
                    recommendedProduct = recommendedPassProduct,
                    isProductCardLoading = false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
