package com.dornerio.tbapp.select.assignmentModule.ui.states

import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentDetailsNecessary
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentProgress
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile

/**
 * The named-argument forms AssignmentModuleViewModel builds its Java states with: a new state
 * takes the defaults of AssignmentUiState's masked constructor (normalState true, the rest false
 * or null; normalState first, so that this form and the Java constructor differ), and copy keeps
 * each field that is not named.
 */
fun AssignmentUiState(
    normalState: Boolean = true,
    uploadFile: UploadFile? = null,
    selectFileLoadingState: Boolean = false,
    error: String? = null,
    details: AssignmentDetailsNecessary? = null,
    loadingState: Boolean = false,
    finalSubmitting: Boolean = false,
    assignmentSummary: AssignmentSummary? = null,
    assignmentProgress: AssignmentProgress? = null
): AssignmentUiState = JavaAssignmentUiState(uploadFile, normalState, selectFileLoadingState, error, details,
    loadingState, finalSubmitting, assignmentSummary, assignmentProgress)

fun AssignmentUiState.copy(
    uploadFile: UploadFile? = this.uploadFile,
    normalState: Boolean = this.normalState,
    selectFileLoadingState: Boolean = this.selectFileLoadingState,
    error: String? = this.error,
    details: AssignmentDetailsNecessary? = this.details,
    loadingState: Boolean = this.loadingState,
    finalSubmitting: Boolean = this.finalSubmitting,
    assignmentSummary: AssignmentSummary? = this.assignmentSummary,
    assignmentProgress: AssignmentProgress? = this.assignmentProgress
): AssignmentUiState = copy(uploadFile, normalState, selectFileLoadingState, error, details, loadingState,
    finalSubmitting, assignmentSummary, assignmentProgress)

/**
 * UploadingState by the names of its flags; each one not named is false and the file name empty
 * (the name comes first, so that positional calls keep reaching the Java constructor).
 */
fun UploadingState(
    fileName: String = "",
    onUpload: Boolean = false,
    onUploading: Boolean = false,
    onUploaded: Boolean = false,
    onUploadFailed: Boolean = false
): UploadingState = JavaUploadingState(onUpload, onUploading, onUploaded, onUploadFailed, fileName)

private typealias JavaAssignmentUiState = AssignmentUiState
private typealias JavaUploadingState = UploadingState
