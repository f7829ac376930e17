/*
 * Fetches a page of test questions like the language-filtered call, but uses the test query
 * instead. Paging, retro and folder values pass through unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions

suspend fun ASMTestRepo.viewPagerDetailsData(
    id: String,
    folderid: String,
    page: Int,
    limit: Int,
    retro: Int,
    folder: Int
): TestQuestions =
    service.getTestQuestions(
        id,
        folderid,
        page,
        limit,
        retro,
        getTestQuery(),
        "",
        "",
        "",
        folder
    )
