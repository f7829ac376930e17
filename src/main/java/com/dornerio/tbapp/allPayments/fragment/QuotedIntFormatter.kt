/*
 * Wraps an integer's decimal text in double quotes, so 42 becomes "42".
 */
package com.dornerio.tbapp.allPayments.fragment

object QuotedIntFormatter : (Int) -> CharSequence {
    override fun invoke(it: Int): CharSequence {
        return "\"" + it + "\""
    }
}
