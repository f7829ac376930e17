/*
 * Fetches live and upcoming masterclass lessons through a new AllMasterclassSeriesRepo built on
 * every call.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

class MasterclassLessonsFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): LessonsModel? {
        // isSkillCourse follows the repo's isNewBaseUrl flag.
        return AllMasterclassSeriesRepo().fetchLessons(
            "",
            LESSON_STATE,
            isSkillCourse = repo.isNewBaseUrl()
        )
    }

    private companion object {
        const val LESSON_STATE = "live,upcoming"
    }
}
