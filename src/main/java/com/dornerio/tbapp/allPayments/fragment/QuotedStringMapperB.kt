/*
 * Surrounds a string with double quotes, leaving its content unchanged: abc becomes "abc".
 */
package com.dornerio.tbapp.allPayments.fragment

object QuotedStringMapperB : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return "\"" + it + "\""
    }
}
