/*
 * Fetches a test attempt's bucket info from `TestRepo` and turns each bucket into a `MyBucket` for
 * the pre-instruction screen. Success or failure is emitted as a `RequestResult` inside a cold
 * flow, so nothing runs until the flow is collected.
 */
package garlelin.usecase

import app.bucket.MyBucket
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestRepo
import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData
import com.dornerio.tbapp.test.testInstructions.garleLin.models.states.PreInstructionScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BucketInfoUseCase(val testRepo: TestRepo) {

    /**
     * Any exception from the repository call or the mapping is caught and emitted as
     * `RequestResult.Error` instead of being thrown to the collector.
     */
    suspend operator fun invoke(testId:String, attemptNo:Int): Flow<RequestResult<Any>> = flow {
        try{
            val response = testRepo.getTestBucketInfo(testId, attemptNo)
            // A null bucket, or a bucket with a null `_id`, becomes a null entry, so the list
            // keeps the same length and order as the response.
            val updatedList = response?.buckets?.map { bucket ->
                val sectionsDataList : List<SectionsData?>? = bucket?.sections?.map { section ->
                    val sectionTitle = section?.title
                    val sectionId = section?.id
                    // A section missing its title or id becomes a null entry. For example, [A
                    // chosen, B unchosen, C without id] maps to [A, B, null].
                    if(sectionTitle != null && sectionId != null){
                        SectionsData(sectionId, sectionTitle, section?.isChosen ?: false)
                    } else {
                        null
                    }
                }
                if (bucket == null) return@map null
                val bucketId = bucket._id ?: return@map null

                // A bucket counts as single-section only when it has exactly one section; a null
                // section list counts as not single.
                val singleSectionBucket = if (bucket.sections?.size == 1){
                    true
                } else {
                    false
                }

                // For a single-section bucket, this is true only when that one section is marked
                // chosen.
                val singleSectionBucketVariant = if (singleSectionBucket){
                    bucket.sections?.get(0)?.isChosen == true
                } else {
                    false
                }

                val allBucketSectionDataList = (sectionsDataList ?: emptyList())

                // Only sections marked selected are kept. In the example above, the selected list
                // is [A].
                val selectedBucketSectionList =  sectionsDataList?.filter {
                    it?.selected == true
                }?.toMutableList() ?: emptyList()

                MyBucket(
                    bucketId,
                    allBucketSectionDataList,
                    selectedBucketSectionList,
                    bucket.title,
                    singleSectionBucket,
                    singleSectionBucketVariant,
                    bucket.maxAttemptLimit ?: 0,
                    bucket.sectionDuration ?: 0,
                )
            }
            // If the response or its bucket list is null, nothing is emitted and the flow
            // completes empty.
            if( updatedList != null){
                emit(RequestResult.Success(PreInstructionScreenUiState(null, null, false, 0, updatedList)))
            }
        } catch (e:Exception){
            emit(RequestResult.Error(e))
        }
    }
}
