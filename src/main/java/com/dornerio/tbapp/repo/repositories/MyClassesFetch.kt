/*
 * Fetches the user's classes for whichever group the repo reports as selected, read fresh at call
 * time.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class MyClassesFetch(
    private val repo: TestBookSelectRepo,
) {
    suspend operator fun invoke(): MyClassesResponse? {
        return repo.fetchMyClasses(
            selectGroup = repo.getSelectedGroup()
        )
    }
}
