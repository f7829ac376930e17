package com.dornerio.tbapp.android.ui.activities.examselection

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionRepo

/** Builds the exam selection's view model on the given repo, with the owner's saved state. */
class ExamSelectionViewModelFactory(
    private val repo: ExamSelectionRepo,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        ExamSelectionViewModel(repo, handle) as T
}
