/*
 * Creates a BrisaZoViewModel with a fresh BrisaZoRepository on each call; the object keeps no
 * state between calls.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import brisazo.BrisaZoViewModel

object FeedbackViewModelCreator : () -> BrisaZoViewModel {
    override fun invoke(): BrisaZoViewModel {
        return BrisaZoViewModel(repository = BrisaZoRepository())
    }
}
