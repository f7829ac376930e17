/*
 * Maps a position to keySelector(items[index]); an index outside items throws.
 */
package com.dornerio.tbapp.norreren.presentation

internal class ListItemAccessor(
    private val keySelector: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int) = keySelector(items[index])
}
