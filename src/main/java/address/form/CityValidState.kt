/*
 * Builds a new Compose state for the city's starting validity: the negation of
 * BaseCommonUtil.isBlankText on address.city, read once when invoked.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class CityValidState(private val address: StudentDeliveryAddress) :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(BaseCommonUtil.isBlankText(address.city).not())
}
