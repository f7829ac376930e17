/*
 * Fetches live and upcoming masterclass lessons, passing the repo's skill flag as isFrom.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

class MasterclassLessonsFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): LessonsModel {
        return repo.masterclassRepo.fetchLessons(
            "",
            status = "live,upcoming",
            isFrom = repo.isSkill
        )
    }
}
