/*
 * Singleton no-op callback for places that need a zero-argument Unit function.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
