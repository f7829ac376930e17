/*
 * Wraps a string callback and forwards each value to it as it is.
 */
package com.dornerio.tbapp.userprofile.edit

class ValueForwarder(private val function: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        function(it)
    }
}
