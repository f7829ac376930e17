/*
 * Loads unenrolled classes on the IO dispatcher and returns them as a plain list.
 * getAllClassDataResponse asks CourseRepo for all classes, restricted to the fields in
 * unenrolledClassProjection, awaits the response, and passes it to toUnenrolledList, which copies
 * out only the unenrolled classes.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.AllClassesData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UnEnrolledCourseRepo : BaseRepo() {
    /**
     * Built from the application's resources when this repo is constructed, so the application
     * instance must already be available.
     */
    private val courseRepo: CourseRepo =
        CourseRepo(TBLegacyApplication.getApplication().applicationContext.resources)

    private fun toUnenrolledList(data: AllClassesData): List<Any> {
        val list = mutableListOf<Any>()
        data.run {
            // A null data or a null unenrolledClasses list leaves the result empty rather than
            // failing.
            this.data?.unenrolledClasses?.let { list.addAll(it) }
        }
        return list
    }

    suspend fun getAllClassDataResponse(): List<Any> {
        return withContext(ioDispatcher) {
            // Awaited straight away, so the request runs on its own, and an exception from
            // getAllClasses surfaces from this call.
            val allCourseResponse = async {
                courseRepo.getAllClasses(unenrolledClassProjection())
            }

            return@withContext toUnenrolledList(allCourseResponse.await())
        }
    }

    // Fields requested for each unenrolled class
    private fun unenrolledClassProjection() =
        "{\"UnenrolledClasses\": {\"class\": {\"titles\": 1,\"isDemoModuleAvail\": 1, \"courseLogo\": 1, \"_id\": 1, \"classProperties\": {\"classType\": {\"type\": 1}}}}}"
}
