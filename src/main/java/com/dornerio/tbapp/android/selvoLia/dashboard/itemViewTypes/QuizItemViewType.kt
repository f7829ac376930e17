/*
 * Adds a title and an isAttempted flag that starts false; getTitle returns the quiz string
 * resource whenever the title is empty.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

import android.content.Context

import com.dornerio.tbapp.R

class QuizItemViewType : ModuleItemViewType() {
    var title: String = ""
    var isAttempted: Boolean = false
    fun getTitle(context: Context) : String {
        return if (title.isEmpty())
            context.getString(R.string.quiz)
        else title

    }
}
