/*
 * Fetches one page of test questions through the service, passing paging and folder values
 * unchanged along with the language filter query and three empty strings.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions

suspend fun ASMTestRepo.getASMTestQuestionsData(
    id: String,
    folderid: String,
    page: Int,
    limit: Int,
    retro: Int,
    folder: Int
    ): TestQuestions =
    service.getTestQuestions(id, folderid, page, limit, retro, getLangFilterQuery(), "", "", "", folder)
