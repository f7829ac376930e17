/*
 * Adapts a lambda into a lifecycle Observer whose identity follows the wrapped lambda, so two
 * wrappers of one lambda compare and hash alike.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(it: T) = function(it)
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer exposing a FunctionAdapter delegate can match, not only
            // FunctionObserver instances.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
