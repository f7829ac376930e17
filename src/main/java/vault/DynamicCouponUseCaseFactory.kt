package vault

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the vault page's view model with the fragment's resources.
 */
class DynamicCouponUseCaseFactory(private val resources: Resources) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DynamicCouponUseCase(resources) as T
}
