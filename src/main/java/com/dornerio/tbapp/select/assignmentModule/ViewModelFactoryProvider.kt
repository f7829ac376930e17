/*
 * Supplies a ViewModelFactory for AssignmentModuleViewModel that builds instances through
 * UseCasesFactory. The expression body creates a new factory on every call.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.lifecycle.ViewModelProvider
import factory.ViewModelFactory
import app.assignment.viewmodel.AssignmentModuleViewModel

object ViewModelFactoryProvider: ()-> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactory(AssignmentModuleViewModel::class, UseCasesFactory)
}
