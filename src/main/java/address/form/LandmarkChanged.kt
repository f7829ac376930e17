/*
 * Handles each landmark edit. Accepted text is copied into the shown state and the shared address,
 * validity is recomputed as the negation of BaseCommonUtil.isBlankText, onChange gets the whole
 * address, and an overflow flag tracks the length limit.
 */
package address.form

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class LandmarkChanged(
    private val value: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val onChange: (StudentDeliveryAddress) -> Unit,
    private val overflow: MutableState<Boolean>,
    private val valid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(updated: String) {
        // Input is capped at 60 characters; longer text is ignored and flagged
        if (updated.length >= 60) {
            StateFlagUtil.setLandmarkOverflow(overflow, true)
            // At exactly 60 the text is still accepted with overflow raised. At 61 the handler
            // stops here, so value, address and valid keep the last accepted text.
            if (updated.length == 60) {
                value.value = updated
                address.landmark = updated
                val isValidField = BaseCommonUtil.isBlankText(updated).not()
                StateFlagUtil.setLandmarkValid(valid, isValidField)
                onChange(address)
            }
        } else {
            value.value = updated
            address.landmark = updated
            val isValidField = BaseCommonUtil.isBlankText(updated).not()
            StateFlagUtil.setLandmarkValid(valid, isValidField)
            onChange(address)
            // Cleared last, so shortening from 60 to 59 characters drops the flag.
            StateFlagUtil.setLandmarkOverflow(overflow, false)
        }
    }
}
