/*
 * Carries the values needed to open a course practice: class, module, section, parent and goal
 * details, plus where it was opened from. Only the primary constructor values are parcelled when
 * the bundle is passed to the activity; the fields declared in the body are not.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import android.os.Parcelable
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import kotlinx.parcelize.Parcelize

/**
 * What the course practice screen needs to open a practice; travels to CytaNoActivity as the
 * "course_practice_bundle" extra.
 */
@Parcelize
data class CytaNoNewBundle(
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
    var isDalteViaPractice: Boolean = false,
    var goalId: String? = null,
    var goalTitle: String? = null,
    var subjectId: String? = null,
    var mentorshipSubtaskParams: MentorshipSubtaskParams? = null
) : Parcelable {
    /**
     * Parcelize writes only primary constructor properties. A bundle rebuilt from its parcel
     * therefore has courseId, pendingAttempts, from, subjectName and topicNameInPracticeActivity
     * back at null and isModuleAvailable back at true. Being outside the constructor, these fields
     * are also skipped by equals, hashCode and copy.
     */
    var courseId: String? = null
    var isModuleAvailable: Boolean = true
    var pendingAttempts: String? = null
    var from: String? = null
    var subjectName: String? = null
    var topicNameInPracticeActivity: String? = null
}
