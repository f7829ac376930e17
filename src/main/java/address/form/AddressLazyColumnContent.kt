/*
 * Fills a lazy list with the address screen's items: an address card, a fixed middle item and the
 * address form fields, in that order. invoke must be given the LazyListScope of a lazy column's
 * content block. The captured focus objects, callbacks and pincode state are passed straight
 * through to the card and form composables.
 */
package address.form

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.pincode.PincodeUiState
import com.dornerio.tbapp.address.presentation.`ComposableSingletons$AddressDetailsScreenKt`
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress

class AddressLazyColumnContent(
    private val address: StudentDeliveryAddress?,
    private val focusRequester: FocusRequester,
    private val focusManager: FocusManager,
    private val onAddressSelected: (StudentDeliveryAddress) -> Unit,
    private val isPrimary: Boolean?,
    private val isEditable: Boolean,
    private val pincodeState: PincodeUiState,
    private val canDeliver: Boolean,
    private val onTextChanged: (String) -> Unit,
    private val onSubmit: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // When the address is null, no card item is added at all, so the list starts with the
        // middle item.
        address?.let {
            scope.item {
                AddressCardContent(
                    focusRequester,
                    focusManager,
                    it,
                    onAddressSelected
                )
            }
        }
        // The middle item is always added, even without an address.
        scope.item(content = `ComposableSingletons$AddressDetailsScreenKt`.INSTANCE.middleItemContent)
        // This item is always added, but it draws nothing when the address is null.
        scope.item {
            address?.let {
                // Each text change from the form is reported to onTextChanged first and then
                // immediately triggers onSubmit.
                AddressFormFields(
                    isPrimary = isPrimary,
                    focusRequester = focusRequester,
                    focusManager = focusManager,
                    address = it,
                    isEditable = isEditable,
                    onAddressSelected = onAddressSelected,
                    pincodeState = pincodeState,
                    canDelivery = canDeliver,
                    onTextChanged = { newText ->
                        onTextChanged(newText)
                        onSubmit()
                    }
                )
            }
        }
    }
}
