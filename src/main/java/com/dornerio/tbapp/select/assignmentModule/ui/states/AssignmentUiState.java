/*
 * Holds one immutable snapshot of the assignment screen: the chosen upload file, four boolean
 * flags, an error text, the assignment details, a summary and progress. A new state comes from
 * copy, either with all nine values given or through copyWithDefaults$default, whose mask keeps
 * chosen fields of an existing state. The masked constructor fills in defaults, and the
 * no-argument constructor uses it to build the starting state. equals, hashCode and toString cover
 * all nine fields, so two states holding equal values compare equal.
 */
package com.dornerio.tbapp.select.assignmentModule.ui.states;

import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary;
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentDetailsNecessary;
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentProgress;
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentUiState {

    public final UploadFile uploadFile;
    /**
     * normalState is the one flag whose default is true; every other flag defaults to false.
     */
    public final boolean normalState;
    public final boolean selectFileLoadingState;
    /**
     * Null when there is no error text; equals treats two null errors as equal.
     */
    public final String error;
    public final AssignmentDetailsNecessary details;
    public final boolean loadingState;
    public final boolean finalSubmitting;
    public final AssignmentSummary assignmentSummary;
    public final AssignmentProgress assignmentProgress;

    public AssignmentUiState() {
        // 511 sets all nine mask bits (1 + 2 + 4 + ... + 256), so every argument passed here is
        // ignored and replaced by its default: null for the object fields, true for normalState
        // and false for the other three flags.
        this(null, false, false, null, null, false, false, null, null, 511, null);
    }

    /**
     * Stores the values as given without any check, so any of the five object fields may be null.
     */
    public AssignmentUiState(
            UploadFile uploadFile,
            boolean normalState,
            boolean selectFileLoadingState,
            String error,
            AssignmentDetailsNecessary details,
            boolean loadingState,
            boolean  finalSubmitting,
            AssignmentSummary assignmentSummary,
            AssignmentProgress assignmentProgress) {
        this.uploadFile = uploadFile;
        this.normalState = normalState;
        this.selectFileLoadingState = selectFileLoadingState;
        this.error = error;
        this.details = details;
        this.loadingState = loadingState;
        this.finalSubmitting = finalSubmitting;
        this.assignmentSummary = assignmentSummary;
        this.assignmentProgress = assignmentProgress;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AssignmentUiState(
            UploadFile uploadFile,
            boolean normalState,
            boolean selectFileLoadingState,
            String error,
            AssignmentDetailsNecessary details,
            boolean loadingState,
            boolean finalSubmitting,
            AssignmentSummary assignmentSummary,
            AssignmentProgress assignmentProgress,
            int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order: 1 is uploadFile, 2 normalState, 4
        // selectFileLoadingState, up to 256 for assignmentProgress; a clear bit keeps the passed
        // value. With mask 2 alone, for example, normalState becomes true whatever was passed and
        // the other eight arguments are kept.
        this((mask & 1) != 0 ? null : uploadFile,
                (mask & 2) != 0 ? true : normalState,
                (mask & 4) != 0 ? false : selectFileLoadingState,
                (mask & 8) != 0 ? null : error,
                (mask & 16) != 0 ? null : details,
                (mask & 32) != 0 ? false : loadingState,
                (mask & 64) == 0 ? finalSubmitting : false,
                (mask & 128) != 0 ? null : assignmentSummary,
                (mask & 256) == 0 ? assignmentProgress : null);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static /* synthetic */ AssignmentUiState copyWithDefaults$default(
            AssignmentUiState assignmentUiState,
            UploadFile uploadFile,
            boolean normalState, boolean selectFileLoadingState,
            String error, AssignmentDetailsNecessary instructionAssignmentResponse, boolean loadingState,
            boolean finalSubmitting, AssignmentSummary assignmentSummary, AssignmentProgress assignmentProgress,
            int mask, Object marker
    ) {
        // For example mask 510 sets every bit but 1, so the result keeps all current fields and
        // takes only the new uploadFile; mask 0 uses every argument as passed. The details value
        // arrives in the parameter named instructionAssignmentResponse.
        return assignmentUiState.copy(
                (mask & 1) != 0 ? assignmentUiState.uploadFile : uploadFile,
                (mask & 2) != 0 ? assignmentUiState.normalState : normalState,
                (mask & 4) != 0 ? assignmentUiState.selectFileLoadingState : selectFileLoadingState,
                (mask & 8) != 0 ? assignmentUiState.error : error,
                (mask & 16) != 0 ? assignmentUiState.details : instructionAssignmentResponse,
                (mask & 32) != 0 ? assignmentUiState.loadingState : loadingState,
                (mask & 64) != 0 ? assignmentUiState.finalSubmitting : finalSubmitting,
                (mask & 128) != 0 ? assignmentUiState.assignmentSummary : assignmentSummary,
                (mask & 256) != 0 ? assignmentUiState.assignmentProgress : assignmentProgress);
    }


    public final AssignmentUiState copy(
            UploadFile uploadFile,
            boolean normalState,
            boolean selectFileLoadingState,
            String error,
            AssignmentDetailsNecessary details,
            boolean loadingState,
            boolean finalSubmitting,
            AssignmentSummary assignmentSummary,
            AssignmentProgress assignmentProgress
    ) {
        // Always builds a new instance and leaves the receiver unchanged, so callers must use the
        // returned state.
        return new AssignmentUiState(
                uploadFile,
                normalState,
                selectFileLoadingState,
                error,
                details,
                loadingState,
                finalSubmitting,
                assignmentSummary,
                assignmentProgress);
    }

    public final AssignmentProgress getAssignmentProgress() {
        return assignmentProgress;
    }

    public final AssignmentSummary getAssignmentSummary() {
        return assignmentSummary;
    }

    public final AssignmentDetailsNecessary getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference skips all field checks.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AssignmentUiState)) {
            return false;
        }
        AssignmentUiState assignmentUiState = (AssignmentUiState) obj;
        // Object fields use null-tolerant equality and booleans compare directly; the order of
        // checks only decides how soon a mismatch returns.
        if (!Intrinsics.areEqual(this.uploadFile, assignmentUiState.uploadFile)) {
            return false;
        }
        if (this.normalState != assignmentUiState.normalState) {
            return false;
        }
        if (this.selectFileLoadingState != assignmentUiState.selectFileLoadingState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, assignmentUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, assignmentUiState.details)) {
            return false;
        }
        if (this.loadingState != assignmentUiState.loadingState) {
            return false;
        }
        if (this.finalSubmitting != assignmentUiState.finalSubmitting) {
            return false;
        }

        if (!Intrinsics.areEqual(this.assignmentSummary, assignmentUiState.assignmentSummary)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.assignmentProgress, assignmentUiState.assignmentProgress)) {
            return false;
        }
        return true;
    }

    public final String getError() {
        return this.error;
    }


    public final boolean isFinalSubmitting() {
        return this.finalSubmitting;
    }

    public final boolean isLoadingState() {
        return this.loadingState;
    }

    @Override
    public int hashCode() {
        UploadFile uploadFile = this.uploadFile;
        // Each step adds one field's hash and multiplies by 31, with null counting as 0 and true
        // as 1; int overflow simply wraps. For the default state the only nonzero term is
        // normalState, so the result is 1 multiplied by 31 seven times, wrapped to int.
        int result = (uploadFile == null ? 0 : uploadFile.hashCode()) * 31;
        result = (result + (this.normalState ? 1 : 0)) * 31;
        result = (result + (this.selectFileLoadingState ? 1 : 0)) * 31;
        String error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        AssignmentDetailsNecessary details = this.details;
        result = (result + (details == null ? 0 : details.hashCode())) * 31;
        result = (result + (this.loadingState ? 1 : 0)) * 31;
        result = (result + (this.finalSubmitting ? 1 : 0)) * 31;
        AssignmentSummary assignmentSummary = this.assignmentSummary;
        result = (result + (assignmentSummary == null ? 0 : assignmentSummary.hashCode())) * 31;
        AssignmentProgress assignmentProgress = this.assignmentProgress;
        return result + (assignmentProgress == null ? 0 : assignmentProgress.hashCode());
    }

    public final UploadFile getUploadFile() {
        return this.uploadFile;
    }

    public final boolean isSelectFileLoadingState() {
        return this.selectFileLoadingState;
    }

    @Override
    public String toString() {
        // Labels here differ from field names: uploadFile prints as onAttachmentClick and details
        // as data, which matters when searching logs.
        return "AssignmentUiState(onAttachmentClick=" + this.uploadFile + ", normalState=" + this.normalState + ", selectFileLoadingState=" + this.selectFileLoadingState + ", error=" + this.error + ", data=" + this.details + ", loadingState=" + this.loadingState + ", finalSubmitting=" + this.finalSubmitting + ", assignmentSummary=" + this.assignmentSummary + ", assignmentProgress=" + this.assignmentProgress + ")";
    }
}
