package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A study note card of a chapter or search list: the note and where it sits (section, chapter,
 * subject), its name and read status, whether it is saved and completed, pictures of students who
 * read it, and the list it was shown in; search results also carry the search id and term.
 */
@Keep
data class StudyNoteCard(
    val id: String = "",
    val sectionId: String? = null,
    val chapterId: String? = null,
    val subjectId: String? = null,
    var className: String? = null,
    val lessonName: String = "",
    val action: String = "",
    val type: String = "",
    val category: String = "",
    val screen: String = "",
    var bookmarked: Boolean? = null,
    val completed: Boolean? = null,
    val images: List<String>? = null,
    var isSuper: Boolean = false
) {
    var examName: String = ""
    var searchId: String = ""
    var searchTerm: String = ""
}
