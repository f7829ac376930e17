/*
 * Handles each full-name edit. It stores the text in the field state, writes it into the shared
 * address object, and flags an error when the name fails validation. It then notifies the caller
 * with the changed address.
 */
package address.form

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class FullNameChangeHandler(
    private val fullNameState: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val onAddressChanged: (StudentDeliveryAddress) -> Unit,
    private val fullNameErrorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        fullNameState.value = it
        address.fullName = it
        // The error flag is recomputed on every edit, so it clears as soon as the name becomes
        // valid.
        fullNameErrorState.value = !BaseCommonUtil.isValidName(it)
        onAddressChanged(address)
    }
}
