/*
 * Loads an exam's preparation videos and articles at the same time and flattens them into one
 * mixed list of section titles, items and view-all markers for display. Each full source list is
 * kept in a field so the view model can later expand a section through getVideoItems or
 * getArticleItems. A fetch that returns no videos or no articles leaves that field's previous list
 * in place.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.preparation

import app.api2.ExamService
import com.dornerio.tbapp.models.exam.examScreen.PrepArticles
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.util.ExamScreenUtil
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PreparationRepo : BaseRepo() {
    private val examService = retrofit.create(ExamService::class.java)

    /**
     * Full video list from the last fetch that had videos; it stays null until one arrives and is
     * used to expand the type 0 view-all entry.
     */
    private var videoItems: MutableList<Any>? = null
    private var articleItems: MutableList<Any>? = null

    /**
     * Both requests run concurrently on ioDispatcher, and each turns its own exception into null.
     * One failing source still yields the other's section, and two failures give an empty list.
     */
    suspend fun fetchPreparationList(examId: String): List<Any> = withContext(ioDispatcher) {
        val videos = async { try { examService.getPrepStrategyVideos(examId) } catch (e: Exception) { null } }
        val article = async { try { examService.getPrepArticles(examId) } catch (e: Exception) { null } }
        buildPreparationItems(videos.await(), article.await())
    }

    private fun buildPreparationItems(
        videos: PopularVideosResponse?,
        articles: BaseResponse<PrepArticles>?
    ): List<Any> {
        val finalList = mutableListOf<Any>()
        // A missing response, missing data or empty list adds nothing, so that section and its
        // title are left out entirely.
        videos?.data?.videos?.let { videos ->
            if (videos.isNotEmpty()) {
                videoItems = videos.toMutableList()
                finalList.add(TestSeriesExploreSectionTitle(R.string.prep_strategy_videos))
                // The boolean result of transferBatch decides whether a view-all marker follows
                // this section.
                val addViewAll = ExamScreenUtil.Companion.transferBatch(null, finalList, videoItems)
                // View-all type 0 expands the videos section
                if (addViewAll) finalList.add(ViewAllModel(type = 0))
            }
        }
        articles?.data?.articles?.let { articles ->
            if (articles.isNotEmpty()) {
                articleItems = articles.toMutableList()
                finalList.add(TestSeriesExploreSectionTitle(R.string.read_prep_strategy))
                val addViewAll = ExamScreenUtil.Companion.transferBatch(null, finalList, articleItems)
                // View-all type 1 expands the articles section
                if (addViewAll) finalList.add(ViewAllModel(type = 1))
            }
        }
        return finalList
    }

    fun getExamService(): ExamService = examService

    fun getVideoItems() = videoItems
    fun getArticleItems() = articleItems
}
