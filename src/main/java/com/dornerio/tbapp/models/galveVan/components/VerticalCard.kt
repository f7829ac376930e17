package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A lesson card of a chapter or search list: the lesson and where it sits (section, chapter,
 * subject), its name and activity label, icon, progress in percent, whether it is saved, and the
 * list it was shown in; search results also carry the search id and term.
 */
@Keep
data class VerticalCard(
    val id: String? = "",
    val sectionId: String = "",
    val chapterId: String? = null,
    val subjectId: String? = null,
    var className: String = "",
    val lessonName: String = "",
    val imageUrl: String = "",
    val percentage: Int = 0,
    val category: String = "",
    val action: String = "",
    val type: String = "",
    val screen: String = "",
    var bookmarked: Boolean? = null,
    val sectionTitle: String = ""
) {
    var searchId: String = ""
    var searchTerm: String = ""
    var examName: String = ""
}
