/*
 * Wraps a string callback and passes each value to it unchanged.
 */
package com.dornerio.tbapp.userprofile.edit

class StringForwardingLambda(private val function: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) = function(p1)
}
