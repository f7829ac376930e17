/*
 * Loads one masterclass series through the repository and flattens it into a
 * MasterclassUISeriesDetailsModel, reporting the outcome as a RequestResult. The nested series,
 * its properties, its colour theme and its first instructor are read with safe calls, so missing
 * parts become null fields or defaults rather than errors. A success flag that is false or null
 * yields an Error, and any exception thrown while fetching or mapping is logged and returned as an
 * Error.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesActivityTagProperties
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.delay

class GetMasterclassSeriesDetailsUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {
    suspend operator fun invoke(seriesId: String): RequestResult<MasterclassUISeriesDetailsModel?> {
        try {
            val seriesDetailRes = masterclassSeriesRepo.getMasterclassSeriesDetailsByID(seriesId)
            // Comparing to true treats a null success flag the same as false.
            if (seriesDetailRes.success == true) {
                val masterClassSeries = seriesDetailRes.data?.masterclassSeries

                val calcProperties = masterClassSeries?.calcProperties?.colorTheme
                // Only the first instructor is used; an empty or null list leaves the instructor
                // image and name null.
                val instructor = masterClassSeries?.properties?.instructors?.getOrNull(0)


                // Null when the response holds no series, in which case the result is still a
                // Success carrying null.
                val masterclassUISeriesDetailsModel: MasterclassUISeriesDetailsModel? =
                    masterClassSeries?.let {
                        val masterclassUISeriesActivityTagProperties =
                            MasterclassUISeriesActivityTagProperties(
                                title = masterClassSeries.properties?.activityTags?.getOrNull(0)?.title,
                                darkTheme = calcProperties?.darkTheme,
                                darkBgTheme = calcProperties?.darkBgTheme,
                                lightTheme = calcProperties?.lightTheme,
                                lightBgTheme = calcProperties?.lightBgTheme
                            )

                        // Schedule start and end times take priority over the plain startTime and
                        // endTime, and a missing day list becomes an empty list. The instructor
                        // name keeps only the text before the first '|', so "A|B" gives "A", while
                        // a name without '|' is kept whole.
                        MasterclassUISeriesDetailsModel(
                            seriesId = it._id,
                            title = masterClassSeries.properties?.title,
                            uspArray = masterClassSeries.properties?.uspArray,
                            schedule = masterClassSeries.properties?.schedule?.days ?: emptyList(),
                            seriesEnrolledByUser = masterClassSeries.isSeriesEnrolledByUser,
                            reminderFlag = masterClassSeries.reminderFlag,
                            activityTag = masterclassUISeriesActivityTagProperties,
                            startsAt = masterClassSeries.properties?.schedule?.startsAt
                                ?: masterClassSeries.properties?.startTime,
                            endsAt = masterClassSeries.properties?.schedule?.endsAt
                                ?: masterClassSeries.properties?.endTime,
                            // an empty image falls back to the photo; a missing image stays null
                            instructorImageUrl = instructor?.image?.let { image -> if (image.isEmpty()) instructor.photo else image },
                            instructorName = instructor?.name?.substringBefore('|'),
                            videoDuration = it.marketingDetails?.thumb
                        )
                    }

                // Only the success path suspends for 250 ms before returning; both error paths
                // return without waiting.
                delay(250)
                return RequestResult.Success(data = masterclassUISeriesDetailsModel)
            } else {
                return RequestResult.Error(Exception("Request Failure"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }

    }
}
