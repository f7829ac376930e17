/*
 * Feeds the video-player screen through LiveData. Player data and errors go to operationResult,
 * entity details go to entityDetailsResult, and the progress flag is held in progressFlag. The
 * times passed to recordStart and recordEnd go to galbeLixRepo, and postGalbeLix later sends them.
 * If that send throws, the same arguments go to saveGalbeLix, and the times are cleared only after
 * one of the two succeeds. Completion notices go to lessonRepo, and their failures are dropped
 * silently.
 */
package videoplayer2

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.common.OneShotEvent
import app.errors.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.videoPlayer.VideoPlayerBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository
import com.dornerio.tbapp.repo.repositories.GalbeLixRepo
import com.dornerio.tbapp.repo.repositories.VideoPlayerRepo


import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoPlayerViewModel(
    private val repo: VideoPlayerRepo,
    private val lessonRepo: IxbeVexModulesRepository, application: Application
) : AndroidViewModel(application) {

    /**
     * Built here rather than injected, so every recording, post and clear in this ViewModel uses
     * this one instance.
     */
    private val galbeLixRepo = GalbeLixRepo()

    val operationResult = MutableLiveData<RequestResult<Any>>()
    private val entityDetailsResult = MutableLiveData<RequestResult<CourseModuleResponse>>()

    fun getEntityDetailsLiveData(): LiveData<RequestResult<CourseModuleResponse>> {
        return entityDetailsResult
    }

    fun getEntityDetails(videoId: String, parentId: String, parentType: String, lessonId: String) {
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        entityDetailsResult.value = RequestResult.Loading(null)
        viewModelScope.launch {
            entityDetailsResult.value = try {
                val response = galbeLixRepo.getEntityDetails(
                    videoId, parentId, parentType, lessonId
                )
                // A null response, or one whose success is false, becomes an Error wrapping a
                // newly created Exception rather than a Success.
                if (response != null && response.success) {
                    RequestResult.Success(response)
                } else {
                    RequestResult.Error(Exception(""))
                }
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
        }
    }

    val progressFlag = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Connectivity is checked first, and when offline no repository call is made. Any Exception
     * thrown by initVideoPlayerData also ends up as an Error on operationResult.
     */
    fun init(videoPlayerBundle: VideoPlayerBundle) {
        viewModelScope.launch {
            try {
                if (NetworkUtils.isOnline(getApplication())) {
                    initVideoPlayerData(videoPlayerBundle)
                } else {
                    val e = Throwable("No internet connection")
                    operationResult.value =
                        RequestResult.Error(e)
                }
            } catch (e: Exception) {
                operationResult.value = RequestResult.Error(e)
            }
        }
    }

    fun notifyModuleCompletion(
        courseID: String,
        moduleId: String?,
        status: String,
        type:String?,
        lessonId:String?
    ) {
        viewModelScope.launch {
            try {
                val studentId = lessonRepo.getStudentId()
                // Only a type equal to "class" takes the module path. Any other value, null
                // included, takes the entity path, where a null from the !! operators throws and
                // is caught by the empty catch below.
                if (type == "class"){
                    lessonRepo.notifyModuleCompletionAsync(courseID, studentId, status, moduleId!!)
                }else {
                    lessonRepo.notifyLessonEntityCompletion(lessonId!!, status, moduleId!!, courseID,type!!)
                }

            } catch (e: Exception) {
            }
        }
    }

    fun recordStart(time: Long?) {
        galbeLixRepo.onVideoStart(time)
    }

    fun recordEnd(time: Long?) {
        galbeLixRepo.onVideoStop(time)
    }

    fun postGalbeLix(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ) {
        // Runs in GlobalScope, so the post is not cancelled when the ViewModel is cleared.
        GlobalScope.launch {
            try {
                galbeLixRepo.postGalbeLix(
                    classId, moduleId,
                    lessonId, parentId, parentType
                )
                // Reached only if the post returns without throwing; otherwise the times are kept
                // for postCompletion.
                galbeLixRepo.clearTimes()
            } catch (exc: Exception) {
                exc.printStackTrace()
                postCompletion(classId, moduleId, lessonId, parentId, parentType)
            }
        }

    }

    private fun postCompletion(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ) {
        // If saveGalbeLix returns null, the safe calls skip the subscription and the times stay
        // uncleared. Otherwise the work runs on the io scheduler and clearTimes runs on the main
        // thread.
        galbeLixRepo.saveGalbeLix(classId, moduleId, lessonId, parentId, parentType)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                galbeLixRepo.clearTimes()
            },
                {
                    // errors are ignored
                })
    }

    private suspend fun initVideoPlayerData(videoPlayerBundle: VideoPlayerBundle) {
        val data = repo.getPlayerData(videoPlayerBundle)
        // Assigning value needs the main thread; viewModelScope dispatches on Dispatchers.Main, so
        // the line after the suspend call runs there.
        operationResult.value = RequestResult.Success(data)
    }

    fun setProgressFlag(flag: Boolean) {
        // Each call wraps the flag in a new OneShotEvent.
        progressFlag.value = OneShotEvent(flag)
    }
}
