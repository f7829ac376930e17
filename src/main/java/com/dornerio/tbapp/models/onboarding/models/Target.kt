/*
 * Exam target model with mutable selection and enrollment state kept apart from its constructor
 * data.
 */
package com.dornerio.tbapp.models.onboarding.models

import com.dornerio.tbapp.models.onboarding.SuperGroupInfo

data class Target(
    val title: String,
    val _id: String,
    val logo: String,
    val isState: Boolean,
    val superGroupInfo: List<SuperGroupInfo>,
) {

    companion object {
        const val ALL_EXAM_FRAGMENT = "all_exam_fragment"
        const val EXAM_CATEGORIES_FRAGMENT = "exam_categories_fragment"
    }

    /**
     * Properties in the body are outside equals, hashCode, copy and toString.
     */
    var isPrivate: Boolean = false
    var isSelected: Boolean = false
    var from: String = ""
    var isEnrolled: Boolean = false
    var selectedSuperGroup: String = ""
}
