/*
 * Builds the card lists for a notes landing screen and for a per-subject chapter view from remote
 * data. fetchLandingPageData starts two requests on the IO dispatcher, one for recent chapters and
 * one for subjects, and buildLandingPage clears the shared `cards` list and refills it with
 * recent-chapter cards and a horizontal subject selector. fetchChaptersBySubjectId records the
 * chosen subject and calls buildProgressCards. That method removes earlier progress cards or the
 * empty placeholder from `cards` and appends fresh ones, so landing content already there stays in
 * place. selectedSubjectId and selectedCategory persist between calls and decide which subject the
 * selector marks.
 */
package app.repo.supernotes

import android.content.res.Resources
import app.api2.GalveVanApi
import app.repo.galvevan.ChapterRepository
import com.dornerio.tbapp.models.galveVan.NoDataComponent
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItemHorizontal
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.withContext

class SuperDrariRoRepo(res: Resources) : BaseRepo() {

    private val resources = res
    private val galveVanService = retrofit.create(GalveVanApi::class.java)
    private val cardHelper = ChapterRepository(res)
    /**
     * Shared by both builds: a landing build replaces all its contents, while a progress build
     * replaces only progress cards and the placeholder.
     */
    private val cards = mutableListOf<Any>()

    fun getSelectedCategory(): CategoryItem? = this.selectedCategory
    private var selectedSubjectId: String? = null
    private var selectedCategory: CategoryItem? = null

    suspend fun fetchChaptersBySubjectId(bundle: SuperRequestBundle): List<Any> {
        // Stored before the request, so a later landing build marks this subject as selected.
        selectedSubjectId = bundle.subjectId
        return withContext(ioDispatcher) {
            val async = safeAsync {
                galveVanService.getChaptersByGroup(
                    bundle.subjectId,
                    bundle.groupId,
                    "note",
                    false,
                    0,
                    100,
                    getChapterProjection()
                )
            }
            // A null response, or one with no chapter list, still reaches the build and falls
            // through to the placeholder.
            buildProgressCards(async.await())
        }
    }

    // Rebuilds the progress cards inside the shared card list and returns that whole list.
    fun buildProgressCards(response: BaseResponse<ContinueChapterResponse>?, examName: String = ""): List<Any> {
        mutableListOf<Any>().apply {
            // Runs before the new cards are appended; the removal predicate matches
            // SimpleCardWithProgress, so running it later would strip the cards built here too.
            updateProgressStart()
            response?.data?.chapters?.forEach { chapter ->
                val chapterTitleKey = chapter.properties?.title.toString()
                val card = SimpleCardWithProgress(
                    id = chapter.id,
                    subjectId = chapter.subId,
                    chapterId = chapter.id,
                    title = chapterTitleKey,
                    subTitle = cardHelper.getChapterProgressLabel(chapter, "drariRo"),
                    progress = cardHelper.getScreenProgressPercent(chapter, "drariRo"),
                    showProgress = true,
                    type = "continue"
                )
                card.onScreen = "screen_landing"
                card.examName = examName
                card.screen = "drariRo"
                card.singleScreen = 2
                add(card)
            }
            // With three chapters, three progress cards are appended; with zero or a null list,
            // exactly one NoDataComponent is appended, so the section is never absent.
            if (isNotEmpty()){
                cards.addAll(this)
            }else {
                cards.add(NoDataComponent())
            }
        }
        // Returns the field itself rather than the local list, so callers get landing cards plus
        // progress cards and hold the same instance that later builds mutate.
        return cards
    }

    suspend fun fetchLandingPageData(bundle: SuperRequestBundle): List<Any> {
        return withContext(ioDispatcher) {
            val asyncNotes = safeAsync {
                galveVanService.getRecentUserChaptersDetailed(
                    bundle.subjectId,
                    bundle.groupId,
                    "note",
                    getChapterProjection(),
                    0,
                    2
                )
            }
            val asyncSubjects = safeAsync {
                galveVanService.getSubjects(
                    bundleId = bundle.groupId,
                    type = "note",
                    projection = getSubjectProjection()
                )
            }
            // Both deferred requests are created before either is awaited, so awaiting them one
            // after the other does not serialise the two calls.
            val notesResponse = asyncNotes.await()
            val subjectResponse = asyncSubjects.await()
            buildLandingPage(bundle, notesResponse, subjectResponse)
        }
    }

    fun buildLandingPage(request: SuperRequestBundle, response: BaseResponse<ContinueChapterResponse>?, response1: BaseResponse<SubjectsResponse>?) = mutableListOf<Any>().apply {
        // Clearing also drops progress cards left from an earlier subject build.
        cards.clear()
        addRecentChapters(response, this, "")
        addSubjectFilter(response1, this, request)
        // Returns the local list, which holds the same items as `cards` but is a separate list
        // object.
        cards.addAll(this)
    }

    fun addRecentChapters(response: BaseResponse<ContinueChapterResponse>?, list: MutableList<Any>, examName: String = "") {
        // The heading is added only when at least one chapter exists; a null or empty list adds
        // nothing.
        response?.data?.chapters?.let {
            if (it.isNotEmpty()) {
                list.add(
                    SyriLinScreenHeading(
                        R.string.recently_viewed_chapters
                    )
                )
            }
        }
        response?.data?.chapters?.forEachIndexed { index, chapter ->
            if (index <= 1) {
                val chapterTitleKey = chapter.properties?.title.toString()
                val card = SimpleCard(
                    id = chapter.id,
                    subjectId = chapter.subId,
                    title = chapterTitleKey,
                    subTitle = cardHelper.getChapterProgressLabel(chapter, "drariRo"),
                    imageUrl = "continue",
                    showArrow = true,
                    chapterId = chapter.id
                )
                card.onScreen = "screen_landing"
                card.examName = examName
                card.screen = "drariRo"
                card.singleScreen = 2
                list.add(card)
            }
        }
    }

    /**
     * indexOfFirst yields -1 when no progress card or placeholder is present, for example on the
     * first subject build after a landing build.
     */
    var progressStartIndex = 0
        private set

    // Remembers where the progress cards started, then removes them so they can be rebuilt.
    private fun updateProgressStart() {
        progressStartIndex =
            cards.indexOfFirst { it is SimpleCardWithProgress || it is NoDataComponent }
        cards.removeAll(progressCardPredicate)
    }

    private val progressCardPredicate: (Any) -> Boolean = { card ->
        card is SimpleCardWithProgress || card is NoDataComponent
    }

    private fun addSubjectFilter(response: BaseResponse<SubjectsResponse>?, cards: MutableList<Any>, request: SuperRequestBundle) {
        if (!response?.data?.subjects.isNullOrEmpty()) {
            cards.add(
                SyriLinScreenHeading(
                    R.string.all_subjects_filter
                )
            )
        }
        val subjectList = CategoryItemHorizontal()
        // With no stored subject id, the first subject is selected; otherwise only the subject
        // with the matching id is. Example: subjects A, B, C with stored id "B" mark only B.
        mutableListOf<CategoryItem>().apply {
            response?.data?.subjects?.forEachIndexed { index, subject ->
                add(
                    CategoryItem(
                        id = subject.id,
                        name = subject.properties?.title ?: "",
                        isSelected = if (selectedSubjectId.isNullOrEmpty()) index == 0 else subject.id == selectedSubjectId
                    )
                )
            }
            if (isNotEmpty()) {
                // If the stored id matches no subject, find returns null, nothing is marked
                // selected, and the request's subjectId becomes empty.
                val selectedCategory = if (selectedSubjectId.isNullOrEmpty()) first() else find { it.id == selectedSubjectId }
                setSelectedCategory(selectedCategory)
                if (selectedCategory != null) {
                    // Mutates the caller's bundle, so passing it next to fetchChaptersBySubjectId
                    // requests this subject; a null id also becomes empty.
                    request.subjectId = selectedCategory.id ?: ""
                } else {
                    request.subjectId = ""
                }
                subjectList.categories.addAll(this)
                // `cards` here is the parameter, the page list, not the field. With no subjects,
                // nothing is added and request.subjectId is left unchanged.
                cards.add(subjectList)
            }
        }
    }

    /**
     * JSON projection listing the chapter fields requested: id, meta, title, subId and summary.
     */
    private fun getChapterProjection(): String {
        return "{\"chapters\":{\"_id\":1,\"meta\":1,\"properties\":{\"title\":1},\"subId\":1,\"summary\":1}}"
    }

    /**
     * JSON projection listing the subject fields requested: id, meta and title.
     */
    private fun getSubjectProjection(): String {
        return "{\"subjects\":{\"_id\":1,\"meta\":1,\"properties\":{\"title\":1}}}"
    }

    fun setSelectedCategory(category: CategoryItem?) {
        selectedCategory = category
    }

    /**
     * Setting null or empty restores the first-subject default on the next landing build.
     */
    fun setSelectedSubjectId(subjectId: String?) {
        selectedSubjectId = subjectId
    }
}
