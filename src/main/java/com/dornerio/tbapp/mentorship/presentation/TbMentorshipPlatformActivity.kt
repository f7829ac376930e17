/*
 * Hosts the mentorship Compose navigation graph for one goal and turns the UI actions it emits
 * into Android side effects. These include opening video, practice, test and reading subtasks,
 * picking and uploading assignment files, downloading syllabus and attachment files, and opening
 * web pages, chat links, the doubts dialog and an NPS sheet. Goal id, title and the onboarding
 * flag are read lazily from intent extras, and onCreate must build the submission view model
 * before the observers and the Compose content use it. The shared view model sends analytics
 * attributes back here through its event flow, where they are mapped to events and logged. The
 * subtask id saved in currentSubTaskId is later read by the picker callback, the upload path and
 * the EventBus download callback, so those flows depend on it not being replaced between their
 * steps.
 */
package com.dornerio.tbapp.mentorship.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipOnboardingQuestionnaireEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQueriesTabClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQuestionnaireSubmittedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipSessionBookedEventAttributes
import com.dornerio.tbapp.base.webView.WebViewActivity
import com.dornerio.tbapp.base.services.upload.UploadingService
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base.workers.uploadNotification.NotificationCancelWorker
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.mentorship.R
import com.dornerio.tbapp.mentorship.data.models.MentorInitSessionPayload
import com.dornerio.tbapp.mentorship.data.models.channelActionBundles.OpenDoubtsDialogBundle
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.MentorshipPlatformActivityBundle
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import de.greenrobot.event.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import analytics.events.mentorship.MentorshipSessionBookedEvent
import analytics.events.mentorship.MentorshipQueriesTabClickEvent
import analytics.events.mentorship.MentorshipOnboardingQuestionnaireEvent
import analytics.events.mentorship.MentorshipQuestionnaireAnswerSubmittedEvent
import analytics.events.mentorship.MentorshipQuestionnaireSubmittedEvent
import analytics.mentorship.MentorshipQuestionnaireAnswerSubmittedEventAttributes
import analytics.mentorship.MentorshipDashboardEventAttributes
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenDoubtsDialog
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenAttachmentsOrFileResources
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenBookSessionInWebView
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenFileReader
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenMentorshipNps
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenSubTask
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.NoPayloadAction
import analytics.events.mentorship.MentorshipGoalEvent
import com.dornerio.tbapp.mentorship.presentation.uiActions.MentorshipActions.OpenWhatsAppChat
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData.TypePracticeTest
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData.TypeReadingMaterial
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData.TypeSubjectiveAssignment
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData.TypeVideo
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData.VideoType
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData.SubTaskStatus
import mentorship.feedback.MentorshipSharedViewModel
import mentorship.feedback.MentorshipSubtaskSubmissionViewModel
import mentorship.navigation.MentorshipNavGraph
import mentorship.navigation.MentorshipRoute
import androidx.compose.runtime.currentComposer
import app.errors.NetworkUtils
import app.attachments.AttachmentUtils
import app.common.FileUtils
import app.mentorship.MentorshipModule
import booksession.BookSessionData
import app.gson.GsonProvider
import app.ui.dimens.WorkManagerHelper
import app.ui.theme.TbAppTheme

/**
 * The activity is registered with EventBus from onStart until onDestroy, so onEventMainThread can
 * receive download results even while the screen is stopped.
 */
class TbMentorshipPlatformActivity : BaseActivity() {

    /**
     * The lazy reads below succeed only if MentorshipPlatformActivityBundle.getParamsAsBundle
     * writes its values under these same keys.
     */
    companion object {
        private const val KEY_GOAL_ID = "goalId"
        private const val KEY_GOAL_TITLE = "goalTitle"
        private const val KEY_ONBOARDING_REQUIRED = "onboardingRequired"
        private const val KEY_MENTOR_IMAGE = "mentorImage"
        private const val KEY_MENTOR_VIDEO_URL = "mentorVideoUrl"
        private const val KEY_VIDEO_THUMBNAIL_URL = "videoThumbnailUrl"

        /**
         * Copies every extra from the params bundle into an explicit intent for this activity,
         * then starts it from the given context.
         */
        fun start(context: Context, paramsBundle: MentorshipPlatformActivityBundle) {
            val intent = Intent(context, TbMentorshipPlatformActivity::class.java)
            intent.putExtras(paramsBundle.getParamsAsBundle())
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first access, which is the view model factory or initViewModel during onCreate.
     * Missing extras or a missing key throw RuntimeException, and a value of another type, or
     * null, fails the cast to String.
     */
    private val goalId: String by lazy {
        val extras = intent?.extras ?: throw RuntimeException("No arguments passed")

        if (extras.containsKey(KEY_GOAL_ID))
            extras.get(KEY_GOAL_ID) as String
        else
            throw RuntimeException("No argument with key $KEY_GOAL_ID")
    }

    /**
     * Follows the same rules as goalId. The title is also used to build the onboarding title and
     * the fallback syllabus file name.
     */
    private val goalTitle: String by lazy {
        val extras = intent?.extras ?: throw RuntimeException("No arguments passed")

        if (extras.containsKey(KEY_GOAL_TITLE))
            extras.get(KEY_GOAL_TITLE) as String
        else
            throw RuntimeException("No argument with key $KEY_GOAL_TITLE")
    }

    /**
     * Must be stored as a Boolean, because a missing key throws and a value of another type fails
     * the cast. It decides whether onboarding data is loaded in onCreate and is also passed on to
     * the nav graph.
     */
    private val onboardingRequired: Boolean by lazy {
        val extras = intent?.extras ?: throw RuntimeException("No arguments passed")

        if (extras.containsKey(KEY_ONBOARDING_REQUIRED))
            extras.get(KEY_ONBOARDING_REQUIRED) as Boolean
        else
            throw RuntimeException("No argument with key $KEY_ONBOARDING_REQUIRED")
    }

    /**
     * The factory reads goalId and goalTitle, so creating the view model also validates those
     * extras. The factory runs only when no instance exists yet for this activity.
     */
    private val mentorshipViewModel by viewModels<MentorshipSharedViewModel>(
        factoryProducer = {
            MentorshipSharedViewModel.createViewModelFactory(goalId, goalTitle, FeedbackQuestionRepo())
        }
    )

    /**
     * Holds the last sheet built for an NPS action.
     */
    private var npsBottomSheet: NPSBottomSheet? = null
    /**
     * Once set, this blocks any later NPS sheet for the life of this activity instance. It is a
     * plain field, so a recreated activity starts again at false.
     */
    private var npsShown = false
    /**
     * Assigned in initViewModel. Any read before onCreate calls it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assignmentSubmitViewModel: MentorshipSubtaskSubmissionViewModel
    /**
     * True only between a reading-material download that started and the matching success event in
     * onEventMainThread.
     */
    private var awaitingPdfDownload = false

    /**
     * Returns null when the base URL fails the AttachmentUtils host check or when any step throws.
     * With sessionId 42 and creatorId 7, the result is the base URL plus
     * "/42?utm=mentorship&creatorId=7&token=" followed by the encoded payload.
     */
    private fun buildFinalUrl(url: String, sessionId: Long, creatorId: Long, payload: MentorInitSessionPayload): String? {
        return try {
            if (!AttachmentUtils.INSTANCE.isTrustedHost(url)) return null
            // The payload is serialized to JSON with the shared Gson and then passed through
            // LibsCommon.encode. The Uri builder percent-encodes the result when it adds it as a
            // query value.
            val plainJson = GsonProvider.INSTANCE.getGson().toJson(payload)
            val encodedToken = LibsCommon.encode(plainJson)
            Uri.parse(url)
                .buildUpon()
                .appendPath(sessionId.toString())
                .appendQueryParameter("utm", "mentorship")
                .appendQueryParameter("creatorId", creatorId.toString())
                .appendQueryParameter("token", encodedToken)
                .build()
                .toString()
        } catch (e: Throwable) {
            ("getFinalUrl: ${e.message}")
            // Every exception becomes null, which openMentorshipUrl shows as a generic error
            // toast.
            null
        }
    }

    /**
     * An empty string means no subtask is selected. openSubTask and OpenFileReader set it, and an
     * attachment action clears it.
     */
    private var currentSubTaskId: String = ""

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as the result API requires. A null URI means nothing was picked, so the current
     * subtask is marked as failed.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->

        if (uri != null)
            uploadFile(uri)
        else
            assignmentSubmitViewModel.setSubtaskError(currentSubTaskId)
    }

    /**
     * Reads the provider's display name from the first row of the query. When the resolver returns
     * no cursor at all, the method returns an empty string.
     */
    private fun getFileName(uri: Uri): String {
        val contentResolver = contentResolver
        val cursor = contentResolver?.query(uri, null, null, null, null)
        return if (cursor != null) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            cursor.close()
            name
        } else
            ""
    }


    /**
     * Passed into the nav graph as the single callback for screen actions. Each branch either
     * starts another screen or component, shows a dialog or sheet, or records the subtask id that
     * a later step will need.
     */
    private fun handleMentorshipUiAction(action: MentorshipActions) {
        when (action) {
            is OpenSubTask -> {
                // openSubTask reports whether anything was started. onOpened runs only on success,
                // and otherwise a generic toast is shown.
                openSubTask(action.subTask, action.subtaskParams).let {
                    if (it) action.onOpened.invoke()
                    else ToastUtil.showToast(this@TbMentorshipPlatformActivity, "Some Error Occurred.")
                }
            }

            is OpenDoubtsDialog -> openDoubtsDialog(action.subjectId, action.taskId)

            is OpenMentorshipNps -> {
                npsBottomSheet = NPSBottomSheet.newInstance(action.npsParams)
                if (npsBottomSheet?.isVisible == true) return
                if (npsBottomSheet?.isAdded == true) return
                // The npsShown check is what stops a second sheet. Because the flag is set before
                // show, a repeated action cannot show the sheet twice.
                if (npsShown) return

                npsShown = true
                npsBottomSheet?.show(
                    this@TbMentorshipPlatformActivity.supportFragmentManager,
                    "NPSBottomSheet"
                )
            }

            is OpenWhatsAppChat -> {
                // A null or blank link does nothing. Otherwise ensureHttps is applied before the
                // link is opened with an ACTION_VIEW intent.
                if (!action.waLink.isNullOrBlank())
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                NetworkUtils.run {
                                    action.waLink.ensureHttps()
                                }
                            )
                        )
                    )
            }

            // The singleton no-payload action is matched by equality rather than by type and is
            // used to open the syllabus.
            NoPayloadAction.INSTANCE -> openSyllabus()

            is OpenBookSessionInWebView -> openMentorshipUrl(action.payload)

            is OpenFileReader -> {
                // Saved before the picker opens, because the picker result and uploadFile read it
                // to know which subtask the file belongs to.
                currentSubTaskId = action.subtaskId
                launchFilePicker(action.inputFileTypes)
            }

            is OpenAttachmentsOrFileResources -> {
                // Cleared because attachments are not tied to a subtask, so a later picker or
                // download callback cannot reuse an old id.
                currentSubTaskId = ""
                handleAttachment(action.item)
            }

        }

    }

    private fun openMentorshipUrl(payload: BookSessionData) {
        val baseUrl = payload.baseUrl
        val sessionId = payload.sessionId
        val mentorPayload = payload.sessionPayload
        val creatorId = payload.creatorId

        val url = buildFinalUrl(baseUrl, sessionId, creatorId, mentorPayload)
        (url ?: ToastUtil.showToast(this, getString(R.string.something_went_wrong_please_try_again_later))).also {
            url?.let {
                trackSessionBooked()
                WebViewActivity.startWebView(this, it, null, "TbMentorshipHubActivity")
            }
        }
    }

    /**
     * The attributes go out through the shared view model and come back through eventFlow.
     * trackEvent then logs them as MentorshipSessionBookedEvent.
     */
    private fun trackSessionBooked() {
        val eventAttributes = MentorshipSessionBookedEventAttributes(goalId)
        mentorshipViewModel.emitEvent(eventAttributes)
    }

    private fun handleAttachment(item: SubjectTaskAttachmentItem) {
        // Images open in a preview dialog and PDFs are downloaded. Any other file type is ignored.
        when (item.getFileType()) {
            SubjectTaskAttachmentItem.FileType.IMAGE -> showImagePreview(item.link)

            SubjectTaskAttachmentItem.FileType.PDF ->
                DownloadUtil.downloadFile(
                    item.link,
                    item.title.substringBeforeLast('.'),
                    this,
                    DownloadUtil.getDefaultDirectory(),
                    false
                )
            else -> return
        }
    }

    private fun showImagePreview(imageUrl: String) {
        supportFragmentManager.let { fragmentManager ->
            ImagePreviewDialogFragment.newInstance(imageUrl)
                .show(fragmentManager, "ImagePreviewDialogFragment")
        }
    }

    /**
     * The source page is chosen by priority: task, then subject, then home. For example, subjectId
     * "s1" with a blank taskId gives "subjectPage", because blank ids are treated like null.
     */
    private fun trackQueriesTabClick(subjectId: String?, taskId: String?) {
        val source = when {
            !taskId.isNullOrBlank() -> "taskPage"
            !subjectId.isNullOrBlank() -> "subjectPage"
            else -> "home"
        }

        val eventAttributes = MentorshipQueriesTabClickEventAttributes(
            goalId = goalId,
            subjectId = subjectId,
            taskId = taskId,
            page = source
        )

        mentorshipViewModel.emitEvent(eventAttributes)
    }

    /**
     * ViewModelProvider returns the existing instance for this activity when one exists, so the
     * factory and its new repo are used only on first creation. This must run before
     * initViewModelObservers and setContent, which both read the property.
     */
    private fun initViewModel() {
        assignmentSubmitViewModel = ViewModelProvider(
            this,
            factory = MentorshipSubtaskSubmissionViewModel.factory(
                goalId = goalId,
                repo = MentorshipRepoImpl()
            )
        )[MentorshipSubtaskSubmissionViewModel::class.java]
    }

    private fun initViewModelObservers() {

        // Both collectors run only while the activity is at least STARTED and restart each time it
        // starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                assignmentSubmitViewModel.getSubmitted().collect { isSubmitted ->
                    isSubmitted?.let {
                        // Each non-null submitted value tells the upload service, through the
                        // action_complete action, that the submission finished.
                        Intent(applicationContext, UploadingService::class.java).apply {
                            action = "action_complete"
                        }.also { intent ->
                            ContextCompat.startForegroundService(applicationContext, intent)
                        }
                        // Clearing the flag after the service is told means the next non-null
                        // value stands for a new submission.
                        assignmentSubmitViewModel.clearSubmittedFlag()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mentorshipViewModel.eventFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { event ->
                        val data = event.consume()
                        // Values for which consume() gives null are skipped. The rest are mapped
                        // to analytics events in trackEvent.
                        data?.let {
                            trackEvent(data)
                        }
                    }
            }
        }
    }

    /**
     * Copies the picked document into cacheDir, checks its size against the remote limit, and then
     * either marks the subtask as failed or starts the upload in the view model and the foreground
     * service. It reads currentSubTaskId, which must already be set by OpenFileReader.
     */
    private fun uploadFile(uri: Uri) {
        val contentResolver = contentResolver
        // If the resolver gives no descriptor, the method returns without changing any subtask
        // state.
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)

        // Taking File(name).name keeps only the last path segment of the display name, so
        // "a/b/report.pdf" becomes "report.pdf" inside cacheDir.
        val tempFile = File(cacheDir, File(getFileName(uri)).name)
        // Rejects names whose canonical parent is not cacheDir itself. For example, the name ".."
        // resolves to cacheDir's parent, so the subtask is marked as failed and nothing is copied.
        if (tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            fileDescriptor.close()
            assignmentSubmitViewModel.setSubtaskError(currentSubTaskId)
            return
        }
        // The whole file is copied into the cache before the size check runs, so an oversized file
        // is still written there.
        FileOutputStream(tempFile).use { inputStream.copyTo(it) }

        val requestFile = tempFile.asRequestBody("application/*".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", tempFile.name, requestFile)

        // The limit is compared with the file length in bytes. The !! throws if remote config
        // returns null.
        val maxFileSize =
            RemoteConfigManager2.getInstance().getAssignmentUploadFileSize()!!
        if (tempFile.length() > maxFileSize) {
            assignmentSubmitViewModel.setSubtaskError(currentSubTaskId)
            Toast.makeText(
                this,
                "Please select file less than ${maxFileSize / (1024 * 1024)} MB",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The view model records the upload against currentSubTaskId with the file's name,
            // extension and formatted size, and receives the multipart body to send.
            assignmentSubmitViewModel.initiateFileUpload(
                currentSubTaskId,
                tempFile.name,
                tempFile.extension,
                FileUtils.instance.formatFileSize(tempFile.length().toInt()),
                body = filePart
            )

            // Starts the upload service in the foreground with the action_upload action and the
            // file name as an extra.
            Intent(applicationContext, UploadingService::class.java).apply {
                action = "action_upload"
                putExtra("fileName", tempFile.name)
            }.also { intent ->
                applicationContext?.let {
                    ContextCompat.startForegroundService(it, intent)
                }
            }
        }
        // The descriptor is closed on both the error and the upload path. Only the earlier
        // rejection path returns before this line, and it closes the descriptor itself.
        fileDescriptor.close()
    }

    /**
     * Reads the "syllabusUrl" extra. If it is blank or missing, a "soon" toast is shown and
     * nothing else happens.
     */
    private fun openSyllabus() {
        val extras = getIntent().extras
        val syllabusValue = extras?.getString("syllabusUrl")
        if (syllabusValue.isNullOrBlank()) {
            ToastUtil.showToast(this, "Will be available soon.")
            return
        }

        val syllabusUrl = NetworkUtils.run { syllabusValue.ensureHttps() }
        val url = syllabusUrl.toUri()
        // Accepts a URL only if its host contains the fixed CDN domain or it ends in ".pdf".
        // Anything else gets an error toast, and no event is emitted and no download starts.
        if (!(url.host?.contains("cdn.studyhub.example") == true || syllabusUrl.endsWith(".pdf"))) {
            ToastUtil.showToast(this, "Some Error Occurred. Try again later.")
            return
        }
        // Emitted before the download, but trackEvent has no branch for
        // MentorshipDashboardEventAttributes, so this activity logs nothing for it.
        mentorshipViewModel.emitEvent(
            MentorshipDashboardEventAttributes(goalId, "mentorship_downloaded_syllabus")
        )

        val syllabusFileName = AttachmentUtils.INSTANCE.getFileName(url.toString())

        // Falls back to the goal title when AttachmentUtils gives no name. For example, goalTitle
        // "Physics" leads to a download named "Physics Mentorship Syllabus".
        val mentorshipName = syllabusFileName.takeIf { !it.isNullOrBlank() } ?: "$goalTitle Mentorship"
        DownloadUtil.downloadFile(url.toString(), "$mentorshipName Syllabus", this, DownloadUtil.getDefaultDirectory(), false)
    }

    /**
     * The list of MIME types becomes the array that OpenDocument uses to filter the picker.
     */
    private fun launchFilePicker(assignmentFiles: List<String>) {
        filePickerLauncher.launch(
            assignmentFiles.toTypedArray()
        )
    }

    /**
     * Tracks the queries tab click first, then passes the doubts dialog bundle to
     * MentorshipModule's channel together with this activity.
     */
    private fun openDoubtsDialog(subjectId: String?, taskId: String?) {
        trackQueriesTabClick(
            subjectId = subjectId,
            taskId = taskId,
        )
        val bundle = OpenDoubtsDialogBundle(
            isForMentorship = true,
            goalId = goalId,
            goalTitle = goalTitle,
            subjectId = subjectId
        )

        MentorshipModule.initMentorshipChannel(
            this to MentorshipModule.ChannelAction.OpenDoubtsDialog(bundle)
        )
    }

    /**
     * Returns true only when a screen, download or web view was started, or for a subjective
     * assignment, which needs no screen here. currentSubTaskId is set first for every type, so the
     * callbacks that follow read this subtask.
     */
    private fun openSubTask(
        data: MentorshipSubTaskCardData,
        params: MentorshipSubtaskParams
    ): Boolean {
        currentSubTaskId = data.subTaskId
        var hasLaunched = false
        when (data.typeSpecificData) {
            is TypeVideo -> {
                val launched = openVideo(data.typeSpecificData)
                // If openVideo starts nothing, the branch falls through to the final return, where
                // hasLaunched is still false.
                if (launched)
                    return true
            }

            is TypePracticeTest -> {
                when (data.typeSpecificData.type) {
                    "practice" -> {
                        // A practice needs both a test id and a parent id. Without either one, an
                        // error toast is shown and the method returns false.
                        if (data.typeSpecificData.testId.isNullOrBlank() || data.typeSpecificData.parentId.isNullOrBlank()) {
                            ToastUtil.showToast(this, "Some Error Occurred.")
                            return false
                        }

                        MentorshipModule.initMentorshipChannel(
                            this to MentorshipModule.ChannelAction.StartPractice(
                                subtaskParams = params,
                                goalId = goalId,
                                practiceId = data.typeSpecificData.testId,
                                parentId = data.typeSpecificData.parentId,
                                from = "MentorshipPlatform"
                            )
                        )
                        // The practice branch returns at once, while the test branch sets
                        // hasLaunched and reaches the final return.
                        return true
                    }

                    "test" -> {
                        if (data.typeSpecificData.testId.isNullOrBlank()) {
                            ToastUtil.showToast(this, "Some Error Occurred.")
                            return false
                        }

                        val collectionId = data.typeSpecificData.testId
                        // A test is marked as already attempted only when the subtask status is
                        // COMPLETED.
                        val isAttempted = data.status == SubTaskStatus.COMPLETED
                        hasLaunched = true
                        MentorshipModule.initMentorshipChannel(
                            this to MentorshipModule.ChannelAction.StartTestAttempt(
                                subtaskParams = params,
                                goalId = goalId,
                                testId = collectionId,
                                from = "MentorshipPlatform",
                                isAttempted = isAttempted
                            )
                        )
                    }

                    else -> ToastUtil.showToast(this, "Some Error Occurred.")
                }
            }

            is TypeReadingMaterial -> {
                // The flag is cleared before the link is checked and set only once a download
                // starts, so a later download success is matched only to a subtask that started one.
                awaitingPdfDownload = false
                if (data.typeSpecificData.link.isNullOrBlank())
                    return false

                // The link is forced to https before its host is checked.
                val url = NetworkUtils.run { data.typeSpecificData.link.ensureHttps() }

                // The host test uses contains, so any host that includes the CDN domain matches.
                val hasTbCdnHost = url.toUri().host?.contains("cdn.studyhub.example") == true
                when {
                    hasTbCdnHost || url.endsWith(".pdf") -> {
                        // Whatever downloadFile returns counts as launched, and the same value
                        // decides whether a later success event is awaited.
                        hasLaunched = DownloadUtil.downloadFile(
                            url.toUri().toString(), data.title,
                            this, DownloadUtil.getDefaultDirectory(), false
                        )
                        awaitingPdfDownload = hasLaunched
                    }

                    // Links that are neither on the CDN host nor PDFs open in the in-app web view
                    // only if they pass the AttachmentUtils host check. Otherwise a toast is shown
                    // and the method returns false.
                    AttachmentUtils.INSTANCE.isTrustedHost(url) -> {
                        WebViewActivity.startWebView(this, url, data.title, "TbMentorshipHubActivity")
                        hasLaunched = true
                    }

                    else -> {
                        ToastUtil.showToast(this, "Some Error Occurred. Not a valid link!")
                    }
                }
            }

            is TypeSubjectiveAssignment -> {
                // Nothing is opened here, because the file upload for this subtask starts later
                // through OpenFileReader.
                currentSubTaskId = data.subTaskId
                hasLaunched = true
            }
        }
        return hasLaunched
    }

    /**
     * Returns true when a course or masterclass video is handed to the channel, or when a YouTube
     * link could be opened. A blank YouTube link returns false.
     */
    private fun openVideo(typeVideoData: TypeVideo): Boolean {
        var hasLaunched = false
        when (typeVideoData.videoType) {
            VideoType.COURSE,
            VideoType.MASTERCLASS -> {
                val videoParams = CourseVideoActivityParams().apply {
                    isSkillCourse = false
                    isDalteVia = true
                    courseId = typeVideoData.courseId
                    moduleId = typeVideoData.moduleId
                    lessonId = typeVideoData.lessonId
                }
                MentorshipModule.initMentorshipChannel(
                    this to MentorshipModule.ChannelAction.StartVideoTask(
                        params = videoParams,
                        goalId = goalId,
                        seriesId = if (typeVideoData.videoType == VideoType.MASTERCLASS)
                            typeVideoData.seriesId
                        else
                            null
                    )
                )
                hasLaunched = true
            }

            VideoType.YOUTUBE -> {
                if (typeVideoData.youtubeLink.isNullOrBlank())
                    return false
                // The launch result comes directly from BaseCommonUtil.openVideoLink.
                hasLaunched = BaseCommonUtil.openVideoLink(this, typeVideoData.youtubeLink)
            }
        }
        return hasLaunched
    }

    /**
     * Maps each known attributes type to its event and logs it. Any other type, or null, logs
     * nothing.
     */
    private fun trackEvent(data: Any?) {
        when (data) {
            is MentorshipOnboardingQuestionnaireEventAttributes ->
                logEvent(MentorshipOnboardingQuestionnaireEvent(data))

            is MentorshipQuestionnaireAnswerSubmittedEventAttributes ->
                logEvent(MentorshipQuestionnaireAnswerSubmittedEvent(data))

            is MentorshipQuestionnaireSubmittedEventAttributes ->
                logEvent(MentorshipQuestionnaireSubmittedEvent(data))

            is MentorshipSessionBookedEventAttributes -> logEvent(MentorshipSessionBookedEvent(data))

            is MentorshipQueriesTabClickEventAttributes -> logEvent(MentorshipQueriesTabClickEvent(data))

        }

    }

    /**
     * The order matters: the submission view model must exist before the observers and the Compose
     * content read it. Onboarding details and questions are loaded only when the onboarding flag
     * is true, and this runs again whenever the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        if (onboardingRequired){
            mentorshipViewModel.setOnboardingDetails(
                title = "$goalTitle Mentorship",
                mentorName = intent?.extras?.getString(KEY_MENTOR_IMAGE),
                mentorVideoUrl = intent?.extras?.getString(KEY_MENTOR_VIDEO_URL),
                mentorVideoThumbnailUrl = intent?.extras?.getString(KEY_VIDEO_THUMBNAIL_URL),
            )
            mentorshipViewModel.getAllQuestions("mentorship")
        }
        initViewModelObservers()

        setContent {
            TbAppTheme {
                val navController = rememberNavController()
                // Starts the graph at the Home route and gives it the goal id, both view models,
                // the action handler, finish as the exit callback, and the onboarding flag.
                MentorshipNavGraph.mentorshipNavGraph(
                    goalId,
                    Modifier.fillMaxSize(),
                    ::handleMentorshipUiAction,
                    ::finish,
                    navController,
                    mentorshipViewModel,
                    assignmentSubmitViewModel,
                    MentorshipRoute.Home,
                    onboardingRequired,
                    currentComposer,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Called by EventBus on the main thread for String events. Only a case-insensitive
     * "PDF_DOWNLOAD_SUCCESS" counts, and only while a reading-material download is awaited. The
     * flag is then reset, so a repeated success does not start a second download.
     */
    fun onEventMainThread(pdfPath: String) {
        if ("PDF_DOWNLOAD_SUCCESS".equals(pdfPath, ignoreCase = true)
            && awaitingPdfDownload
        ) {
            mentorshipViewModel.startDownload(currentSubTaskId)
            awaitingPdfDownload = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the activity is not unregistered in onStop, this check stops it from registering
        // twice each time it starts again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Schedules removal of the upload notification shortly after the screen stops
        val uploadingNotificationId = Data.Builder().putInt("id", 0x42cb4).build()

        // Runs NotificationCancelWorker once, after a 200 ms delay, with the id as its input. The
        // request is tagged with the worker's class name and enqueued under the
        // NOTIFICATION_CANCEL name.
        val workRequest = OneTimeWorkRequestBuilder<NotificationCancelWorker>()
            .setInitialDelay(200L, TimeUnit.MILLISECONDS)
            .setInputData(uploadingNotificationId)
            .addTag(WorkManagerHelper.WorkerType.NOTIFICATION_CANCEL.workerClassName).build()
        WorkManagerHelper.INSTANCE.enqueueWorker(
            workRequest,
            applicationContext,
            WorkManagerHelper.WorkerType.NOTIFICATION_CANCEL.name,
            false,
            null,
            null
        )
        // The work is queued before the superclass stop runs.
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends the EventBus registration that onStart began.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The activity is passed as the context for the analytics call.
     */
    private fun logEvent(event: BaseEvent) {
        Analytics.trackEvent(event, this)
    }

}
