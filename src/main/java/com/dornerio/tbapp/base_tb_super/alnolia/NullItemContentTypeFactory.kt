/*
 * Lazy-list content-type lambda that returns null for every item.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object NullItemContentTypeFactory : (Any?) -> Nothing? {
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
