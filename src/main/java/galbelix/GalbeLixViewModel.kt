/*
 * Posts lesson progress for a class, module and lesson through the repository, and passes start
 * and end timestamps on to it. postGalbeLix first tries the repository's suspend call on
 * GlobalScope. If that call returns null or throws, it falls back to postProgress, which builds
 * the repository's Rx request, and then calls TBLegacyApplication.triggerUpdate. postProgress
 * passes notifyProgressPosted as the first of two callbacks to that chain.
 */
package galbelix

import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.repo.repositories.GalbeLixRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalbeLixViewModel(
    private val galbeLixRepo: GalbeLixRepo
) : ViewModel() {
    /**
     * Nullable ids are passed on as they are, and every step of the chain uses safe calls, so a
     * null request from postGalbeLixRx sends nothing and runs no callback.
     */
    fun postProgress(
        classId: String?,
        moduleId: String?,
        lessonId: String?,
        parentId: String?,
        parentType: String?
    ) {
        galbeLixRepo.postGalbeLixRx(classId, moduleId, lessonId, parentId, parentType)
            ?.t(yy0.a_2.c())?.n(fy0.a_2.a())?.r(
                {
                    galbeLixRepo.notifyProgressPosted()
                },
                { }
            )
    }

    fun sendStartTime(startTime: Long?) {
        galbeLixRepo.setStartTime(startTime)
    }

    fun sendEndTime(endTime: Long?) {
        galbeLixRepo.setEndTime(endTime)
    }

    fun postGalbeLix(
        classId: String,
        moduleId: String,
        lessonId: String,
        parentId: String,
        parentType: String
    ) {
        // GlobalScope ties this work to the application, not to this ViewModel, so it keeps
        // running after the ViewModel is cleared.
        GlobalScope.launch {
            // Falls back to the Rx request when the call fails or returns no response
            try {
                val response = galbeLixRepo.postGalbeLix(
                    classId,
                    moduleId,
                    lessonId,
                    parentId,
                    parentType
                )
                if (response == null) {
                    postProgress(classId, moduleId, lessonId, parentId, parentType)
                    // triggerUpdate runs as soon as postProgress returns, in both fallback
                    // branches, whatever the Rx request's outcome.
                    TBLegacyApplication.triggerUpdate()
                } else {
                    // Called only when the suspend call returned a response; the fallback
                    // notifies on its own success.
                    galbeLixRepo.notifyProgressPosted()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                postProgress(classId, moduleId, lessonId, parentId, parentType)
                TBLegacyApplication.triggerUpdate()
            }
        }
    }
}
