/*
 * Holds a single text message, which stays empty until a caller assigns it.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes

class LearningPassViewType {
    var textMessage: String = ""
}
