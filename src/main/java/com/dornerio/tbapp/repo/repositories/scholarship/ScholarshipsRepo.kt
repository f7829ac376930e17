/*
 * Reads scholarship tests and registers the user for a course module through the courses API,
 * running each call on the IO dispatcher.
 */
package com.dornerio.tbapp.repo.repositories.scholarship

import app.api2.CoursesApi
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class ScholarshipsRepo : BaseRepo() {
    private val service = getRetrofit().create(CoursesApi::class.java)

    suspend fun getUpcomingScholarships(id: String): ScholarshipTest =
        withContext(ioDispatcher){
            service.getScholarshipTest(
                id,
                10
            )
        }

    suspend fun registerUserForScholarships(courseId: String){
        withContext(ioDispatcher){
            // Exceptions from registration are only printed, so callers get no sign that it
            // failed, while exceptions from the read above reach the caller.
            try {
                service.registerModule(
                    RegisterModuleBody(
                    courseId,
                    "liveTest",
                    ""
                ))
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

}
