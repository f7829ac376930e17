/*
 * Exercises NorraRioSharedViewModel.removeQuestion when its lists are not loaded. A subjects
 * result that is still Loading must stay Loading after a removal. With an empty successful search
 * list, applyPendingChanges must still leave no pending question ids.
 */
package com.jaltetia.sharedviewmodels.savedQuestion

import com.dornerio.tbapp.network.RequestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Removing a saved question and undoing it, with lists that are not all loaded. */
@RunWith(RobolectricTestRunner::class)
class NorraRioSharedViewModelTest {

    @Test
    fun aQuestionCanBeRemovedWhileTheSubjectsStillLoad() {
        val viewModel = NorraRioSharedViewModel()
        // Loading is set before the removal, so removeQuestion meets a subjects list with nothing
        // loaded yet.
        viewModel.subjectsResult.value = RequestResult.Loading("")

        viewModel.removeQuestion("q1", arrayListOf("s1"))

        assertTrue(viewModel.subjectsResult.value is RequestResult.Loading)
    }

    @Test
    fun aRemovalCanBeUndoneWhenTheSearchListDidNotHoldTheQuestion() {
        val viewModel = NorraRioSharedViewModel()
        viewModel.searchResults.value = RequestResult.Success(mutableListOf<Any>())
        viewModel.removeQuestion("q1", arrayListOf("s1"))

        viewModel.applyPendingChanges()

        // No ids remain pending even though q1 was never in the search list.
        assertEquals(emptyList<String>(), viewModel.pendingQuestionIds)
    }
}
