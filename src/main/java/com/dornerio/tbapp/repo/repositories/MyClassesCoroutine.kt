/*
 * Suspend wrapper that hands the whole call to the repository's fetchMyClasses.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

suspend fun TestBookSelectRepo.MyClassesCoroutine2() : MyClassesResponse {
    return fetchMyClasses()

}
