/*
 * Wraps the lessons lookup in a cold Flow that emits one RequestResult each time it is collected:
 * either Success with the fetched lessons, or Error. Null text arguments become empty strings
 * before the call, while type is passed on as the status and may stay null.
 */
package app.masterclass.lessons

import app.masterclass.usecase.GetMasterclassLessonsUseCase
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonsResponse
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import models.MasterclassLessonsResponse2

class GetMasterclassLessonsByTargetIdUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {

    /**
     * courseId is sent as the series id and pageSize as the limit. With the defaults, page and
     * limit are both 0 and the text arguments are empty strings.
     */
    suspend fun fetchLessonsByTargetId(
        courseId: String? = "",
        subjectId: String? = "",
        page: Int = 0,
        pageSize: Int = 0,
        sortBy: String? = "",
        filter: String? = "",
        type: String? = null
    ): Flow<RequestResult<MasterclassLessonsResponse2>> {
        return flow<RequestResult<MasterclassLessonsResponse2>> {
            // Called once per collection; a null response means the lessons call failed, so it
            // goes to the catch below as an error.
            val response: MasterclassUILessonsResponse = getMasterclassLessonsUseCase(
                seriesId = courseId.orEmpty(),
                subjectId = subjectId.orEmpty(),
                sortBy = sortBy.orEmpty(),
                status = type,
                page = page,
                limit = pageSize
            ) ?: throw Exception("Lessons not loaded")
            // Only the lessons list is copied from the response into the result model. It may be
            // null, and callers must handle that.
            val data = MasterclassLessonsResponse2(
                lessons = response.lessons
            )
            emit(
                RequestResult.Success(
                    data = data
                )
            )
        }.catch {
            // The error is wrapped and emitted, then the flow completes.
            emit(RequestResult.Error<MasterclassLessonsResponse2>(Exception(it)))
        }
    }
}
