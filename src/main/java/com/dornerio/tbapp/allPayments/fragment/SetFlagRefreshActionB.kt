/*
 * A callback that sets the shared Ref.BooleanRef to true, then asks the fragment to select the
 * next instalment.
 */
package com.dornerio.tbapp.allPayments.fragment

import kotlin.jvm.internal.Ref

class SetFlagRefreshActionB : () -> Unit {
    private val flag: Ref.BooleanRef
    private val fragment: AllPaymentFragment

    constructor(flag: Ref.BooleanRef, fragment: AllPaymentFragment) {
        this.flag = flag
        this.fragment = fragment
    }
    override fun invoke() {
        // Set before the dispatch, so readers during it see true.
        flag.element = true
        fragment.dispatchSelectNextInstalment()
    }
}
