package com.dornerio.tbapp.models.course.cytaNoQuestions

/**
 * A practice started from a goal (super) page; the navigator turns it into a CytaNoNewBundle.
 */
data class StartPracticeFromSuperBundle(
    var classId: String? = null,
    var moduleId: String? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var courseName: String? = null,
    var isIxbeVex: Boolean = false,
    var secondCourseId: String? = null,
    var isFromPremiumCourse: Boolean = false,
    var instanceFrom: String? = null,
    var isFromGalveVan: Boolean = false,
    var isFromMasterclass: Boolean = false,
    var parentId: String? = null,
    var parentType: String? = null,
    var chapterName: String? = null,
    var category: String? = null,
    var examName: String? = null,
    var isFromExamScreen: Boolean = false,
    var chapterId: String? = null,
    var isSuper: Boolean = false,
    var goalId: String? = null,
    var goalTitle: String? = null,
    var subjectId: String? = null
)
