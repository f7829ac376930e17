/*
 * Wraps a Retrofit-built LiveClassApi for live-class content: it fetches entities and notes,
 * reports lesson and module completion, marks notes read, posts PDF viewing time and signs
 * live-stream URLs with a token. Suspend methods move to the inherited ioDispatcher before calling
 * the service, while Single-returning methods pass the Rx stream back to the caller unchanged.
 * Notes fetched through getNotesForNonCourseEntity go through prepareModuleDetails. That method
 * fills either the external link list or the PDF list on the response entity, using two helpers
 * that give each card a background chosen by its position.
 */
package com.dornerio.tbapp.repo.repositories

import android.net.Uri
import com.dornerio.tbapp.models.PdfViewerScreenDurationResponseBody
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.course.ReadNoteRequest
import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.models.ixbeVex.videoModule.LiveStreamTokenData
import com.dornerio.tbapp.models.ixbeVex.videoModule.TokenObject
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.R
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import app.api2.LiveClassApi

class IxbeVexModulesRepository : BaseRepo() {
    /**
     * Created from the retrofit instance inherited from BaseRepo when the repository is
     * constructed; as a var it can be swapped afterwards.
     */
    var modulesService: LiveClassApi = retrofit.create(LiveClassApi::class.java)
    val classProgressRepository = ClassProgressRepo()
    val testSeriesRepository = TestSeriesRepo()

    fun buildLiveStreamUrl(m3u8Url: String, liveStreamTokenObject: LiveStreamTokenData): String {
        val uri = Uri.parse(m3u8Url)
        val newUri = uri.buildUpon()
            .appendQueryParameter("timestamp", liveStreamTokenObject.timestamp.toString())
            .appendQueryParameter("clientId", liveStreamTokenObject.clientId.toString())
            .appendQueryParameter("token", liveStreamTokenObject.token)
            .build()
        return newUri.toString()
    }

    fun getStudentId(): String = AppPreferences.getUserId()

    fun getIxbeVexEntities(
        id: String,
        courseId: String,
    ): Single<IxbeVexEntities> = modulesService.getDemoEntities(id, courseId)

    /**
     * Any exception from the service call is rethrown to the caller's coroutine after the switch
     * to ioDispatcher.
     */
    suspend fun notifyLessonEntityCompletion(
        subjectId: String,
        courseId: String,
        studentId: String?,
        lessonName: String?,
        moduleName: String?
    ): ModuleUpdate = withContext(ioDispatcher) {
        modulesService.submitLessonSummary(subjectId, courseId, studentId, moduleName, lessonName)
    }

    fun notifyModuleCompletion(
        productId: String,
        studentId: String,
        status: String,
        moduleId: String
    ): Single<ModuleUpdate> =
        modulesService.submitModuleStatus(productId, studentId, status, moduleId)

    suspend fun notifyModuleCompletionAsync(
        subjectId: String,
        courseId: String,
        studentId: String,
        moduleName: String
    ): ModuleUpdate =
        withContext(ioDispatcher) {
            modulesService.submitModuleStatusSuspend(subjectId, courseId, studentId, moduleName)
        }

    suspend fun getLiveStreamToken(): TokenObject = withContext(ioDispatcher) {
        return@withContext modulesService.getLivestreamToken()
    }

    suspend fun getNotesForNonCourseEntity(
        productId: String,
        entityType: String,
        entityId: String,
        subjectId: String,
    ): CourseModuleDetailsData = withContext(ioDispatcher) {
        // The fetch is awaited before prepareModuleDetails runs, so styling always sees the
        // complete response.
        val notes = async {
            modulesService.getNoteModule(productId, entityType, entityId, subjectId)
        }
        prepareModuleDetails(notes.await())
    }

    /**
     * Mutates response.data.entity in place and returns the same data object. When hasAccess is
     * false or null, neither list is set. When isExternal is null, the resourceUrls branch is
     * taken.
     */
    fun prepareModuleDetails(response: CourseModuleResponse): CourseModuleDetailsData {
        if (response.data.hasAccess == true) {
            if (response.data.entity.isExternal == true) {
                response.data.entity.externalUrlList = applyExternalCardStyles(response.data.entity.external)
            } else {
                response.data.entity.pdfList = applyPdfCardStyles(response.data.entity.resourceUrls)
            }
        }
        return response.data
    }

    /**
     * Flattens the nested lists in order and keeps only entries with both name and url, so a null
     * input gives an empty list. Backgrounds follow position: with 3 items the result is top,
     * middle and bottom, with 2 it is top and bottom, and with 1 it is fully rounded.
     */
    fun applyPdfCardStyles(resources: List<List<ResourceUrl>>?): MutableList<ResourceUrl> {
        val currentAssets = mutableListOf<ResourceUrl>()

        resources?.forEach {
            it.forEach { resourceUrl ->
                if (resourceUrl.name != null && resourceUrl.url != null) {
                    currentAssets.add(resourceUrl)
                }
            }
        }

        if (currentAssets.size >= 2) {
            // Each step replaces an element by index without changing the list size, so the loop
            // still visits every index from 0 to size-1.
            currentAssets.forEachIndexed { index, _ ->
                when (index) {
                    // Index 0 is matched first, so with exactly two items index 1 falls into the
                    // size-1 branch and gets the bottom style.
                    0 -> {
                        currentAssets[0] = currentAssets.first().copy(
                            background = com.dornerio.tbapp.resource_module.R.attr.bg_test_card_top_rounded_14dp
                        )
                    }

                    currentAssets.size - 1 -> {
                        currentAssets[currentAssets.size - 1] = currentAssets.last().copy(
                            background = com.dornerio.tbapp.resource_module.R.attr.bg_test_card_bottom_rounded_14dp
                        )
                    }

                    else -> {
                        currentAssets[index] = currentAssets[index].copy(
                            background = com.dornerio.tbapp.resource_module.R.attr.bg_test_card_middle
                        )
                    }
                }
            }
        } else if (currentAssets.size == 1) {
            currentAssets[0] =
                currentAssets.first().copy(background = com.dornerio.tbapp.resource_module.R.attr.bg_rounded_14dp)
        }
        return currentAssets
    }


    /**
     * Uses the same positional rules as applyPdfCardStyles, but keeps only entries with both
     * linkText and link, and takes its attributes from this module's R instead of
     * resource_module's R.
     */
    fun applyExternalCardStyles(resources: List<ExternalResource>?): MutableList<ExternalResource> {
        val currentAssets = mutableListOf<ExternalResource>()

        resources?.forEach {
            if (it.linkText != null && it.link != null) {
                currentAssets.add(it)
            }
        }

        if (currentAssets.size >= 2) {
            currentAssets.forEachIndexed { index, _ ->
                when (index) {
                    0 -> {
                        currentAssets[0] = currentAssets.first().copy(
                            background = R.attr.bg_test_card_top_rounded_14dp
                        )
                    }

                    currentAssets.size - 1 -> {
                        currentAssets[currentAssets.size - 1] = currentAssets.last().copy(
                            background = R.attr.bg_test_card_bottom_rounded_14dp
                        )
                    }

                    else -> {
                        currentAssets[index] = currentAssets[index].copy(
                            background = R.attr.bg_test_card_middle
                        )
                    }
                }
            }
        } else if (currentAssets.size == 1) {
            currentAssets[0] =
                currentAssets.first().copy(background = R.attr.bg_rounded_14dp)
        }
        return currentAssets
    }

    /**
     * Sends the note's id with its parent id and type, and returns the service's response body on
     * ioDispatcher.
     */
    suspend fun readNotesPdf(note: ReadNoteRequest): PostResponseBody = withContext(ioDispatcher) {
        async {
            modulesService.markNoteRead(note.notesId, note.parentId, note.parentType)
        }.await()
    }

    /**
     * Passes the body straight to syncNotes; any failure surfaces as an exception from this
     * suspend call.
     */
    suspend fun postPDFViewerScreenTimeDuration(body: PdfViewerScreenDurationResponseBody): PostResponseBody =
        withContext(ioDispatcher) {
            async {
                modulesService.syncNotes(body)
            }.await()
        }
}
