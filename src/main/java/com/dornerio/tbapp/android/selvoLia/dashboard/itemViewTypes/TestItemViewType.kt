/*
 * Adds a title to the shared module item; getTitle returns the test string resource when that
 * title is empty.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import android.content.Context

import com.dornerio.tbapp.R

class TestItemViewType : ModuleItemViewType() {
    var title: String = ""

    fun getTitle(context: Context) : String {
        return if (title.isEmpty())
            context.getString(R.string.test)
        else title

    }
}
