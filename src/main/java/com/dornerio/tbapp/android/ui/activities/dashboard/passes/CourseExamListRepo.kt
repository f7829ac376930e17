/*
 * Fetches exam content for a target from CourseRepo on the IO dispatcher and reduces the response
 * to a flat list of targets that carry test or class entries. The async block is awaited at once,
 * so the call behaves as one sequential fetch.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.courseScreen.CourseRepo
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.CourseExamContentList
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CourseExamListRepo(private val context: Context) :
    BaseRepo() {
    private val courseRepo = CourseRepo(context)
    suspend fun getCourseExamContentData(
        targetId: String,
        examId: Long
    ) = withContext(ioDispatcher) {
        val courseExamContentListResponse = async {
            courseRepo.fetchExamContent(
                targetId,
                examId
            )
        }
        val examContentList = courseExamContentListResponse.await()
        extractValidTargets(examContentList)
    }

    // Keeps only the targets that have tests or classes.
    private fun extractValidTargets(examContentList: CourseExamContentList): List<Any> {
        val targetList = ArrayList<Any>()
        // A null data or targets field gives an empty list; null targets and targets without an
        // entityCount are skipped.
        examContentList.data?.targets?.forEach {
            it?.let {
                it.entityCount?.let { entityCount ->
                    if (!entityCount.test.isNullOrEmpty() || !(entityCount.classes.isNullOrEmpty())) {
                        targetList.add(it)
                    }
                }

            }

        }
        return targetList
    }


}
