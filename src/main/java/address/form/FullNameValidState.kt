/*
 * Builds the starting error state for the full-name field from the address's current name. The
 * value is true when the stored name fails validation.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class FullNameValidState(
    private val address: StudentDeliveryAddress
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            !BaseCommonUtil.isValidName(address.fullName)
        )
    }
}
