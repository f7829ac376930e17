package com.dornerio.tbapp.models.savedItems

/**
 * A chapter in the saved-items filter, with how many items are saved in it.
 */
class SavedItemChapter {
    var id: String = ""
    var title: String = ""
    var count: String = "0"
    var isSelected: Boolean = false
}
