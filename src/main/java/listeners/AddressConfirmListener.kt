package listeners

import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

/** Told by the address screen, in the payment flow, which delivery address the student confirmed. */
interface AddressConfirmListener {
    fun onAddressConfirmed(address: StudentDeliveryAddress)
}
