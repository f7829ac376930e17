/*
 * Runs background sync work that sends locally stored data to the server and clears what was sent.
 * doWork launches a coroutine on the IO dispatcher that syncs video progress first, then reported
 * issues, then unsynced test answers, and it returns success after launching it. Video modules
 * stream one at a time through a blocking sync call, and each module whose post yields a response
 * is deleted from local storage. Errors are caught at each step and for each item, so one failing
 * post does not reach the worker's result.
 */
package com.dornerio.tbapp.network.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dornerio.tbapp.db.VideoModule
import com.dornerio.tbapp.models.misc.GalbeLixResponse
import com.dornerio.tbapp.repo.repositories.ReportVideoRepo
import com.dornerio.tbapp.repo.repositories.TestAttemptRepo
import com.dornerio.tbapp.repo.repositories.GalbeLixRepo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.dornerio.tbapp.database.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkChangeWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    var galbeLixRepo: GalbeLixRepo = GalbeLixRepo()
    var reportVideoRepo: ReportVideoRepo = ReportVideoRepo()
    var testAttemptRepo: TestAttemptRepo = TestAttemptRepo()

    /**
     * Holds the video sync subscription and is created on first use in observeVideoProgress.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Posts offline issue reports only when the repo says some exist. Any exception from the post
     * is swallowed, so the caller goes on to the question sync.
     */
    private suspend fun postReportedIssues(reportVideoRepo: ReportVideoRepo) {
        if (reportVideoRepo.hasReportedIssues()) {
            withContext(Dispatchers.IO) {
                try {
                    reportVideoRepo.postReportedOfflineIssues()
                } catch (e: Exception) {
                }
            }
        }
    }

    private suspend fun postUnSyncedQuestionResponses(repo: TestAttemptRepo) {
        if (!repo.hasTestQuestions()) return

        // The tests that still have stored answers, each once.
        val unSyncedResponses = AppDatabase.getInstance().getTestQuestionDao().getAllTestQuestions()?.map { it.testId }?.distinct()

        // A null list from the DAO or no stored answers ends this step with nothing posted.
        if (unSyncedResponses.isNullOrEmpty()) return

        // Each test id is posted on its own, and a failure is swallowed. For stored answers with
        // test ids 3, 3 and 5, the loop posts 3 and then 5, even if 3 fails.
        for (attempt in unSyncedResponses) {
            try {
                repo.postUnSyncedQuestions(attempt)
            } catch (e: Exception) {
            }
        }
    }

    private fun observeVideoProgress(galbeLixRepo: GalbeLixRepo) {
        // concatMapMaybe maps the modules one after another, so each blocking sync finishes before
        // the next one starts. Stream errors and completion are ignored.
        val subscription = Observable.fromIterable(galbeLixRepo.getAllModules())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.concatMapMaybe { videoModule -> Maybe.fromCallable { mapVideoModule(galbeLixRepo, videoModule) } }
            ?.subscribe({ response ->
                if (response != null) {
                    saveVideoModule(response, galbeLixRepo)
                }
            }, {

            }, {

            })
        subscription?.let { disposables.add(it) }
    }

    override suspend fun doWork(): Result {

        val context = CoroutineScope(Dispatchers.IO)

        context.launch {

            // If the video or issue step throws, the launch ends here and the question sync is
            // skipped.
            try {
                observeVideoProgress(galbeLixRepo)
                postReportedIssues(reportVideoRepo)
            } catch (e: Exception) {
                return@launch
            }

            try {
                postUnSyncedQuestionResponses(testAttemptRepo)
            } catch (e: Exception) {

            }
        }

        return Result.success()
    }

    private fun mapVideoModule(
        galbeLixRepo: GalbeLixRepo,
        videoModule: VideoModule
    ): GalbeLixResponse? {
        var galbeLixResponse: GalbeLixResponse? = null
        try {
            // Modules with no progress entries are not posted and map to null, which
            // Maybe.fromCallable turns into no item, so the stream goes on to the next module.
            if (videoModule.videoProgressList.isNotEmpty()) {
                galbeLixResponse =
                    galbeLixRepo.syncVideoModule(videoModule).blockingGet()
                // The posted module is attached to the response so the save step can clear the
                // same local record.
                galbeLixResponse.videoModule = videoModule
            }
        } catch (e: Exception) {
        }
        return galbeLixResponse
    }

    private fun saveVideoModule(
        galbeLixResponse: GalbeLixResponse,
        galbeLixRepo: GalbeLixRepo
    ) {
        // Removes the local record that mapVideoModule attached to the response.
        galbeLixRepo.deleteVideoModule(galbeLixResponse.videoModule)
    }
}
