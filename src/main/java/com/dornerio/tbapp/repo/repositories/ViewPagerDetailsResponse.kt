/*
 * Fetches recorded test responses for an id and folder, with three empty strings filling the
 * middle parameters.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.response.TestResponses

suspend fun ASMTestRepo.viewPagerDetailsResponse(id: String, folder: Int): TestResponses =
    service.getTestResponses(
        id,
        "",
        "",
        "",
        folder
    )
