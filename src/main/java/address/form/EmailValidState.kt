/*
 * Builds the starting error state for the email field from the address's current email. The value
 * is true when the stored email fails validation.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.fragment.util.StringFormatUtils
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class EmailValidState(
    private val address: StudentDeliveryAddress
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            !StringFormatUtils.isValidEmail(address.email)
        )
    }
}
