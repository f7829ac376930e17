/*
 * Identifies one practice module of a class, with the context it was opened from. Callers pass the
 * constructor values when they build it; the fields in the body are not constructor parameters, so
 * they can only be set by assignment afterwards.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * What a practice module of a class needs: the class and module, and where it was opened from.
 */
data class CytaNoBundle(
    var classId: String,
    var moduleId: String,
    var courseName: String? = null,
    var chapterId: String? = null,
    var isIxbeVex: Boolean = false,
    var moduleName: String? = null,
    var isFromGalveVan: Boolean = false,
    var isFromMasterclass: Boolean = false,
    var sectionId: String? = null,
    var from: String? = null,
    var chapterTitle: String? = null,
    var type: String? = null,
    var sectionName: String? = null,
    var examName: String? = null,
    var isFromExamScreen: Boolean = false,
    var parentId: String? = null,
    var isDalteVia: Boolean = false,
    var subjectId: String? = null,
    var topicId: String? = null,
    var preventStartTestPopupData: PreventStartTestPopupData? = null
) {
    /**
     * Starts true, so a bundle counts as available until a caller sets it otherwise. As with every
     * field in this block, it is outside the primary constructor, so a data class's equals,
     * hashCode, copy and toString ignore it.
     */
    var moduleAvailable: Boolean = true
    var parentType: String? = null
    var isTechGenerated: Boolean = false
    /**
     * Goal details stay null and isSuper stays false unless assigned after construction.
     */
    var goalId: String? = null
    var goalTitle: String? = null
    var isSuper: Boolean = false
    var isReattemptMode: Boolean = false
}
