/*
 * Tab click handler for the Pass tab: reports the switch first, then loads the "passPage" product
 * type.
 */
package app.allarex.combinedscreen

import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel

class PassTabSelectAction(
    private val onTabSelected: (String, String) -> Unit,
    private val model: BrariTixViewModel
) : () -> Unit {
    override fun invoke() {
        onTabSelected("PassSelected", "tabSwitched")
        model.loadPassPage("passPage")
    }
}
