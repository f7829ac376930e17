/*
 * Wraps an Int in double quotes, so 42 becomes "42".
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

internal object QuotedIntFormatter : (Int) -> CharSequence {
    override fun invoke(value: Int): CharSequence {
        return "\"$value\""
    }
}
