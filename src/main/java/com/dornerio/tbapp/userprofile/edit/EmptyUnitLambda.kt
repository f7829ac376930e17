/*
 * A shared callback that takes no arguments, does nothing and returns Unit.
 */
package com.dornerio.tbapp.userprofile.edit

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() = Unit
}
