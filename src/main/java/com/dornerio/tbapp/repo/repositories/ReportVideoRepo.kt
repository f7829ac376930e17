/*
 * Sends video issue reports that were saved locally to the server and then deletes them. Each
 * stored issue is keyed by module id. For each one, its screenshots are uploaded first, and the
 * returned URLs go into a report body. The report is then posted, and the local row is removed
 * only after that post succeeds. Network calls go through StudentsRepo on the ioDispatcher
 * inherited from BaseRepo.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.rating.ReportIssue
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportBody
import com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportResponse.PostReportResponse
import com.dornerio.tbapp.models.courseVideo.reportVideo.ProductTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.util.ImageUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class ReportVideoRepo : BaseRepo() {

    private val studentsRepo = StudentsRepo()
    private val reportIssueDao = AppDatabase.getInstance().reportIssueDao

    /**
     * Reads every stored issue synchronously on the calling thread and returns their module ids in
     * the order the DAO gives them.
     */
    fun collectModuleIds(): List<String> {
        val issueList = reportIssueDao.getAll()
        val moduleIdList = ArrayList<String>()
        for (issue in issueList) {
            moduleIdList.add(issue.moduleId)
        }
        return moduleIdList
    }

    fun hasReportedIssues(): Boolean {
        return collectModuleIds().isNotEmpty()
    }

    /**
     * Later ids are fetched again from the DAO by module id, so rows deleted mid-loop are not the
     * ones still being read.
     */
    suspend fun postReportedOfflineIssues() {
        for (moduleId in collectModuleIds()) {
            var imagePaths: List<String> = emptyList()
            try {
                imagePaths = withContext(ioDispatcher) {
                    uploadScreenshotsAndGetPaths(moduleId)
                }
            } catch (e: Exception) {
                return
            }
            val postReportBody = buildPostReportBody(
                reportIssueDao.getByModuleId(moduleId),
                imagePaths
            )
            val postReportResponse = try {
                withContext(ioDispatcher) {
                    postVideoReportWithoutListener(postReportBody)
                }
            } catch (ex: Exception) {
                continue
            }

            try {
                // Deletes the local row, and any exception from it is swallowed so the remaining
                // ids are still handled.
                onReportPosted(postReportResponse, moduleId)
            } catch (ignored: Exception) { }
        }
    }

    suspend fun uploadScreenshotsAndGetPaths(moduleId: String): List<String> {
        val list = arrayListOf<String>()
        val reportIssue = reportIssueDao.getByModuleId(moduleId)

        // When checkedList is null or empty, no screenshots are uploaded even if some are stored.
        if (reportIssue.checkedList.isNullOrEmpty()) {
            return list
        }

        if (reportIssue.screenshotList == null || reportIssue.screenshotList.isEmpty()) {
            return list
        }

        // Screenshots are uploaded one at a time. A failed upload is dropped, so three screenshots
        // with one failure give two URLs. createImagePart sits outside the try, so its exceptions
        // reach the caller.
        for (img in reportIssue.screenshotList) {
            val imageBody = ImageUtil.createImagePart(img)
            try {
                val imageUploadResponse = withContext(ioDispatcher) {
                    uploadScreenshot(
                        imageBody
                    )
                }
                list.add(imageUploadResponse.imageUrl.url)
                val url = imageUploadResponse.imageUrl.url
            } catch (e: Exception) { }
        }
        return list
    }

    fun removeReportedIssue(moduleId: String) {
        reportIssueDao.deleteByModuleId(moduleId)
    }

    fun buildPostReportBody(
        reportIssue: ReportIssue,
        imagePaths: List<String>
    ): PostReportBody {
        // The report type is always the literal "video".
        return PostReportBody(
            reportIssue.moduleId,
            "video",
            reportIssue.text,
            imagePaths,
            reportIssue.isThroughout,
            reportIssue.checkedList,
            reportIssue.timestamp,
            reportIssue.courseId,
            createProductTitles(reportIssue.courseName)
        )
    }

    fun createProductTitles(courseName: String?): ArrayList<ProductTitle> {
        val productTitles = ArrayList<ProductTitle>()
        // Builds a single title under the key "English", and a null course name becomes an empty
        // string.
        productTitles.add(ProductTitle("English", courseName ?: ""))
        return productTitles
    }

    fun onReportPosted(
        postReportResponse: PostReportResponse,
        moduleId: String
    ) {
        removeReportedIssue(moduleId)
    }

    suspend fun postVideoReport(postReportBody: PostReportBody): PostReportResponse {
        // Awaiting the async block straight away gives the same result as calling postReport
        // directly inside this context.
        return withContext(ioDispatcher) {
            async {
                studentsRepo.postReport(postReportBody)
            }.await()
        }
    }

    suspend fun postVideoReportWithoutListener(postReportBody: PostReportBody): PostReportResponse {
        return withContext(ioDispatcher) {
            async {
                studentsRepo.postReport(postReportBody)
            }.await()
        }
    }

    suspend fun uploadScreenshot(image: MultipartBody.Part): UploadImageResponse {
        return withContext(ioDispatcher) {
            async {
                studentsRepo.uploadImage(image)
            }.await()
        }
    }
}
