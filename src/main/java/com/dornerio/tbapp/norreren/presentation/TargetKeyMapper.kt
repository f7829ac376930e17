/*
 * Turns a list position into a key by applying keySelector to the item at that index.
 */
package com.dornerio.tbapp.norreren.presentation

class TargetKeyMapper(private val keySelector: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keySelector.invoke(items.get(index))
    }
}
