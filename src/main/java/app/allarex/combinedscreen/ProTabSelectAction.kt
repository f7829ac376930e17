package app.allarex.combinedscreen

import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel

/**
 * Tab click handler for the Pro tab: reports the switch through the callback first, then asks the
 * view model to load the "talneVik" product type.
 */
class ProTabSelectAction(
    private val onTabSelected: (String, String) -> Unit,
    private val model: BrariTixViewModel
) : () -> Unit {
    override fun invoke() {
        onTabSelected("TalneVikSelected", "tabSwitched")
        model.loadPassPage("talneVik")
    }
}
