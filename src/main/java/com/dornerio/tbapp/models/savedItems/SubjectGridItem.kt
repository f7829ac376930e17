package com.dornerio.tbapp.models.savedItems

/**
 * One subject tile of the saved-items grid: its title, a count line such as "3 Notes", the
 * kind of items it holds and how many.
 */
data class SubjectGridItem(
    val id: String,
    val title: String,
    var subTitle: String,
    val type: String,
    var count: Int?
)
