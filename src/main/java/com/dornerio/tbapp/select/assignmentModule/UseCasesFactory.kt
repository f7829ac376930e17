/*
 * Builds the assignment module view model by hand, giving six use cases a repository and adding
 * download and timer use cases that take none.
 */
package com.dornerio.tbapp.select.assignmentModule

import app.assignment.usecase.AssignmentProgressUseCase
import app.assignment.usecase.AssignmentSubmissionTabUseCase
import app.assignment.usecase.AssignmentSummaryUseCase
import app.assignment.usecase.AssignmentTabUseCase
import app.assignment.usecase.SendFileToTbServerUseCase
import app.assignment.usecase.UploadFileToGoogleUseCase
import app.assignment.viewmodel.AssignmentModuleViewModel
import com.dornerio.tbapp.libs.GetTimerLeftWithIncrementUseCase
import com.dornerio.tbapp.select.assignmentModule.data.repo.AssignmentModuleRepoImpl
import com.dornerio.tbapp.select.assignmentModule.domain.useCase.DownloadFileUseCase

/**
 * As an object implementing () -> AssignmentModuleViewModel, it can be handed to ViewModelFactory
 * directly, as ViewModelFactoryProvider does.
 */
object UseCasesFactory: ()->AssignmentModuleViewModel{

    override fun invoke(): AssignmentModuleViewModel {
        // Each call creates a new view model and six separate AssignmentModuleRepoImpl instances,
        // one per use case, rather than one shared repository. The argument order must match the
        // view model constructor.
        return AssignmentModuleViewModel(
            AssignmentSubmissionTabUseCase(AssignmentModuleRepoImpl()),
            AssignmentTabUseCase(AssignmentModuleRepoImpl()),
            AssignmentSummaryUseCase(AssignmentModuleRepoImpl()),
            AssignmentProgressUseCase(AssignmentModuleRepoImpl()),
            UploadFileToGoogleUseCase(AssignmentModuleRepoImpl()),
            SendFileToTbServerUseCase(AssignmentModuleRepoImpl()),
            DownloadFileUseCase(),
            GetTimerLeftWithIncrementUseCase()
        )
    }
}
