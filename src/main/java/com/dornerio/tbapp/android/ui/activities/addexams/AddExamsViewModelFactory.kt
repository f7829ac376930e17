package com.dornerio.tbapp.android.ui.activities.addexams

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Builds the add-exams view model on the given repo, with the owner's saved state. */
class AddExamsViewModelFactory(
    private val repo: AddExamsRepo,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        AddExamsViewModel(repo, handle) as T
}
