/*
 * Stateless two-Int callback that ignores both arguments and returns Unit.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

internal object NoOpIntPairHandler : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) = Unit
}
