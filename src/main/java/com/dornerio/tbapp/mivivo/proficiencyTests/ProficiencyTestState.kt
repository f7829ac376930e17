package com.dornerio.tbapp.mivivo.proficiencyTests

import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIModel

/**
 * The proficiency-test detail screen's state, as ProficiencyTestDetailViewModel publishes it:
 * loading, the tests that were fetched, or the error that stopped the fetch.
 */
sealed class ProficiencyTestState {

    object LoadingState : ProficiencyTestState()

    data class SuccessState(val data: ProficiencyTestUIModel) : ProficiencyTestState()

    data class ErrorState(val error: Throwable) : ProficiencyTestState()
}
