/*
 * Combines one series' past and upcoming lessons into a single response. It fetches either list or
 * both through the lesson loader, depending on the requested type. The raw loader results are kept
 * so the final status can be chosen after the combined response is built. Any thrown exception
 * becomes an error result.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesResponse
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase(private val getMasterclassLessonsBySeriesIDUseCase: GetMasterclassLessonsBySeriesIDUseCase) {
    suspend fun fetchAllLessons(
        mcSeriesId:String,lesson_type:String,offset:Int,limit:Int
    ):RequestResult<MasterclassSeriesAllClassesResponse>{
        try {
            return coroutineScope {
                var pastLessons:List<MasterclassUILessonItem>?=null
                var upcomingLessons:List<MasterclassUILessonItem>?=null
                // "all", "past" and "upcoming" are matched ignoring case; any other value makes no
                // request, leaves both results null and ends in the error branch.
                val isAll=lesson_type.equals("all", true)
                var pastResponse:RequestResult<List<MasterclassUILessonItem>?>?=null
                var upcomingResponse:RequestResult<List<MasterclassUILessonItem>?>?=null

                if(lesson_type.equals("past",true)||isAll){
                    // Awaited at once, so the upcoming request only starts after this one has
                    // finished.
                    pastResponse=async {
                        getMasterclassLessonsBySeriesIDUseCase.loadLessons(mcSeriesId,"past",true,offset,limit)
                    }.await()
                    if(pastResponse is RequestResult.Success){
                        pastLessons=pastResponse.data
                    }
                }
                if(lesson_type.equals("upcoming",true)||isAll){
                    upcomingResponse=async {
                        getMasterclassLessonsBySeriesIDUseCase.loadLessons(mcSeriesId,"upcoming",false,offset,limit)
                    }.await()
                    if(upcomingResponse is RequestResult.Success){
                        upcomingLessons=upcomingResponse.data
                    }
                }
                // A list that was not requested, failed or came back null becomes empty; for
                // example, type "upcoming" yields an empty past list.
                val response=MasterclassSeriesAllClassesResponse(
                    pastLessons?.toList() ?: emptyList(),
                    upcomingLessons ?: emptyList()
                )

                delay(500)
                // One successful request is enough: with "all", a failed past load still returns
                // the upcoming lessons next to an empty past list.
                if(pastResponse is RequestResult.Success||
                    upcomingResponse is RequestResult.Success){
                    RequestResult.Success(response)
                }else{
                   RequestResult.Error(Exception("Request Failure"))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}
