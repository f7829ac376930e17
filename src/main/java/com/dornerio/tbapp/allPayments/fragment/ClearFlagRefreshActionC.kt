/*
 * A callback that clears the shared Ref.BooleanRef and then asks the fragment to select the
 * pay-remaining option.
 */
package com.dornerio.tbapp.allPayments.fragment

import kotlin.jvm.internal.Ref

class ClearFlagRefreshActionC : () -> Unit {
    private val flag: Ref.BooleanRef
    private val fragment: AllPaymentFragment

    constructor(flag: Ref.BooleanRef, fragment: AllPaymentFragment) {
        this.flag = flag
        this.fragment = fragment
    }
    override fun invoke() {
        // Cleared before the dispatch, so anything reading the flag during it sees false.
        flag.element = false
        fragment.dispatchSelectPayRemainingOption()
    }
}
