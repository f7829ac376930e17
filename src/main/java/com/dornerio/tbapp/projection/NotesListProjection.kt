package com.dornerio.tbapp.projection

/** Selects the fields of a day's current-affairs notes (models.currentAffair.dailyNews.NotesList). */
class NotesListProjection {
    companion object {
        val projection: String
            get() = "{\"notes\":{\"_id\":1,\"image\":1,\"caNote\":{\"title\":1,\"caValue\":1},\"servesOn\":1," +
                "\"added\":{\"on\":1},\"read\":1,\"isBookmarked\":1,\"backLink\":1,\"video\":1,\"languages\":1}}"
    }
}
