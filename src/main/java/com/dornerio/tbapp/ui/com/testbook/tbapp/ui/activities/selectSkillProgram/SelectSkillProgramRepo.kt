/*
 * Fetches skill courses from the server through a Retrofit service and turns the response into a
 * list of card models for the selection screen. getNewProgramSkillCourses runs the request inside
 * safeAsync, waits for the result, and hands the possibly-null content to toNewProgramCardList,
 * which copies selected fields from each product into a card.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectSkillProgram

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.network.BaseRepo

class SelectSkillProgramRepo : BaseRepo() {

    /**
     * Built from the retrofit instance inherited from BaseRepo when the repository is constructed.
     */
    private val service: SelectSkillProgramService = retrofit.create(SelectSkillProgramService::class.java)

    suspend fun getNewProgramSkillCourses(): NewProgramCardList {
        // Requests skill courses starting at index 0, with labels but without program features,
        // limited to the projection built below; await suspends until safeAsync yields the
        // content, which may be null.
        val content = safeAsync {
            (service ?: return@safeAsync null).getAllPrograms(
                getSkillCourses = true,
                fromIndex = 0L,
                programFeaturesIncluded = false,
                labelsAttached = true,
                fieldSelection = getSkillFieldSelectionQuery()
            )
        }.await()

        return toNewProgramCardList(content)
    }

    /**
     * Null content, data or products yields an empty list with changeBackgroundColor left false; a
     * null entry in products still adds a card whose fields are all null.
     */
    fun toNewProgramCardList(content: CourseCategoriesContent?): NewProgramCardList {
        val newProgramCardList = NewProgramCardList(ArrayList<NewProgramCardDataModel>(), false)
        content?.data?.products?.let { products ->
            for (course in products) {
                newProgramCardList.list.add(
                    NewProgramCardDataModel(
                        course?.classProperties?.titleAlias,
                        course?.classInfo?.expectedSalary,
                        course?._id,
                        course?.colorCode,
                        course?.titles
                    )
                )
                // Set inside the loop, so the flag ends up true exactly when products holds at
                // least one entry.
                newProgramCardList.changeBackgroundColor = true
            }
        }
        return newProgramCardList
    }

    // Field projection requested from the server for each skill course
    private fun getSkillFieldSelectionQuery(): String =
        "{\"labels\":1,\"products\":{\"_id\":1,\"titles\":1,\"servesFrom\":1,\"type\":1,\"isFree\":1,\"releaseDate\":1,\"isSkillCourse\":1,\"courseLogo\":1,\"classProperties\":{\"classType\":1,\"titleAlias\":1},\"classInfo\":{\"courseSellingImage\":1,\"programFeatures\":1,\"skillInfo\":1,\"expectedSalary\":1},\"availTill\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"colorCode\":1}}"
}
