/*
 * Walks the elements of a 32-way trie whose nodes are arrays, where each level's child is selected
 * by an index segment taken 5 bits further along, and path holds the chain of nodes from the root
 * down to the current leaf. next and previous move index by one and call alignPath only when the
 * low segment wraps. Because of this, the path is refilled once every 32 steps rather than on
 * every access.
 */
package app.trie

import java.util.NoSuchElementException

class TrieIterator<E>
internal constructor(root: Array<Any?>, offset: Int, tailStart: Int, rootSize: Int) : AbstractListIterator<E>(offset, tailStart) {
    private var path: Array<Any?> = arrayOfNulls(rootSize)
    private var height: Int = rootSize
    /**
     * True when index sits one past the last element. path then still holds the leaf of the last
     * element, so previous must not realign.
     */
    private var leafEnd: Boolean = false

    @Suppress("UNCHECKED_CAST")
    private val currentElement: E
        get() {
            val nodeIndex = index and 0x01f
            return (path[height - 1] as Array<Any?>)[nodeIndex] as E
        }

    init {
        // At the end position the path is built for offset - 1, since no leaf holds an element at
        // tailStart; leafEnd records that shift.
        val elementIndex = if (offset == tailStart) 1 else 0
        path[0] = root
        leafEnd = elementIndex != 0
        fillPath(offset - elementIndex, 1)
    }

    private fun fillPath(index: Int, level: Int) {
        var shift = 5 * (height - level)
        for (i in level until height) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, shift)]
            shift -= 5
        }
    }

    // Refills the path below the levels whose index segment rolled over to the given value.
    @Suppress("UNCHECKED_CAST")
    private fun alignPath(index: Int) {
        var shift = 0

        // Counts how many low segments equal the rolled-over value. After next moves index from 31
        // to 32, the lowest segment is 0 and the next is 1, so shift stops at 5 and only the leaf
        // level is refilled.
        while (indexSegment((this.index), shift) == index) {
            shift += 5
        }

        if (shift > 0) {
            val level = height - 1 - shift / 5
            fillPath(this.index, level + 1)
        }
    }

    // reset to root
    fun reset(root: Array<Any?>, offset: Int, tailStart: Int, rootSize: Int) {
        index = offset
        size = tailStart
        height = rootSize
        if (path.size < rootSize) path = arrayOfNulls(rootSize)
        path[0] = root
        val elementIndex = if (offset == tailStart) 1 else 0
        leafEnd = elementIndex != 0
        fillPath(offset - elementIndex, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val currentElement = currentElement
        index = index + 1
        // Reaching size skips realignment because no leaf exists past the last element; leafEnd
        // lets previous reuse the current leaf.
        if (index == size) {
            leafEnd = true
            return currentElement
        }
        alignPath(0)
        return currentElement
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index = index - 1
        if (leafEnd) {
            leafEnd = false
            return this.currentElement
        }

        alignPath(31)
        return this.currentElement
    }
}
