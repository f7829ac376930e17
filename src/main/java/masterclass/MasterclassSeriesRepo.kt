/*
 * Suspend queries for masterclass lessons. One query pages through a single series by offset and
 * batchSize. The other lists lessons between a start and an end date for a group code and
 * category, narrowed by an optional tag, config and subject, with optional paging.
 */
package masterclass

import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse

/**
 * Lesson queries of the masterclass series repository.
 */
interface MasterclassSeriesRepo {

    suspend fun getMasterclassLessonByMcSeriesID(
        mcSeriesId: String,
        isRegistered: Boolean,
        groupTag: String?,
        offset: Int,
        batchSize: Int
    ): MasterclassSeriesLessonResponse

    suspend fun getAllLessonsBetweenTwoDatesAndByGroupTag(
        startDate: String,
        endDate: String,
        groupTag: String?,
        groupCode: String,
        config: String?,
        subject: String?,
        filterEnabled: Boolean,
        sourceEnabled: Boolean,
        offset: Int?,
        category: String,
        dateOffset: Int?,
        batchSize: Int?
    ): MasterclassLessonsResponse
}
