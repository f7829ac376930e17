package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class MyClassesFetch(
    private val repo: TestBookSelectRepo
){
    /**
     * Delegates straight to the repo, so its failures propagate unchanged.
     */
    suspend operator fun invoke(): MyClassesResponse = repo.getMyClasses()
}
