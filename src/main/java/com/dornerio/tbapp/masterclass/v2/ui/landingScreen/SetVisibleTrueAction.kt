/*
 * Invoking it reports visibility true through the onVisibilityChanged callback.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

class SetVisibleTrueAction(
    private val onVisibilityChanged: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onVisibilityChanged(true)
    }
}
