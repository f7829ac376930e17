/*
 * Filters mobile number edits. Accepted input updates the field state and the address's mobileNo
 * and then notifies the caller. Rejected input changes nothing.
 */
package address.form

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class MobileNumberChangeHandler(
    private val mobileState: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val onAddressChanged: (StudentDeliveryAddress) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only digit input of at most 10 characters is accepted.
        if (it.length <= 10 && TextUtils.isDigitsOnly(it)) {
            // For example, typing an 11th digit or a letter leaves the state and the address as
            // they were, and the callback is not called.
            mobileState.value = it
            address.mobileNo = it
            onAddressChanged(address)
        }
    }
}
