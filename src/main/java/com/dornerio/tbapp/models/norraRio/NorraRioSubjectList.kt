package com.dornerio.tbapp.models.norraRio

/**
 * The row of subject chips above the saved questions.
 */
class NorraRioSubjectList {
    var subjectList: MutableList<Subject> = mutableListOf()
}
