/*
 * One skill's title, progress and description, each nullable.
 */
package com.dornerio.tbapp.models.tests.analysis2.personality_skills

data class PersonalitySkillItem(
    var skillTitle: String?,
    var progress: String?,
    var skillDescription: String?
) {

    /**
     * Progress labels; progress is a plain String, so nothing limits it to these.
     */
    companion object {
        const val PROGRESS_HIGH = "High"
        const val PROGRESS_MEDIUM = "Medium"
        const val PROGRESS_LOW = "Low"
    }
}
