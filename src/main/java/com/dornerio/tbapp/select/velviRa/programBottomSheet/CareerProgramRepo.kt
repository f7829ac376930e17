/*
 * Fetches the skill career programs from the network and turns them into a list of program cards.
 * getSkillCareerProgram runs the request on ioDispatcher inside safeAsync, sends the projection
 * from getProjectionQuery so only the listed fields come back, awaits the result and passes it
 * through transform. transform calls buildProgramCardList with the background-colour flag set to
 * true.
 */
package com.dornerio.tbapp.select.velviRa.programBottomSheet

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class CareerProgramRepo : BaseRepo() {

    /**
     * The API may be null. In that case the safeAsync lambda yields null instead of making a
     * request.
     */
    private val api: CareerProgramApi? = getRetrofit().create(CareerProgramApi::class.java)
    suspend fun getSkillCareerProgram(): NewProgramCardList =
        withContext(ioDispatcher) {
            val deferredData =
                safeAsync {
                    // The third parameter keeps its default value.
                    api?.getAllPrograms(
                        true,
                        0L,
                        isSkillCourse = true,
                        isCareerProgram = true,
                        projection = getProjectionQuery()
                    )
                }

            return@withContext transform(deferredData.await())
        }

    private fun transform(data: CourseCategoriesContent?): NewProgramCardList {
        return buildProgramCardList(data, true)
    }

    /**
     * buildProgramCardList reads titleAlias, expectedSalary, _id, colorCode and titles. Each of
     * these must stay in this projection.
     */
    private fun getProjectionQuery(): String {
        return "{\"labels\":1," +
                "\"products\":{\"_id\":1,\"titles\":1,\"servesFrom\":1," +
                "\"type\":1,\"isFree\":1,\"releaseDate\":1,\"isSkillCourse\":1," +
                "\"courseLogo\":1," +
                "\"classProperties\":{\"classType\":1,\"titleAlias\":1},\"classInfo\":{\"courseSellingImage\":1," +
                "\"programFeatures\":1,\"skillInfo\":1,\"expectedSalary\":1},\"availTill\":1," +
                "\"purchaseInfo\":1,\"colorCode\":1}}"
    }

    fun buildProgramCardList(
        data: CourseCategoriesContent?,
        changeBackgroundColor: Boolean
    ): NewProgramCardList {

        val programCards = NewProgramCardList(ArrayList(), false)

        // If data, its data field or products is null, the list stays empty. A null product still
        // adds a card, but every field on that card is null.
        data?.data?.products?.forEach {
            programCards.list?.add(
                NewProgramCardDataModel(
                    title = it?.classProperties?.titleAlias,
                    expectedSalary = it?.classInfo?.expectedSalary,
                    courseId = it?._id,
                    colorCode = it?.colorCode,
                    titles = it?.titles
                )
            )

            // The flag is set inside the loop, so it only changes when there is at least one
            // product. With zero products the caller's true is lost and the flag stays false.
            programCards.changeBackgroundColor = changeBackgroundColor
        }

        return programCards
    }
}
