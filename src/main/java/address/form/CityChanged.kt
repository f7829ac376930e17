/*
 * Applies a city edit with no length limit. The text is written to the shown state, the address
 * and the pincode UI state, then validity is set from BaseCommonUtil.isBlankText and onChange is
 * notified.
 */
package address.form

import androidx.compose.runtime.MutableState
import app.pincode.PincodeUiState
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class CityChanged(
    private val value: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val pincodeUiState: PincodeUiState?,
    private val onChange: (StudentDeliveryAddress) -> Unit,
    private val valid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(updated: String) {
        value.value = updated
        address.city = updated
        // Skipped when pincodeUiState is null; the other steps still run.
        pincodeUiState?.city = updated
        val isValidField = BaseCommonUtil.isBlankText(updated).not()
        StateFlagUtil.setCityValid(valid, isValidField)
        onChange(address)
    }
}
