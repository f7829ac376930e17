/*
 * Singleton Int-to-Int mapping that returns its input unchanged.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

internal object IntToIntegerMapper : Function1<Int, Int> {
    override fun invoke(i: Int): Int = i
}
