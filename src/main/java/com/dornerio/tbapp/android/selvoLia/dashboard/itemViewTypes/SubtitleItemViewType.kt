/*
 * Holds a title and a link text, both empty strings by default.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

class SubtitleItemViewType {
    var title: String = ""
    var linkText: String = ""
}
