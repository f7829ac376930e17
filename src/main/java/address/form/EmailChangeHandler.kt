/*
 * Handles each email edit. It stores the text in the field state, writes it into the shared
 * address object, and sets the error flag when the text is not a valid email. It then notifies the
 * caller with the changed address.
 */
package address.form

import androidx.compose.runtime.MutableState
import app.fragment.util.StringFormatUtils
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class EmailChangeHandler(
    private val emailState: MutableState<String>,
    private val address: StudentDeliveryAddress,
    private val onAddressChanged: (StudentDeliveryAddress) -> Unit,
    private val emailErrorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        emailState.value = it
        address.email = it
        emailErrorState.value = !StringFormatUtils.isValidEmail(it)
        // The same address instance is passed on, so the receiver sees the in-place change.
        onAddressChanged(address)
    }
}
