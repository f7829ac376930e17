/*
 * Ignores the requested class: each create call returns a new BrisaZoViewModel with its own
 * repository, cast to T without a run-time check because of erasure.
 */
package com.dornerio.tbapp.feedback.brisaZo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import brisazo.BrisaZoViewModel
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository

/**
 * Builds BrisaZoViewModel with a fresh BrisaZoRepository.
 */
class BrisaZoViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BrisaZoViewModel(BrisaZoRepository()) as T
    }
}
