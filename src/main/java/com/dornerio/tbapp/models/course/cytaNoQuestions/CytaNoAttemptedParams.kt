package com.dornerio.tbapp.models.course.cytaNoQuestions

/**
 * A practice module already attempted: opens its module screen instead of the practice.
 */
class CytaNoAttemptedParams {
    var moduleId: String? = null
    var courseId: String? = null
    var sectionId: String? = null
    var sectionName: String? = null
    var courseName: String? = null
}
