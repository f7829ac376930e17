/*
 * A shared callback that takes a string, ignores it and does nothing.
 */
package com.dornerio.tbapp.userprofile.edit

object NoOpStringLambda : Function1<String, Unit> {
    override fun invoke(p0: String) = Unit
}
