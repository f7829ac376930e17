package com.dornerio.tbapp.models.savedItems

/**
 * The grid of subject tiles above a saved-items list.
 */
class SubjectGridParent {
    var subjectList: MutableList<SubjectGridItem> = mutableListOf()
}
