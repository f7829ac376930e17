/*
 * Loads instructions through the question endpoint with the instruction query and fixed page 1,
 * limit 0 and retro 1. The caller's retro value goes into the final slot.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions

suspend fun ASMTestRepo.selectedLangInstructionsData(
    id: String,
    folderid: String,
    retro: Int
): TestQuestions =
    service.getTestQuestions(
        id,
        folderid,
        1,
        0,
        1,
        getInstructionQuery(),
        "",
        "",
        "",
        retro
    )
