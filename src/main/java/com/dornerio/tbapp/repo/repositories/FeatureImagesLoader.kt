package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.FeatureImages

suspend fun VelviRaRepo.FeatureImagesLoader(courseResponse: CourseResponse?): FeatureImages? {
    // Prefer the images already present on the course product; fall back to the service otherwise.
    courseResponse?.data?.product?.featureImages?.let { images ->
        if (images.isNotEmpty()) {
            // An empty image list falls through to the service call rather than returning empty.
            return FeatureImages(images)
        }
    }
    // Reached when the course is null or carries no images; a failed or null fetch yields null.
    val baseResponse = safeAsync { FeatureImagesFetcher() }.await()
    return baseResponse?.data
}
