/*
 * Invoking it reports visibility false through the onVisibilityChanged callback.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

class SetVisibleFalseAction(
    private val onVisibilityChanged: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onVisibilityChanged(false)
    }
}
