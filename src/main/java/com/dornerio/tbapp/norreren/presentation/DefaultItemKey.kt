/*
 * Key selector that maps every item, whatever it is, to null.
 */
package com.dornerio.tbapp.norreren.presentation

internal object DefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
