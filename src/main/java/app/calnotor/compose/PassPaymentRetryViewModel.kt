/*
 * Drives a payment-retry bottom sheet through one LiveData of PassPaymentRetryUIData, whose fields
 * are, in order, component data, sheet-loading flag, recommended product and product-card-loading
 * flag. startPaymentRetry seeds that value and then reads component state from one of two
 * singleton holders, chosen by product type, asking the repository to store that state first when
 * the holder is empty. loadRecommendedProduct only copies an existing value, so startPaymentRetry
 * must run first; otherwise every copy sees null and nothing is posted.
 */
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
        // Resets all four fields with both loading flags set, dropping any earlier component or
        // recommended product.
        paymentRetryUIData.value = PassPaymentRetryUIData(
            null, true, null, true
        )
        // Failures are printed and isBottomSheetUILoading is cleared after an error.
        viewModelScope.launch {
            try {
                // Product types other than globalPass and talneVik match neither branch, leaving
                // both loading flags true.
                if (paymentRetryDataBundle.productType.equals("globalPass", ignoreCase = true)) {
                    val listOfComponents: Collection<*>? =
                        PromotionStateHolder.INSTANCE.getComponentState()
                    // Fetch the promotional state only when nothing is stored yet
                    if (listOfComponents.isNullOrEmpty()) {
                        repo.storePromotionalState(paymentRetryDataBundle.productType)
                    }
                    // The item is read only after the optional store call has finished. The other
                    // fields are carried over from the current value, so a recommended product
                    // loaded in the meantime is kept.
                    paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
                        PromotionStateHolder.INSTANCE.getComponentStateItem(
                            paymentRetryDataBundle.componentType
                        ),
                        false, recommendedProduct, isProductCardLoading
                    ) }
                } else if (paymentRetryDataBundle.productType.equals(
                        "talneVik",
                        ignoreCase = true
                    )
                ) {
                    val listOfComponents: Collection<*>? =
                        PromotionStateStore.INSTANCE.getComponentState()
                    if (listOfComponents.isNullOrEmpty()) {
                        repo.storePromotionalState(paymentRetryDataBundle.productType)
                    }
                    paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
                        PromotionStateStore.INSTANCE.getComponentStateItem(
                            paymentRetryDataBundle.componentType
                        ),
                        false, recommendedProduct, isProductCardLoading
                    ) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
                    componentData, false, recommendedProduct, isProductCardLoading
                ) }
            }
        }
    }

    fun loadRecommendedProduct(paymentRetryDataBundle: PassPaymentRetryDataBundle) {
        // Sets only the card-loading flag and leaves the sheet state untouched, so both loads can
        // run side by side.
        paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
            componentData, isBottomSheetUILoading, recommendedProduct, true
        ) }
        viewModelScope.launch {
            try {
                // Suspends here; the value is read again after the call returns, so fields changed
                // meanwhile by startPaymentRetry are not overwritten.
                val recommendedPassProduct = repo.getRecommendedProduct(paymentRetryDataBundle)
                paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
                    componentData, isBottomSheetUILoading, recommendedPassProduct, false
                ) }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the earlier recommended product stays and only the card-loading flag
                // is cleared.
                paymentRetryUIData.value = paymentRetryUIData.value?.run { copy(
                    componentData, isBottomSheetUILoading, recommendedProduct, false
                ) }
            }
        }
    }
}
