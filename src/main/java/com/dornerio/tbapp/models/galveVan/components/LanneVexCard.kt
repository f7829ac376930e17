package com.dornerio.tbapp.models.galveVan.components

import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * A practice card: the practice and where it sits (chapter, section, group, exam), its card type
 * ("next", "continue", "search"), the student's accuracy and speed with their stages, progress
 * through its questions, how many students completed it (with some of their pictures), its
 * languages, whether it is pro, free or an elite practice, and the popup to show before starting.
 */
data class LanneVexCard(
    val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    val type: String = "",
    val chapterId: String? = null,
    val chapterTitle: String? = null,
    val sectionId: String = "",
    val sectionTitle: String = "",
    val groupName: String = "",
    val examName: String? = null,
    val iconUrl: String = "",
    val accuracy: String = "0",
    val speed: Float = 0f,
    val accuracyStage: Int = 0,
    val speedStage: Int = 0,
    val progress: Int = 0,
    val totalProgress: Int = 0,
    val completedStudentCount: Int = 0,
    val studentProfileImage: List<String> = emptyList(),
    val languages: List<String>? = null,
    val isPro: Boolean = false,
    val isFree: Boolean = false,
    val isElitePractice: Boolean = false,
    val eliteGoalId: String? = null,
    val isFromExamScreen: Boolean = false,
    val preventStartTestPopupData: PreventStartTestPopupData? = null,
    val hasBookMarkAccess: Boolean = false,
    val hasContinueReadingAccess: Boolean = false,
    val continueReadingMap: Boolean = false,
    val nextChapter: String? = null,
    val isPurchased: Boolean = false,
    val isPurchasedInTwoplus: Boolean = false,
    val isConsumed: Boolean = false,
    val isTwoPlusEnabled: Boolean = false
) {
    /** Row index of the card in its chapter list, which topic navigation scrolls to. */
    var topicIndex: Int = 0

    /** The list a search result card was shown in, and the id and term of that search. */
    var category: String = ""
    var searchId: String = ""
    var searchTerm: String = ""
}
