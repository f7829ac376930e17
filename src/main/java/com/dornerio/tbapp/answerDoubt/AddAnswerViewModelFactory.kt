/*
 * The factory never checks modelClass, so every request gets an AddAnswerViewModel, cast unchecked
 * to the requested type.
 */
package com.dornerio.tbapp.answerDoubt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

/**
 * Builds AddAnswerViewModel with a DoubtsRepo.
 */
class AddAnswerViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddAnswerViewModel(DoubtsRepo()) as T
    }
}
