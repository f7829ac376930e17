/*
 * Fetches the user's classes, filtered by the repo's classesFilter value as it stands when fetch
 * is called.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class MyClassesFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): MyClassesResponse {
        return repo.fetchMyClasses(
            filter = repo.classesFilter
        )
    }
}
