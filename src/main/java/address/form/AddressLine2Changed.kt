/*
 * Handles each edit of the second address line. Accepted text is copied into the shown state and
 * the shared address, validity is recomputed as the negation of BaseCommonUtil.isBlankText,
 * onChange gets the whole address, and an overflow flag tracks the length limit.
 */
package address.form

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class AddressLine2Changed(
    private val value: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val onChange: (StudentDeliveryAddress) -> Unit,
    private val overflow: MutableState<Boolean>,
    private val valid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(updated: String) {
        // Input is capped at 35 characters; longer text is ignored and flagged
        if (updated.length >= 35) {
            StateFlagUtil.setAddressLine2Overflow(overflow, true)
            // At exactly 35 the text is still accepted with overflow raised. At 36 the handler
            // stops here, so value, address and valid keep the last accepted text.
            if (updated.length == 35) {
                value.value = updated
                address.addressLine2 = updated
                val isValidField = BaseCommonUtil.isBlankText(updated).not()
                StateFlagUtil.setAddressLine2Valid(valid, isValidField)
                onChange(address)
            }
        } else {
            value.value = updated
            address.addressLine2 = updated
            val isValidField = BaseCommonUtil.isBlankText(updated).not()
            StateFlagUtil.setAddressLine2Valid(valid, isValidField)
            onChange(address)
            // Cleared last, so shortening from 35 to 34 characters drops the flag.
            StateFlagUtil.setAddressLine2Overflow(overflow, false)
        }
    }
}
