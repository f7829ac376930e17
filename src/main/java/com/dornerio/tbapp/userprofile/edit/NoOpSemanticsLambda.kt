/*
 * A shared callback that takes an s_2, ignores it and does nothing.
 */
package com.dornerio.tbapp.userprofile.edit

import o0.s_2

object NoOpSemanticsLambda : Function1<s_2, Unit> {
    override fun invoke(p0: s_2) = Unit
}
