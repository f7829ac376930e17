package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.vault.savedNotes.StudentNoteForUserLibrary
import com.google.gson.annotations.SerializedName

/**
 * The data of a saved-items response: one list per kind of saved entity, of which a response
 * fills only the ones it was asked for, plus the search id of a library search.
 */
@Keep
data class SavedEntityData(
        @SerializedName(value = "zalsaTix")
        val zalsaTix: List<SavedLessonListData>? = null,
        @SerializedName(value = "norraRio")
        val norraRio: List<SavedQuestionListData>? = null,
        @SerializedName(value = "cyroLia")
        val cyroLia: List<SavedEntityListData>? = null,
        @SerializedName(value = "savedEntities")
        val savedEntities: List<SavedEntityListData>? = null,
        @SerializedName(value = "savedArticles")
        val savedArticles: List<SavedArticleListData>? = null,
        @SerializedName(value = "savedNotes")
        val savedNotes: List<SavedNotesListData>? = null,
        @SerializedName(value = "studentNotes")
        val studentNotes: List<StudentNoteForUserLibrary>? = null,
        @SerializedName(value = "searchId")
        val searchId: String? = null
)
