/*
 * Ignores the requested class and returns a DeleteDoubtViewModel with a new DoubtsRepo, using an
 * unchecked cast to the requested type.
 */
package com.dornerio.tbapp.deleteDoubt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

/**
 * Builds DeleteDoubtViewModel with a DoubtsRepo.
 */
class DeleteDoubtViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeleteDoubtViewModel(DoubtsRepo()) as T
    }
}
