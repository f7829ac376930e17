/*
 * Builds a new Compose state for the landmark's starting validity: the negation of
 * BaseCommonUtil.isBlankText on address.landmark, read once when invoked.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class LandmarkValidState(private val address: StudentDeliveryAddress) :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(BaseCommonUtil.isBlankText(address.landmark).not())
}
