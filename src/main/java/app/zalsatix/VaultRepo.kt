/*
 * Builds the content of the saved-items vault screen: a search hint and a grid of per-category
 * tiles with count labels on top, and a list of recently saved entries below. getVaultPageData
 * starts four fetches at once on the IO dispatcher (server counts, local downloaded-video count,
 * news card count and recent saved entities) and passes their results to prepareVaultPageData.
 * updateCounts turns the server counts into the public count fields and the private label strings.
 * buildVaultItems then reads those labels, so counts must be applied before the tiles are built.
 * addRecentSavedItems maps each saved entity to a row model chosen by its entityType string.
 */
package app.zalsatix

import android.content.res.Resources
import android.text.TextUtils
import app.api2.SavedItemsApi
import app.config.AppPreferences
import app.config.SavedTestsStore
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.events.EventVaultItemsCount
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemSubTitle
import com.dornerio.tbapp.models.savedItems.vault.ItemType
import com.dornerio.tbapp.models.savedItems.vault.VaultGridParent
import com.dornerio.tbapp.models.savedItems.vault.VaultItem
import com.dornerio.tbapp.models.savedItems.vault.api.VaultCountResponse
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.models.vault.savedNotes.StudentNoteForUserLibrary
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.NewsCardsRepository
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.VideoDownloadHelper
import com.dornerio.tbapp.resource_module.R
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Counts and labels live on the instance and persist between loads, so a load whose count data is
 * null reuses the labels left by the previous load.
 */
class VaultRepo(private val resources: Resources): BaseRepo() {
    private val vaultService = retrofit.create(SavedItemsApi::class.java)
    private val videoDownloadRepo = VideoDownloadRepo()
    /**
     * Used for three things only: building video and lesson subtitles, trimming question titles
     * and turning student notes into rows.
     */
    private val itemMapper = ZalsaTixRepo(resources)
    private val savedItemsRepo = SavedItemsRepo()
    private val newsCardsRepository = NewsCardsRepository()

    /**
     * Written by addVaultGridItems on every load; only that method reads it, to choose the
     * limited-vault branch.
     */
    private var showFullVault = true

    /**
     * Filled by updateCounts; several label setters read these fields rather than their argument,
     * so each field must be assigned before its setter runs.
     */
    var videoCount = 0
    var downloadCount = 0
    var lessonCount = 0
    var questionCount = 0
    var studentNoteCount = 0
    var testCount = 0
    var articleCount = 0
    var newsCount = 0
    var reportedQuestionCount = 0
    var notesCount = 0

    /**
     * Starting labels shown until counts arrive; the ones built from space_ resources join the
     * number without a literal space, the others add one.
     */
    private var videosText = "0 " + resources.getString(R.string.videos)
    private var downloadsText = "0 " + resources.getString(R.string.videos)
    private var lessonsText = "0" + resources.getString(R.string.space_lessons)
    private var questionsText = "0" + resources.getString(R.string.space_questions)
    private var calneLinText = "0" + resources.getString(R.string.space_questions)
    private var newsText = "0 " + resources.getString(R.string.news)
    private var classNotesText = "0 " + resources.getString(R.string.notes)
    private var drariRoText = "0 " + resources.getString(R.string.notes)
    private var testsText = "0" + resources.getString(R.string.space_test)
    private var articlesText = "0 " + resources.getString(R.string.articles_title)

    // Functions for vault page get data for paged items

    fun getItemCountByType(vaultItems: ArrayList<EventVaultItemsCount.VaultItemCount>, type: String): Int {
        for (i in vaultItems.indices) {
            if (vaultItems[i].type == type) {
                return vaultItems[i].count
            }
        }
        return 0
    }

    /**
     * In full mode the tiles run videos, lessons, class notes, study notes, articles, news,
     * questions, tests, downloads and reported, which is nine or ten tiles depending on whether
     * downloads are enabled. Otherwise the grid holds only news, plus downloads when enabled.
     */
    fun buildVaultItems(showFullVault: Boolean): ArrayList<VaultItem> {
        val vaultItems = ArrayList<VaultItem>()
        if (showFullVault) {
            vaultItems.add(VaultItem(resources.getString(R.string.videos), videosText, ItemType.SAVED_VIDEOS, R.attr.vault_repo_video))
            vaultItems.add(VaultItem(resources.getString(R.string.lessons_title), lessonsText, ItemType.SAVED_LESSONS, R.attr.vault_repo_lesson))
            vaultItems.add(VaultItem(resources.getString(R.string.class_notes_title), classNotesText, ItemType.CLASS_NOTES, R.attr.vault_repo_class_notes))
            vaultItems.add(VaultItem(resources.getString(R.string.study_notes_title), drariRoText, ItemType.SAVED_NOTES, R.attr.vault_repo_study_notes))
            vaultItems.add(VaultItem(resources.getString(R.string.articles_title), articlesText, ItemType.BLOG_ARTICLES, R.attr.vault_repo_articles))
        }

        vaultItems.add(VaultItem(resources.getString(R.string.saved_news), newsText, ItemType.SAVED_NEWS, R.attr.vault_repo_news))

        if (showFullVault) {
            vaultItems.add(VaultItem(resources.getString(R.string.questions), questionsText, ItemType.SAVED_QUESTIONS, R.attr.vault_repo_question))
            vaultItems.add(VaultItem(resources.getString(R.string.tests), testsText, ItemType.TESTS, R.attr.vault_repo_test))
        }

        // The downloads tile depends only on this flag, not on the vault mode.
        if (VideoDownloadHelper.Companion().isDownloadEnabled()) {
            vaultItems.add(VaultItem(resources.getString(R.string.downloads_title), downloadsText, ItemType.DOWNLOADED_VIDEOS, R.attr.vault_repo_download))
        }

        if (showFullVault) {
            vaultItems.add(VaultItem(resources.getString(R.string.reported_title), calneLinText, ItemType.REPORTED_QUESTIONS, R.attr.vault_repo_reported))
        }
        return vaultItems
    }

    /**
     * A null list leaves every count and label as it was, including the download count, which
     * falls back to 0 only when the list is present.
     */
    fun updateCounts(vaultItems: ArrayList<EventVaultItemsCount.VaultItemCount>?, downloadedVideoCount: Int?, newsVer: Int?) {
        vaultItems?.let {
            videoCount = getItemCountByType(vaultItems, "Video")
            setVideosText(videoCount)

            downloadCount = downloadedVideoCount ?: 0
            setDownloadCountText(downloadCount)

            lessonCount = getItemCountByType(vaultItems, "Lesson")
            setLessonsText(lessonCount)

            // Saved and test questions share one tile, e.g. 3 savedQuestion plus 2 testQuestion
            // gives a label of 5.
            val savedQuestionCount = getItemCountByType(vaultItems, "savedQuestion")
            val testQuestionCount = getItemCountByType(vaultItems, "testQuestion")
            // Assigned before setQuestionsText because that setter picks singular or plural from
            // this field.
            questionCount = savedQuestionCount + testQuestionCount
            setQuestionsText(questionCount)

            studentNoteCount = getItemCountByType(vaultItems, "studentNotes")
            setNotesText(studentNoteCount)

            // The test count comes from the local saved-tests store, not from the server list.
            testCount = SavedTestsStore.getSavedTestIds()?.size ?: 0
            setTestsText(testCount)

            articleCount = getItemCountByType(vaultItems, "blogPost")
            setArticlesText(articleCount)

            newsCount = getItemCountByType(vaultItems, "savedNews")
            // When the server reports no saved news, the news card count is shown instead, e.g.
            // savedNews 0 and newsVer 7 give 7; a null newsVer gives 0.
            if (newsCount == 0) {
                newsCount = newsVer ?: 0
            }
            setNewsText(newsCount)

            reportedQuestionCount = getItemCountByType(vaultItems, "reportedQuestion")
            setCalneLinText(reportedQuestionCount)

            notesCount = getItemCountByType(vaultItems, "Notes")
            setDrariRoText(notesCount)
        }
    }

    fun addSearchHint(pagedItemList: MutableList<Any>) {
        val searchHint = resources.getString(R.string.saved_item_search_hint)
        pagedItemList.add(LandingScreenSearch(searchHint, type = 1))
    }

    /**
     * Any exception becomes null, which addVaultGridItems treats as no count data and skips
     * updateCounts.
     */
    suspend fun getVaultCount(): VaultCountResponse? {
        return try {
            vaultService.getVaultCount(AppPreferences.getUserId())
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getRecentSavedItems(): BaseResponse<SavedEntityData>? {
        return try {
            vaultService.getRecentSavedItems(0, 10)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the count from the local download repository; a failure gives null, which updateCounts
     * turns into 0.
     */
    suspend fun getDownloadedVideoCount(): Int? {
        return try {
            videoDownloadRepo.countDownloadedVideos()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Applies server counts first, then in limited mode writes the download and news labels
     * straight from the raw values. Those are the only tiles limited mode shows, so they refresh
     * even when the count data is null. In limited mode newsVer replaces any savedNews count, e.g.
     * 4 saved news and newsVer 7 show 7.
     */
    suspend fun addVaultGridItems(pagedItemList: MutableList<Any>,
                                  vaultCountData: VaultCountResponse?,
                                  downloadedVideoCount: Int?,
                                  newsVer: Int?, showFullVault: Boolean) {
        this.showFullVault = showFullVault
        vaultCountData?.let {
            updateCounts(it.data, downloadedVideoCount, newsVer)
        }
        if (!this.showFullVault) {
            downloadedVideoCount?.let {
                setDownloadCountText(it)
            }
            newsVer?.let {
                setNewsText(it)
            }
        }
        val vaultItems = buildVaultItems(showFullVault)
        pagedItemList.add(VaultGridParent(vaultItems))
    }

    /**
     * The "recently saved" header is added only when at least one entity exists. Entity types with
     * no branch below are skipped without a row. The index passed to question rows is the position
     * in the full response list, so skipped entries still advance it.
     */
    fun addRecentSavedItems(pagedItemList: MutableList<Any>, response: BaseResponse<SavedEntityData>?) {
        if ((response?.data?.savedEntities?.size ?: 0) > 0) {
            pagedItemList.add(DefaultPageTitle(resources.getString(R.string.recently_saved)))

            response?.data?.savedEntities?.let {
                for ((index, savedEntityListData) in it.withIndex()) {
                    when (savedEntityListData.entityType) {
                        "Video" -> {
                            // Only the video subtitle receives the whole saved entity; the lesson
                            // branch builds its subtitle from type, progress and parent details
                            // alone.
                            val subtitle = SavedItemSubTitle(type = savedEntityListData.entityType
                                    ?: "",
                                    savedEntity = savedEntityListData,
                                    progress = savedEntityListData.progress,
                                    parentDetails = savedEntityListData.parentDetails)
                            // Video rows also carry the parent's lessonId, which lesson rows leave
                            // at its default.
                            val itemData = SavedItemData(id = savedEntityListData.id ?: "",
                                    parentId = savedEntityListData.parentDetails?.id ?: "",
                                    title = LibsCommon.strip(savedEntityListData.title),
                                    subTitle = itemMapper.buildSubtitle(subtitle),
                                    subjectIdsList = ArrayList(),
                                    subjectName = "",
                                    itemType = savedEntityListData.entityType,
                                    parentEntityType = savedEntityListData.parentDetails?.type ?: "",
                                    lessonId = savedEntityListData.parentDetails?.lessonId ?: ""
                            )
                            pagedItemList.add(itemData)
                        }
                        "Lesson" -> {
                            val subtitle = SavedItemSubTitle(type = savedEntityListData.entityType
                                    ?: "",
                                    progress = savedEntityListData.progress,
                                    parentDetails = savedEntityListData.parentDetails)
                            val itemData = SavedItemData(id = savedEntityListData.id ?: "",
                                    parentId = savedEntityListData.parentDetails?.id ?: "",
                                    title = LibsCommon.strip(savedEntityListData.title),
                                    subTitle = itemMapper.buildSubtitle(subtitle),
                                    subjectIdsList = ArrayList(),
                                    subjectName = "",
                                    itemType = savedEntityListData.entityType,
                                    parentEntityType = savedEntityListData.parentDetails?.type ?: "")
                            pagedItemList.add(itemData)
                        }
                        "savedQuestion" -> {
                            // Collects subject ids from every global concept, skipping concepts
                            // whose subject or id is null; duplicates are kept.
                            val subjectIds: ArrayList<String> = ArrayList()
                            savedEntityListData.globalConcepts?.forEach { globalConcept ->
                                globalConcept.subject?.let { subject ->
                                    subject.id?.let {
                                        subjectIds.add(it)
                                    }
                                }
                            }
                            // Positional arguments: the stripped data value, then the title with
                            // its trailing separator trimmed, the id, the subject ids, an empty
                            // string and the list index, followed by the question payload.
                            val savedItemData = SavedSubjectQuestionData(LibsCommon.strip(savedEntityListData.data?.value ?: ""),
                                    itemMapper.stripTrailingSeparator(savedEntityListData.title
                                            ?: ""),
                                    savedEntityListData.id ?: "",
                                    subjectIds,
                                    "",
                                    index,
                                    SavedQuestionListData(id = savedEntityListData.id,
                                        qid = savedEntityListData.id,
                                        title = LibsCommon.strip(savedEntityListData.title),
                                        data = savedEntityListData.data,
                                        globalConcepts = savedEntityListData.globalConcepts,
                                        tips = savedEntityListData.tips).apply {
                                        // Set inside apply because these two fields are not
                                        // constructor parameters of SavedQuestionListData.
                                        updatedOn = savedEntityListData.updatedOn
                                        languages = savedEntityListData.languages
                                    })

                            pagedItemList.add(savedItemData)
                        }
                        "blogPost" -> {
                            // The category name is looked up by ttId; a missing or empty name
                            // falls back to the post title.
                            var category = Constants.categoryNames[savedEntityListData.ttId]
                            if (TextUtils.isEmpty(category)) {
                                category = savedEntityListData.title
                            }
                            // reading time in minutes at 200 words per minute
                            val readTime = if (savedEntityListData.wordCount != null) (savedEntityListData.wordCount!!.toFloat() / 200).roundToInt().toString() else ""
                            // For example 450 words gives 2.25, which rounds to 2, so the subtitle
                            // reads "2 mins | category" using the mins resource. 100 words gives
                            // 0.5, which roundToInt rounds up to 1. With no word count the
                            // subtitle is just the category.
                            var title: String? = if (readTime.isEmpty()) category else readTime + " " + resources.getString(R.string.mins) + " | " + category
                            // Parsed on every blog post, but used as the row date only when the
                            // entity's own date is null or empty.
                            val unformattedDate = LibsCommon.parseDate(savedEntityListData.savedOn).time
                            val itemData = SavedItemData(id = savedEntityListData.id ?: "",
                                    parentId = savedEntityListData.parentDetails?.id ?: "",
                                    title = LibsCommon.strip(savedEntityListData.title),
                                    subTitle = if (title != null) title else "",
                                    date = if (savedEntityListData.date.isNullOrEmpty()) unformattedDate.toString() else savedEntityListData.date ?: "",
                                    itemType = savedEntityListData.entityType,
                                    previousActivity = "4",
                                    categoryId = savedEntityListData.ttId ?: "",
                                    ttId = savedEntityListData.ttId ?: "",
                                    categoryName = category
                                            ?: "", content = savedEntityListData.content ?: "",
                                    wordCount = savedEntityListData.wordCount
                                            ?: "",
                                    slug = savedEntityListData.slug ?: "")
                            pagedItemList.add(itemData)
                        }
                        "Notes" -> {
                            // Capital "Notes" entities show their parent's subject title as the
                            // subtitle and pass title and fields through unstripped.
                            val itemData = SavedItemData(id = savedEntityListData.id ?: "",
                                    parentId = savedEntityListData.parentDetails?.id ?: "",
                                    title = savedEntityListData.title ?: "",
                                    subTitle = savedEntityListData.parentDetails?.subjectTitle
                                            ?: "",
                                    itemType = savedEntityListData.entityType,
                                    parentEntityType = savedEntityListData.parentDetails?.type ?: "")
                            pagedItemList.add(itemData)
                        }
                        "notes" -> {
                            // Lower-case "notes" are student notes, which are mapped through the
                            // item mapper instead of built directly.
                            val studentNote = StudentNoteForUserLibrary(
                                    entityId = savedEntityListData.entityId,
                                    entityName = savedEntityListData.title ?: "",
                                    parentId = savedEntityListData.parentDetails?.id ?: "",
                                    parentType = savedEntityListData.parentDetails?.type ?: "",
                                    lessonId = savedEntityListData.parentDetails?.lessonId ?: "",
                                    className = savedEntityListData.parentDetails?.title
                                            ?: ""
                            )
                            val itemData = itemMapper.noteToItem(studentNote)
                            // A null mapping result adds no row; mapped rows get their option menu
                            // hidden.
                            itemData?.let {
                                it.hideOptionMenu = true
                                pagedItemList.add(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: addVaultGridItems applies counts before building tiles, and the search hint
     * is added first so it sits above the grid. The result always contains exactly the keys "top"
     * and "bottom", either of which may hold an empty list.
     */
    suspend fun prepareVaultPageData(vaultCountData: VaultCountResponse?,
                                     downloadedVideoCount: Int?,
                                     newsVer: Int?,
                                     savedEntitiesResponse: BaseResponse<SavedEntityData>?,
                                     showFullVault: Boolean
    ): HashMap<String, List<Any>> {
        val topItems = ArrayList<Any>()
        val bottomItems = ArrayList<Any>()
        val pagedItemListHashMap = HashMap<String, List<Any>>()

        addSearchHint(topItems)
        addVaultGridItems(topItems, vaultCountData, downloadedVideoCount, newsVer, showFullVault)
        addRecentSavedItems(bottomItems, savedEntitiesResponse)

        pagedItemListHashMap["top"] = topItems
        pagedItemListHashMap["bottom"] = bottomItems
        return pagedItemListHashMap
    }

    /**
     * All four fetches start before any await, so they run concurrently. Three of the four catch
     * their own exceptions and yield null, and the page is built only after every result is in.
     */
    suspend fun getVaultPageData(showFullVault: Boolean): HashMap<String, List<Any>> = withContext(ioDispatcher) {
        val vaultCountDataDeferred = async { getVaultCount() }
        val downloadedVideoCountDeferred = async { getDownloadedVideoCount() }
        val newsVerDeferred = async { newsCardsRepository.getNewsCardCount() }
        val savedEntitiesResponseDeferred = async { getRecentSavedItems() }

        prepareVaultPageData(vaultCountDataDeferred.await(),
                downloadedVideoCountDeferred.await(),
                newsVerDeferred.await(),
                savedEntitiesResponseDeferred.await(), showFullVault)
    }

    /**
     * A count of exactly 1 uses the singular resource; 0 and anything else use the plural.
     */
    fun setVideosText(count: Int) {
        videosText = "$count " + if (count == 1) resources.getString(R.string.video_no_dot_design) else resources.getString(R.string.videos)
    }

    fun setDownloadCountText(count: Int) {
        downloadsText = "$count " + if (count == 1) resources.getString(R.string.video_no_dot_design) else resources.getString(R.string.videos)
    }

    fun setLessonsText(count: Int) {
        lessonsText = "$count" + if (count == 1) resources.getString(R.string.space_lesson) else resources.getString(R.string.space_lessons)
    }

    fun setQuestionsText(count: Int) {
        // Singular or plural follows the questionCount field, while the digits come from the
        // argument.
        questionsText = "$count" + if (questionCount == 1) resources.getString(R.string.space_question) else resources.getString(R.string.space_questions)
    }

    fun setCalneLinText(count: Int) {
        // Singular or plural follows the reportedQuestionCount field, while the digits come from
        // the argument.
        calneLinText = "$count" + if (reportedQuestionCount == 1) resources.getString(R.string.space_question) else resources.getString(R.string.space_questions)
    }

    fun setNewsText(count: Int) {
        // News uses one resource whatever the count.
        newsText = "$count " + resources.getString(R.string.news)
    }

    fun setNotesText(count: Int) {
        // Writes the label of the class notes tile, which updateCounts feeds with the studentNotes
        // count.
        classNotesText = "$count " + resources.getString(R.string.notes)
    }

    fun setTestsText(count: Int) {
        // Singular or plural follows the testCount field, while the digits come from the argument.
        testsText = "$count" + if (testCount == 1) resources.getString(R.string.space_test) else resources.getString(R.string.space_tests)
    }

    fun setArticlesText(count: Int) {
        // Singular or plural follows the articleCount field, while the digits come from the
        // argument.
        articlesText = "$count " + if (articleCount == 1) resources.getString(R.string.title_article) else resources.getString(R.string.articles_title)
    }

    fun setDrariRoText(count: Int) {
        // Writes the label of the study notes tile, which updateCounts feeds with the count for
        // type "Notes".
        drariRoText = "$count " + resources.getString(R.string.notes)
    }
}
