/*
 * Ignores its argument and calls h_2.a with the held focusManager, false, 1 and null.
 */
package com.dornerio.tbapp.userprofile.edit

import o0.s_2
import o1.h_2
import o1.i_2

class ClearFocusLambda(private val focusManager: i_2) : (s_2) -> Unit {
    override fun invoke(p1: s_2) = h_2.a(focusManager, false, 1, null)
}
