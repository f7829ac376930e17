/*
 * Builds a new Compose state for the state field's starting validity: the negation of
 * BaseCommonUtil.isBlankText on address.state, read once when invoked.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class StateValidState(private val address: StudentDeliveryAddress) :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(BaseCommonUtil.isBlankText(address.state).not())
}
