package com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Builds the your-exams view model on the given repo, with the owner's saved state. */
class YourExamsViewModelFactory(
    private val repo: YourExamsRepo,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        YourExamsViewModel(repo, handle) as T
}
