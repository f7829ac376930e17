/*
 * Adapts a selection callback into a function object; invoke and onAddressSelected both pass the
 * chosen address straight to onSelect.
 */
package address.form

import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class AddressSelectForwarder(
    private val onSelect: (StudentDeliveryAddress) -> Unit
) : (StudentDeliveryAddress) -> Unit {
    override fun invoke(address: StudentDeliveryAddress) = onAddressSelected(address)

    fun onAddressSelected(address: StudentDeliveryAddress) = onSelect(address)
}
