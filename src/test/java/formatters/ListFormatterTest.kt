/*
 * Checks ListFormatter.format. With a limit, it joins that many items with ", " and appends the
 * given suffix only when more items remain: four languages with limit 2 keep " +2 more", while a
 * two-item list drops " +0 more". Without a limit, every item is joined.
 */
package formatters

import org.junit.Assert.assertEquals
import org.junit.Test

class ListFormatterTest {

    @Test
    fun joinsTheFirstItemsAndAppendsTheRestOnlyWhenTheListIsLonger() {
        val langs = listOf("English", "Hindi", "Tamil", "Telugu")
        assertEquals("English, Hindi +2 more", ListFormatter.format(list = langs, limit = 2, after = " +2 more"))
        assertEquals("English, Hindi", ListFormatter.format(list = langs.take(2), limit = 2, after = " +0 more"))
        assertEquals("English, Hindi, Tamil, Telugu", ListFormatter.format(langs))
    }
}
