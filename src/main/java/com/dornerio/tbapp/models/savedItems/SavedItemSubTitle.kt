package com.dornerio.tbapp.models.savedItems

import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.ParentDetails
import com.dornerio.tbapp.models.norraRio.api.savedItems.Progress
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonListData
import com.dornerio.tbapp.models.vault.savedNotes.StudentNoteForUserLibrary

/**
 * What a saved row's subtitle is built from: type picks the rule ("Lesson", "savedQuestion",
 * "studentNotes", "Video") and only the data of that type is set.
 */
data class SavedItemSubTitle(
    val type: String = "",
    val savedLessonListData: SavedLessonListData? = null,
    val savedQuestionListData: SavedQuestionListData? = null,
    val studentNote: StudentNoteForUserLibrary? = null,
    val savedVideoListData: SavedEntityListData? = null,
    val savedEntity: SavedEntityListData? = null,
    val parentDetails: ParentDetails? = null,
    val progress: Progress? = null
)
