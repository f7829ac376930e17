package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassSeries.getSeriesDetail.MasterclassSeriesResponse

/**
 * Fetches the masterclass series details.
 */
internal suspend fun CourseVideoRepo.MasterclassSeriesFetcher(courseId: String): MasterclassSeriesResponse =
    masterclassService.getMasterclassSeriesByID(courseId, "")
