/*
 * Singleton identity function on Int that returns its argument unchanged.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

internal object IntToIntegerBoxer : Function1<Int, Int> {
    override fun invoke(i: Int): Int = i
}
