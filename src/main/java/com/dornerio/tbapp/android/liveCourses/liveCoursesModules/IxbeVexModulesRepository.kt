/*
 * Fetches course module data, class progress and stream tokens through a Retrofit service, and
 * builds signed live-stream URLs. Most methods pass straight through to ModulesService and return
 * its RxJava Single or suspend result unchanged. getModules is the only method that combines two
 * sources: it zips the stored progress from ClassProgressRepo with the class-progress entities.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules

import android.content.Context
import android.net.Uri
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities
import com.dornerio.tbapp.model.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.model.ixbeVex.videoModule.LiveStreamTokenData
import com.dornerio.tbapp.model.ixbeVex.videoModule.TokenObject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.withContext

class IxbeVexModulesRepository(context: Context) : BaseRepo() {
    private var modulesService: ModulesService = retrofit.create(ModulesService::class.java)
    private val purchaseHelper = ClassProgressRepo()

    fun getCourseEntities(id: String, courseId: String): Single<IxbeVexEntities> {
        return modulesService.getCourseEntities(id, courseId)
    }

    /**
     * Runs the service call on the base class's ioDispatcher and suspends the caller until it
     * returns; an exception thrown by the call propagates to the caller.
     */
    suspend fun getLiveStreamToken(): TokenObject = withContext(ioDispatcher) {
        modulesService.getLiveStreamToken()
    }

    fun getStreamToken(): Single<TokenObject> {
        return modulesService.getStreamToken()
    }

    fun getClassProgress(id: String): Single<IxbeVexEntities> {
        return modulesService.getClassProgress(id)
    }

    /**
     * Appends timestamp, clientId and token as query parameters and keeps any query already on the
     * URL; Uri.Builder encodes each value. For example, a.m3u8 with timestamp 100, clientId 7 and
     * token t becomes a.m3u8?timestamp=100&clientId=7&token=t.
     */
    fun buildLiveStreamUrl(m3u8Url: String, liveStreamTokenObject: LiveStreamTokenData): String {
        return Uri.parse(m3u8Url)
            .buildUpon()
            .appendQueryParameter("timestamp", liveStreamTokenObject.timestamp.toString())
            .appendQueryParameter("clientId", liveStreamTokenObject.clientId.toString())
            .appendQueryParameter("token", liveStreamTokenObject.token)
            .build()
            .toString()
    }

    fun updateModuleStatus(
        productId: String,
        studentId: String,
        status: String,
        moduleId: String
    ): Single<ModuleUpdate> {
        return modulesService.updateModuleStatus(productId, studentId, status, moduleId)
    }

    // Combines the stored watch progress with the fetched entities
    fun getModules(id: String, courseId: String): Single<IxbeVexEntities> {
        // Both sources are subscribed on the io scheduler so they run in parallel; zip emits only
        // after both succeed and fails if either fails. The entities object is changed in place
        // and returned, so its watchProgress carries the stored value.
        return Single.zip(
            purchaseHelper.getProgress(courseId, id).subscribeOn(Schedulers.io()),
            getClassProgress(id).subscribeOn(Schedulers.io()),
            { watchProgress: Long, modules: IxbeVexEntities ->
                modules.apply {
                    this.data.entity.watchProgress = watchProgress
                }
            }
        )
    }
}
