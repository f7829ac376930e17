/*
 * Turns the lessons flow for a subject into data for a vertical list, re-emitting each upstream
 * result as a LiveClassesExamResponse. An error becomes a Success holding an error-state item.
 * Loading becomes a loading response with an empty list. A success adds the lessons, followed by
 * either a show-more item or an empty-state item. All items build up in one list for the whole
 * collection.
 */
package app.masterclass.lessons

import com.dornerio.tbapp.models.exam.renleRel.RenleRelScreenState
import com.dornerio.tbapp.models.exam.renleRel.ShowMore
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import models.LiveClassesExamResponse

class GetRenleRelExamDataUseCase(
    private val getMasterclassLessonsByTargetIdUseCase: GetMasterclassLessonsByTargetIdUseCase
) {

    suspend fun getRenleRelExamData(
        subjectId: String?,
        pageSize: Int,
        type: String?,
        page: Int
    ): Flow<RequestResult<LiveClassesExamResponse>> {
        return flow {
            // Created once per collection and shared by every branch below, so items added by
            // earlier results stay in the list. The same list object is placed in each emitted
            // response.
            val dataVerticalList = mutableListOf<Any>()
            // Only the subject, page, page size and type are passed on. The course id and sort
            // order fall back to their empty-string defaults.
            getMasterclassLessonsByTargetIdUseCase
                .fetchLessonsByTargetId(
                    subjectId = subjectId,
                    page = page,
                    pageSize = pageSize,
                    type = type
                )
                .collect { result ->
                    when (result) {
                        is RequestResult.Error -> {
                            // A failed fetch is still emitted as Success, so collectors get a
                            // normal response whose list ends with the error-state item.
                            dataVerticalList.add(RenleRelScreenState(isErrorState = true))
                            emit(
                                RequestResult.Success(
                                    data = LiveClassesExamResponse(
                                        dataVerticalList = dataVerticalList,
                                        isLoadingData = false
                                    )
                                )
                            )
                        }
                        is RequestResult.Loading -> {
                            // A fresh empty list is sent here rather than the shared one, with
                            // isLoadingData set to true.
                            emit(
                                RequestResult.Loading(
                                    data = LiveClassesExamResponse(
                                        dataVerticalList = emptyList(),
                                        isLoadingData = true
                                    )
                                )
                            )
                        }
                        is RequestResult.Success -> {
                            // A null lessons list is treated like an empty one, so it leads to the
                            // empty-state item.
                            val renleRelExamData = result.data.lessons ?: emptyList()
                            dataVerticalList.addAll(renleRelExamData)
                            // Example: 5 lessons give 6 items (the lessons, then ShowMore), and 4
                            // lessons also get ShowMore. 1 to 3 lessons get no extra item. 0
                            // lessons give a single empty-state item.
                            if (renleRelExamData.size > 3) {
                                dataVerticalList.add(ShowMore(true))
                            } else if (renleRelExamData.isEmpty()) {
                                dataVerticalList.add(RenleRelScreenState(isEmptyState = true))
                            }
                            emit(
                                RequestResult.Success(
                                    data = LiveClassesExamResponse(
                                        dataVerticalList = dataVerticalList,
                                        isLoadingData = false
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }
        }.catch {
            // The error is wrapped but not emitted; the flow just completes.
            RequestResult.Error<LiveClassesExamResponse>(Exception(it))
        }
    }
}
