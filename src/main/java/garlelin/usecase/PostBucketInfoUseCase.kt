/*
 * Sends the user's chosen section ids for a test attempt to `TestRepo` and emits the result as a
 * `RequestResult` in a cold flow. The ids are gathered from the selected sections of every
 * `MyBucket` in `sectionChoices` and joined into one comma-separated string.
 */
package garlelin.usecase

import android.text.TextUtils
import app.bucket.MyBucket
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostBucketInfoUseCase(val testRepo: TestRepo) {


    suspend operator fun invoke(testId:String, sectionChoices:List<Any>, attemptNo:Int) : Flow<RequestResult<Any>> = flow {
        try{
            val selectedSectionsList = ArrayList<String>()
            // Entries that are not `MyBucket` are ignored.
            sectionChoices.forEach {section ->
                 when(section){
                     is MyBucket -> {
                         // Null entries and entries with a null `sectionId` are skipped. Ids keep
                         // bucket order, then section order.
                         section.selectedSectionsDataList.forEach { data ->
                            val id = data?.sectionId
                            if(id!= null){
                                selectedSectionsList.add(id)
                            }
                         }
                     }
                 }
            }
            // For example, ids "s1" and "s2" are sent as "s1,s2".
            val response = testRepo.postSectionChoices(testId, TextUtils.join(",", selectedSectionsList), attemptNo)

            // A null or unsuccessful response emits nothing, so collectors get neither success nor
            // error in that case.
            if(response != null && response.success){
                emit(RequestResult.Success(response))
            }
        } catch (e:Exception){
            // Any exception from the repository call is turned into an emitted error instead of
            // being thrown.
            emit(RequestResult.Error(e))
        }
    }
}
