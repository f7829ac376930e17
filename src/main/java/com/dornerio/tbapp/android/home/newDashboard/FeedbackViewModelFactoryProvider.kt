package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import brisazo.BrisaZoViewModel
import viewmodel.ViewModelInitializer

object FeedbackViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is bound to BrisaZoViewModel with the shared creator object.
        return ViewModelInitializer(BrisaZoViewModel::class, FeedbackViewModelCreator)
    }
}
