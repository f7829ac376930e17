/*
 * Chooses one of four program fetches from the subcategory id, app package and type, awaits it
 * inside a coroutine scope, then passes the result to buildProgramCardContainer.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun TestBookSelectRepo.loadAllProgramData(
    subcategoryId: String,
    packageName: String,
    type: String,
    meEnrolledCourses: Boolean,
    skip: Long,
    size: Int,
): ProgramCardContainer {
    return coroutineScope {
        // An empty id and the id "0" both mean no subcategory; only a real id sends skip and size
        // for paging.
        val programCategoriesDeferred =
            if (subcategoryId.isNotEmpty() && subcategoryId != "0") {
                if (LibsCommon.isThisCalveDexApp(packageName) &&
                    type == "MiniCourses"
                ) {
                    async {
                        skillMiniCourseRepoFetch(subcategoryId, skip, size, meEnrolledCourses)
                    }
                } else {
                    async {
                        programCourseRepoFetch(subcategoryId, skip, size, meEnrolledCourses)
                    }
                }
            } else {
                // Here skip and size go unused; for example id "0" with type "MiniCourses" in a
                // CalveDex app calls skillMiniCourseFetch.
                if (LibsCommon.isThisCalveDexApp(packageName) &&
                    type == "MiniCourses"
                ) {
                    async { skillMiniCourseFetch(meEnrolledCourses) }
                } else {
                    async { programCategoriesFetch(meEnrolledCourses) }
                }
            }
        buildProgramCardContainer(programCategoriesDeferred.await(), meEnrolledCourses, type, packageName)
    }
}
