package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.state.TestState

// The remaining parameters keep their declared defaults.
suspend fun WelnoNexRepo.testStateFetch(
    testId: String,
) : TestState? = getUserRepo().getTestState(testId, true, false)
