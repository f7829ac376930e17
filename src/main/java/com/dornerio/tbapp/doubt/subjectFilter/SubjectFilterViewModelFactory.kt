package com.dornerio.tbapp.doubt.subjectFilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.doubt.subjectfilter.SubjectFilterViewModel
import com.dornerio.tbapp.repo.repositories.SubjectFilterRepo

/** Builds the subject filter view model with a fresh repository. */
class SubjectFilterViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SubjectFilterViewModel(SubjectFilterRepo()) as T
}
