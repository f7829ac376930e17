/*
 * Stores an edited pincode in the address and passes the address to onChange, with no length check
 * or validity flag.
 */
package address.form

import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class PincodeChanged(
    private val address: StudentDeliveryAddress,
    private val onChange: (StudentDeliveryAddress) -> Unit
) : (String) -> Unit {
    override fun invoke(updated: String) {
        address.pincode = updated
        onChange(address)
    }
}
