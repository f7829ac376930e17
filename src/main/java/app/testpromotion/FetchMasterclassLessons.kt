/*
 * Wraps the repository's masterclass lessons fetch as a suspending, callable use case.
 */
package app.testpromotion

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel

class FetchMasterclassLessons(
    val testPromotionRepo: TestPromotionRepo
) {

    suspend operator fun invoke(): LessonsModel = testPromotionRepo.getMasterclassLessons()
}
