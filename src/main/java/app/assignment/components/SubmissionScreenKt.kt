/*
 * Renders the assignment submission screen from the StateFlows of AssignmentModuleViewModel. The
 * solution text and every user action go back to the caller through callbacks. While the UI state
 * is loading, a loading or submitting animation replaces the whole screen. Otherwise the screen
 * shows, in order, an optional success banner, a timer, the solution text, one attachment area and
 * a submit area. The attachment area shows an uploading row, a failed-upload row, an
 * add-attachment button, a loader or the attached file, chosen by combined upload flags. Two
 * effects run outside rendering: an error toast, and starting UploadingService when the view
 * model's submitted flag turns true, after which the flag is cleared.
 */
package app.assignment.components

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.base.services.upload.UploadingService
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.select.R
import app.assignment.viewmodel.AssignmentModuleViewModel
import app.ui.theme.ColorPalette
import app.ui.theme.fileBorder
import app.ui.theme.fileNameText
import ui.components.primaryButton
import app.ui.theme.successBackground
import app.ui.theme.successBorder
import app.ui.theme.successText
import components.isDarkMode

/**
 * Clears the view model's file selection. The attached-file row calls this before onDeleteClicked,
 * so the view model is reset before the caller reacts.
 */
fun discardSubmission(viewModel : AssignmentModuleViewModel) {
    viewModel.resetFileSelection()
}

/**
 * Copies the stored file name, comment and resource into the view model's submit state. Any of the
 * three may be null when the summary has not loaded; they are passed on as they are.
 */
fun saveSubmission(viewModel : AssignmentModuleViewModel, fileName : String?, comment : String?, resource : String?) {
    viewModel.updateSubmitState(fileName, comment, resource)
}
/**
 * onValueChange and onUploadClicked receive a flag that is true only for a timed assignment whose
 * summary does not report it as started. onSubmitClicked receives true only when
 * multipleSubmissionsAllowed is exactly false. hideTimer hides both the timer and the whole submit
 * area.
 */
@Composable
fun SubmissionScreen(viewModel: AssignmentModuleViewModel, requireActivity: FragmentActivity, onSubmitClicked : (Boolean) -> Unit, onDeleteClicked :() -> Unit, onDownload : () -> Unit, onValueChange: (String,Boolean) -> Unit,inputValue: String, hasSubmission: Boolean, hideTimer: Boolean, getFileName: (String) -> Unit,assignmentId: String,courseId: String, onUploadClicked: ( String, String, Boolean? , Boolean) -> Unit
){
    // Used to resolve string resources and to show the error toast.
    val context = LocalContext.current
    // Drawable resource ids, kept as plain Ints; most are picked below according to isDarkMode().
    val downloadClip = R.drawable.download_clip
    val greenTick = R.drawable.green_tick
    val cautionInfo = R.drawable.caution_info
    val submittedFile = R.drawable.submitted_file
    val deleteUploadedFile = R.drawable.delete_uploaded_file
    val retryUploading = R.drawable.retry_uploading
    val cancelUploading = R.drawable.cancel_uploading
    val downloadIcon = R.drawable.download_icon
    val downloadIconDark = R.drawable.download_icon_dark
    val deleteLightIcon = R.drawable.delete_light_icon
    val fileLightIcon = R.drawable.file_light_icon

    // Each flow is collected with lifecycle awareness, so a change in any of them recomposes this
    // screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val uploading by viewModel.uploadingState.collectAsStateWithLifecycle()
    val canSubmit by viewModel.canSubmit.collectAsStateWithLifecycle()

    val fileSelected by viewModel.isFileSelected.collectAsStateWithLifecycle()
    val uploadStatus by viewModel.isUploadInProgress.collectAsStateWithLifecycle()
    val uploadButton by viewModel.isUploadButtonVisible.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // Set to true elsewhere; the effect below consumes it and writes it back to false.
    val isClicked by viewModel.mutableIsSubmitted.collectAsStateWithLifecycle()

    val error = state.error
    val downloadState by viewModel.downloadState.collectAsStateWithLifecycle()

    // Keyed on the error's hash, so the effect reruns only when the error text changes: the same
    // message is not toasted twice in a row. A null error gives a null key, and the blank check
    // skips the toast.
    LaunchedEffect(key1 = error?.hashCode()) {
        if (!state.error.isNullOrBlank()) {
            ToastUtil.showToast(context, state.error)
        }
    }

    // Writing false after starting the service lets a later true restart this effect. The rerun
    // caused by false does nothing.
    LaunchedEffect(isClicked) {
        if (isClicked) {
            val intent =
                Intent(requireActivity, UploadingService::class.java)
            // The service receives only this action string; no extras are attached.
            intent.action = "action_complete"
            ContextCompat.startForegroundService(requireActivity, intent)
            viewModel.mutableIsSubmitted.value = false
        }
    }
    // isFinalSubmitting only chooses which animation to show; no other content is composed while
    // isLoadingState is true.
    if (state.isLoadingState) {
        Column(modifier = Modifier.fillMaxSize().background(if (isDarkMode()) ColorPalette.swatch099 else Color.White).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Center
        ) {
            if (!state.isFinalSubmitting) {
                LoadingState()
            } else {
                SubmittingAnimation()
            }
        }
    } else {
        // Holds the main content column and, below it, the optional submit area.
        Column(modifier = Modifier.fillMaxSize().background(if (isDarkMode()) ColorPalette.swatch099 else Color.White).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(if (isDarkMode()) ColorPalette.swatch099 else Color.White)) {
                // When the view model's isLoading flow is true, a success banner with an empty
                // title sits above the rest of the content.
                if (isLoading){
                    ResultComponent(
                        backgroundColor = MaterialTheme.colors.successBackground,
                        message = context.getString(R.string.assignment_submitted_successfully),
                        title = "",
                        textColor = MaterialTheme.colors.successText,
                        imageRes = greenTick,
                        borderColor = MaterialTheme.colors.successBorder)
                }
                val details = state.details
                val summary = state.assignmentSummary
                val timerState = downloadState
                // All of these must hold for the timer: downloadState non-null, hideTimer false, a
                // timed assignment, a summary that reports it as started, and the upload button
                // hidden. A null summary counts as not started.
                if (timerState != null && !hideTimer) {
                    if (details?.isTimedAssignment == true) {
                        val started = summary?.data?.summary?.started
                        if (started == true && !uploadButton) {
                            AssignmentTimerUi(timerState)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))

                SolutionTitle(
                    title = context.getString(R.string.your_solution),
                    textColor = if (isDarkMode()) ColorPalette.darkTitleText else Color.Black,
                    backgroundColor = if (isDarkMode()) ColorPalette.swatch099 else Color.White
                )
                // With the upload button visible and submitting not allowed, the solution is
                // read-only. It is hidden only when the stored comment is exactly empty; a null
                // comment still shows it. The text shown is inputValue, not the stored comment.
                if (uploadButton && !canSubmit) {
                    val comment = state.assignmentSummary?.data?.summary?.comment
                    if(comment != "") {
                        SubmittedSolution(
                            title = context.getString(R.string.your_solution),
                            textColor = if (isDarkMode()) ColorPalette.darkTitleText else Color.Black,
                            backgroundColor = if (isDarkMode()) ColorPalette.swatch099 else Color.White,
                            valueColor = if (isDarkMode()) Color.White else Color.Black,
                            value = inputValue
                        )
                    }
                }else {
                    // Within this branch the enabled expression is the negation of the read-only
                    // condition above, so it is true here.
                    SolutionInputField(
                        title = context.getString(R.string.your_solution),
                        textColor = if (isDarkMode()) ColorPalette.darkTitleText else Color.Black,
                        backgroundColor = if (isDarkMode()) ColorPalette.swatch099 else Color.White,
                        valueColor = if (isDarkMode()) Color.White else Color.Black,
                        hintColor = if (isDarkMode()) ColorPalette.darkHintText else ColorPalette.hintText,
                        onValueChange = {
                            // The second flag is true only for a timed assignment that has not started yet
                            onValueChange(it, state.details?.isTimedAssignment == true && state.assignmentSummary?.data?.summary?.started != true)
                        },
                        enabled = !uploadButton || canSubmit,
                        value = inputValue
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Upload running, no new file picked and no selection loading: the row shows the
                // uploading file name. Its action is hidden and both clicks do nothing, with a
                // caution caption underneath.
                if (uploading.onUpload && !fileSelected && !state.isSelectFileLoadingState) {
                    AttachedFileRow(
                        modifier = Modifier,
                        fileName = uploading.fileName,
                        fileIcon = if (isDarkMode()) fileLightIcon else submittedFile,
                        actionIcon = cancelUploading,
                        backgroundColor = if (isDarkMode()) ColorPalette.darkFileBackground else ColorPalette.fileBackground,
                        textColor = MaterialTheme.colors.fileNameText,
                        borderColor = MaterialTheme.colors.fileBorder,
                        tag = "uploading",
                        onActionClick = {},
                        onFileClick = {},
                        showAction = false
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    CaptionText(
                        text = context.getString(R.string.upload_caution),
                        textColor = ColorPalette.hintText
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }else{
                    // A null resource is not equal to "", so it never satisfies the first clause
                    // below.
                    val resource = state.assignmentSummary?.data?.summary?.resource
                    // The control branch is entered when the stored resource is exactly empty, a
                    // file is selected, or a selection is loading. With an empty resource and an
                    // upload running, it also needs canSubmit false and uploadButton true. Any
                    // other case shows the attached file instead.
                    if (resource == "" && (!uploading.onUploading || !canSubmit) && (!uploading.onUploading || uploadButton) ||
                        fileSelected || !uploading.onUploading && canSubmit && !canSubmit || state.isSelectFileLoadingState){
                        // Each composition through this branch sets the retry state to true. The
                        // row shows caution and retry icons, but its action stays hidden and
                        // clicks do nothing.
                        if (uploading.onUploadingFailed && !fileSelected && !state.isSelectFileLoadingState){
                            viewModel.setRetryState(true)
                            AttachedFileRow(
                                modifier = Modifier,
                                fileName = uploading.fileName,
                                fileIcon = cautionInfo,
                                actionIcon = retryUploading,
                                backgroundColor = if (isDarkMode()) ColorPalette.darkFileBackground else ColorPalette.fileBackground,
                                textColor = MaterialTheme.colors.fileNameText,
                                borderColor = MaterialTheme.colors.fileBorder,
                                onActionClick = {},
                                onFileClick = {},
                                showAction = false
                            )
                        }else if (!state.isSelectFileLoadingState && fileSelected && canSubmit ||
                            !uploadButton && !state.isSelectFileLoadingState &&
                            (!uploading.onUpload || !uploading.onUploading || !uploading.onUploadingFailed || !uploading.onUploadCompleted)) {
                            // The button appears in two cases. One is a selected file, canSubmit
                            // and no selection loading. The other is a hidden upload button, no
                            // selection loading and at least one of the four upload flags false;
                            // with all four true that case fails. A click passes the ids,
                            // isSkillCourse, which may be null, and the timed-not-started flag.
                            AttachmentButton(
                                text = context.getString(R.string.add_attachment),
                                icon = downloadClip,
                                backgroundColor = MaterialTheme.colors.primaryButton,
                                iconPosition = "left",
                                enabled = true,
                                onClick = {
                                    onUploadClicked(
                                        assignmentId,
                                        courseId,
                                        state.details?.isSkillCourse,
                                        state.details?.isTimedAssignment == true && state.assignmentSummary?.data?.summary?.started != true
                                    )
                                },
                                onDisabledClick = {},
                                textColor = if (isDarkMode()) ColorPalette.swatch099 else Color.White
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            // Joins the max-file text, a newline, and either the multiple-files or
                            // the zip-or-pdf hint. A null isSkillCourse gets the zip-or-pdf hint.
                            CaptionText(
                                text = context.getString(R.string.attach_max_file) + " \n" +
                                        if (state.details?.isSkillCourse == true) context.getString(R.string.multiple_files_to_be_attached)
                                        else context.getString(R.string.attach_file_as_zip_or_pdf),
                                textColor = ColorPalette.hintText
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                        } else if (state.isSelectFileLoadingState) {
                            // Shown only when neither earlier case matched and a selection is
                            // still loading; otherwise nothing is drawn here.
                            FileSelectionLoader(modifier = Modifier)
                        }
                    }else{
                        // The uploading name is used while an upload runs, or when the stored name
                        // is null or empty. Otherwise the stored name is used. getFileName is
                        // called with the chosen name on every composition of this branch.
                        val name = if (uploading.onUploading) {
                            getFileName(uploading.fileName)
                            uploading.fileName
                        } else if (state.assignmentSummary?.data?.summary?.fileName.isNullOrEmpty()) {
                            getFileName(uploading.fileName)
                            uploading.fileName
                        } else {
                            // Reached only when the summary has a non-empty file name.
                            getFileName(state.assignmentSummary?.data?.summary?.fileName ?: "")
                            // Non-null at this point, so toString yields the stored name itself.
                            state.assignmentSummary?.data?.summary?.fileName.toString()
                        }
                        val fileIcon = if (isDarkMode()) fileLightIcon else submittedFile
                        // A visible upload button shows a download icon, but showAction is then
                        // false. The action is therefore usable only as delete, which resets the
                        // selection first and then calls onDeleteClicked.
                        val actionIcon = if (uploadButton) {
                            if (isDarkMode()) downloadIconDark else downloadIcon
                        } else {
                            if (isDarkMode()) deleteLightIcon else deleteUploadedFile
                        }
                        // The remembered file-click lambda keeps the same instance across
                        // recompositions until onDownload changes.
                        AttachedFileRow(
                            modifier = Modifier,
                            fileName = name,
                            fileIcon = fileIcon,
                            actionIcon = actionIcon,
                            backgroundColor = if (isDarkMode()) ColorPalette.darkFileBackground else ColorPalette.fileBackground,
                            textColor = MaterialTheme.colors.fileNameText,
                            borderColor = MaterialTheme.colors.fileBorder,
                            onActionClick = {
                                discardSubmission(viewModel)
                                onDeleteClicked()
                            },
                            onFileClick = remember(onDownload) { { onDownload() } },
                            showAction = !uploadButton
                        )
                    }
                }
            }
            // Shown only when evaluation reports isEvaluated exactly false (a null summary or
            // evaluation hides it), hasSubmission is true and hideTimer is false.
            if (state.assignmentSummary?.data?.summary?.evaluation?.isEvaluated == false && hasSubmission && !hideTimer){
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(10.dp),
                    verticalArrangement = Arrangement.Bottom) {
                    // A summary already marked submitted changes the label to the submit-again
                    // text.
                    val submitText = if (state.assignmentSummary?.data?.summary?.isSubmitted == true) {
                        context.getString(R.string.submit_again)
                    } else context.getString(R.string.submit)
                    // In the read-only state, with multiple submissions allowed, an edit button
                    // copies the stored submission back into the submit state.
                    if (uploadButton && !canSubmit && state.details?.multipleSubmissionsAllowed == true) {
                        EditSubmissionButton(
                            text = context.getString(R.string.edit_submission),
                            backgroundColor = MaterialTheme.colors.primaryButton,
                            onClick = {
                                saveSubmission(
                                    viewModel,
                                    state.assignmentSummary?.data?.summary?.fileName,
                                    state.assignmentSummary?.data?.summary?.comment,
                                    state.assignmentSummary?.data?.summary?.resource
                                )
                            },
                            onDisabledClick = {},
                            textColor = if (isDarkMode()) ColorPalette.swatch099 else Color.White,
                            tag = "submission"
                        )
                        // Runs during composition whenever the edit button is composed, setting
                        // the retry state to false.
                        viewModel.setRetryState(false)
                    } else if (state.details?.multipleSubmissionsAllowed == false &&
                        state.assignmentSummary?.data?.summary?.isSubmitted == true) {
                        // A single allowed submission was already made, so no button is shown
                    } else if (!uploading.onUpload && !uploading.onUploadingFailed &&
                        (inputValue != "" || !((state.assignmentSummary?.data?.summary?.resource == "" || fileSelected) && !uploadStatus))) {
                        // Enabled when no upload is running or failed, and either text was entered
                        // or the inner test fails. Example: inputValue "", resource "",
                        // uploadStatus false makes the inner test true, so the button is disabled.
                        // With resource "x" and no file selected, the inner test is false and the
                        // button is enabled.
                        SubmitButton(
                            text = submitText,
                            textColor = if (isDarkMode()) Color.Black else Color.White,
                            backgroundColor = MaterialTheme.colors.primaryButton,
                            onClick = {
                                onSubmitClicked(state.details?.multipleSubmissionsAllowed == false)
                            },
                            tag = "submission",
                            enabled = true
                        )
                    } else {
                        // Every remaining case gets a disabled button with a no-op click and the
                        // disabled colour.
                        SubmitButton(
                            text = submitText,
                            textColor = if (isDarkMode()) Color.Black else Color.White,
                            backgroundColor = ColorPalette.disabledButton,
                            onClick = {},
                            tag = "submission",
                            enabled = false
                        )
                    }
                }
            }
        }
    }
}
