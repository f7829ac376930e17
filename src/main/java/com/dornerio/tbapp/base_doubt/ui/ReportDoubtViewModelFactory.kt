package com.dornerio.tbapp.base_doubt.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.doubt.ui.ReportDoubtViewModel
import com.dornerio.tbapp.repo.repositories.DoubtsRepo

/** Builds the report/block view model of the doubt dialogs with a fresh repository. */
class ReportDoubtViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReportDoubtViewModel(DoubtsRepo()) as T
}
