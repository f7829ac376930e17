/*
 * Save callback: invoke delegates to saveAddress, which hands the whole address to
 * viewModel.validateForm and does nothing else.
 */
package address.form

import com.dornerio.tbapp.address.viewmodels.AddressViewModel
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class ViewModelSaveAddress(
    private val viewModel: AddressViewModel
) : (StudentDeliveryAddress) -> Unit {
    override fun invoke(address: StudentDeliveryAddress) = saveAddress(address)

    fun saveAddress(address: StudentDeliveryAddress) {
        viewModel.validateForm(address)
    }
}
