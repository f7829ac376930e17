/*
 * Fetches test state for an id, passing isLive and folder through. Two boolean flags stay false
 * and three strings stay empty.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.state.TestState

suspend fun ASMTestRepo.viewPagerDetailsState(id: String, folder: Int, isLive: Boolean): TestState =
    service.getTestState(
        id,
        false,
        "",
        "",
        "",
        isLive,
        folder,
        false
    )
