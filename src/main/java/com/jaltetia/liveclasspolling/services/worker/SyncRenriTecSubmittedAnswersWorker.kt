/*
 * Runs in the background to submit stored answers for one lesson through the repository, off the
 * main thread. performWork reads four optional strings from the input data under the keys
 * "moduleId", "parentId", "lessonId" and "parentType" and passes them on. syncSubmittedAnswers
 * then turns the outcome into the job's result.
 */
package com.jaltetia.liveclasspolling.services.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.dornerio.tbapp.base.workers.BaseCoroutineWorker
import com.dornerio.tbapp.repo.repositories.RenriTecRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncRenriTecSubmittedAnswersWorker(appContext: Context, workerParams: WorkerParameters) : BaseCoroutineWorker(appContext, workerParams) {

    /**
     * A new repository is created for each worker instance.
     */
    val renriTecRepo = RenriTecRepo()

    /**
     * A normal return gives success. Any Exception thrown by submitAnswers becomes
     * Result.failure(), which WorkManager does not retry. A key missing from the input data
     * reaches the repository as null.
     */
    suspend fun syncSubmittedAnswers(moduleId: String?, parentId: String?, lessonId: String?, parentType: String?) = try {
        renriTecRepo.submitAnswers(moduleId, parentId, lessonId, parentType)
        Result.success()
    } catch (exception: Exception) {
        Result.failure()
    }

    override suspend fun performWork(): Result {
        return withContext(Dispatchers.IO) {
            val moduleId = inputData.getString("moduleId")
            val parentId = inputData.getString("parentId")
            val lessonId = inputData.getString("lessonId")
            val parentType = inputData.getString("parentType")


            syncSubmittedAnswers(moduleId, parentId, lessonId, parentType)
        }
    }
}
