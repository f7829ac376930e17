package com.dornerio.tbapp.models.savedItems

/**
 * One saved row (lesson, video, notes, student notes or article) as the saved-items lists show it.
 * itemType picks the icon and the screen a tap opens; the blog fields are only set for articles.
 */
data class SavedItemData(
    val id: String = "",
    val parentId: String = "",
    val title: String = "",
    val subTitle: String? = null,
    val subjectIdsList: List<String>? = null,
    val subjectName: String? = null,
    val itemType: String? = null,
    val parentEntityType: String = "",
    val lessonId: String = "",
    val categoryId: String = "",
    val content: String = "",
    val wordCount: String = "",
    val date: String = "",
    val previousActivity: String = "",
    val ttId: String = "",
    val categoryName: String = "",
    val slug: String = "",
    var hideOptionMenu: Boolean = false
)
