/*
 * Wraps a string in double quotes, so abc becomes "abc".
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

internal object QuotedStringFormatter : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return "\"$it\""
    }
}
