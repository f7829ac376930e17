/*
 * Lazy-list key lambda that always returns null, whatever item it gets.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object NullItemKeyFactory : (Any?) -> Nothing? {
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
