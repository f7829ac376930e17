package com.dornerio.tbapp.android.selvoLia.subjectFilter

/**
 * Mutable holder for one chip; isSelected is changed in place by
 * SubjectFilterRepo.getUpdatedSubjectFilters.
 */
class SubjectFilterItemViewType {
    var isSelected: Boolean = false
    var courseId: String = ""
    var subjectId: String = ""
    var subjectName: String = ""
}
