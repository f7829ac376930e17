/*
 * Handles a picked pincode suggestion by asking the view model to validate it, using the city and
 * fromUser values fixed at construction.
 */
package address.form

import app.pincode.PincodeUiState
import com.dornerio.tbapp.address.viewmodels.AddressViewModel

class SuggestionSelectedCallback(
    private val pincodeUiState: PincodeUiState?,
    private val viewModel: AddressViewModel,
    private val city: String,
    private val fromUser: Boolean
) : (String) -> Unit {
    override fun invoke(selectedPincode: String) {
        // Only re-validate when the pincode differs from the current one
        if (pincodeUiState?.pincode != selectedPincode) {
            viewModel.getPincodeValidationData(selectedPincode, city, fromUser)
        }
    }
}
