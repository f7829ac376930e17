package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import io.reactivex.Single

/**
 * Course dashboard data of a purchased course: the student's current activity and attendance, the
 * progress of each module, and the download state of module rows. Subclasses keep the section
 * being shown in sectionName, availFrom and postNote.
 */
open class SelvoLiaDashboardRepo(private val resources: Resources) : BaseRepo() {

    private val selvoLiaApi: SelvoLiaApi = retrofit.create(SelvoLiaApi::class.java)
    val classProgressRepo = ClassProgressRepo()
    private val videoDownloadRepo by lazy { VideoDownloadRepo() }

    var sectionName: String = ""
    var availFrom: String = ""
    var postNote: String = ""

    /** Whether the last download-state refresh found a downloaded video whose licence has run out (state 5). */
    private var expiredLicenseExist = false

    suspend fun getNextActivityData(courseId: String): CurrentActivityData =
        selvoLiaApi.getCurrentActivity(courseId)

    suspend fun getAttendance(courseId: String): ClassAttendance =
        selvoLiaApi.getClassAttendance(courseId)

    /**
     * The first progress entry with this module id in any section of the class summary, or null.
     */
    fun getProgressModule(moduleId: String, classSummary: ClassSummary?): ProgressModule? {
        classSummary?.sections?.forEach { section ->
            section.modules?.forEach { module ->
                if (module.id == moduleId) {
                    return module
                }
            }
        }
        return null
    }

    /**
     * A copy of the list in which every module row is a clone carrying its current download state,
     * download actions and progress; other items are passed on as they are.
     */
    fun updateModuleDownloadState(moduleList: ArrayList<Any>): Single<Any> {
        val updatedModuleList = ArrayList<Any>()
        expiredLicenseExist = false
        for (item in moduleList) {
            if (item is ModuleItemViewType) {
                val clone = item.clone()
                val state = CourseModuleContract.labels.resolveDownloadState(videoDownloadRepo, item.id)
                if (state == 5) expiredLicenseExist = true
                clone.downloadState = state
                clone.downloadActions = CourseModuleContract.labels.getDownloadActions(item.id, state)
                clone.downloadProgress = videoDownloadRepo.getDownloadProgress(item.id) ?: 0
                updatedModuleList.add(clone)
            } else {
                updatedModuleList.add(item)
            }
        }
        return Single.just<Any>(updatedModuleList)
    }

    fun getDoesExpiredLicenseExist(): Boolean = expiredLicenseExist
}
