/*
 * Adds a title to the shared module item; getTitle returns the regular live class string resource
 * whenever that title is empty.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import android.content.Context

import com.dornerio.tbapp.R

class LiveClassItemViewType : ModuleItemViewType() {
    var title: String = ""

    fun getTitle(context: Context) : String {
        return if (title.isEmpty())
            context.getString(R.string.live_class_regular)
        else title

    }
}
