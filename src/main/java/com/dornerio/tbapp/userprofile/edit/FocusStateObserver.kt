/*
 * On each state change, when state.a() is true, launches bringIntoView in the given scope. Every
 * such change starts its own coroutine.
 */
package com.dornerio.tbapp.userprofile.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.d_2
import o1.r_2

class FocusStateObserver(private val scope: CoroutineScope, private val requester: d_2) : (r_2) -> Unit {
    override fun invoke(state: r_2) {
        if (state.a()) {
            scope.launch { bringIntoView(requester) }
        }
    }
}
