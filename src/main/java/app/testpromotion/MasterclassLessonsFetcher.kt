/*
 * Fetches masterclass lessons with status live or upcoming for the promotion repository's super
 * group, through its series repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

class MasterclassLessonsFetcher(private val promotionRepo: TestPromotionRepo){
    suspend fun fetch(): LessonsModel{
        return promotionRepo.getAllMasterclassSeriesRepoOf().fetchLessonsByStatus(promotionRepo.superGroupId, "live,upcoming")
    }
}
