/*
 * Builds the mixed item lists for a practice landing screen and a group picker from remote service
 * responses. getLandingPageData fetches subjects, the recent practice, continue chapters, optional
 * recommended groups and a question count on the I/O dispatcher, then passes them to
 * buildLandingItems. buildLandingItems appends pitch, search, heading, card, subject-grid and
 * sticky-footer items in a fixed order to one MutableList<Any>. Each add and build helper appends
 * to a list the caller passes in rather than returning a new one. selectedGroup is shared mutable
 * state: addGroupRadios sets it from a group list and buildLandingItems reads it to choose the
 * leading pitch item, so a pitch can appear only after a group list with a selected entry has been
 * processed.
 */
package app.repo.galvevan

import android.content.res.Resources
import api.StudyTabService
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPageElitePitchData
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupPagePitchComponentData
import com.dornerio.tbapp.models.galveVan.allPracticePage.RecommendedPracticeData
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleRadio
import com.dornerio.tbapp.models.galveVan.components.subject.GridCardWithBorderData
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData
import com.dornerio.tbapp.models.galveVan.request.LandingScreenRequest
import com.dornerio.tbapp.models.galveVan.request.SelectGroupRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.Group
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.models.galveVan.response.PracticeBottomStickyData
import com.dornerio.tbapp.models.galveVan.response.PracticeBottomStickyListResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedLessonsResponse
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Uses resources for localized strings, a service created from BaseRepo's Retrofit instance for
 * every network call, and a ChapterRepository to format card subtitles.
 */
class GalveVanRepository constructor(private val resources: Resources) : BaseRepo() {
    private val galveVanService: StudyTabService = getRetrofit().create(StudyTabService::class.java)
    /**
     * Supplies the question-count labels used as subtitles on chapter and practice cards.
     */
    private val cardFormatter = ChapterRepository(resources)
    /**
     * Created only on first access, because of lazy.
     */
    val masterclassRepo by lazy { AllMasterclassSeriesRepo() }

    /**
     * Appends one SimpleRadio per group, in response order, with empty strings for a missing title
     * or subtitle; null data or a null group list adds nothing and leaves selectedGroup untouched.
     */
    fun addGroupRadios(response: BaseResponse<GroupResponse>, list: MutableList<Any>) {
        response.data?.groups?.forEach {
            list.add(
                SimpleRadio(
                    it.id,
                    it.properties?.title ?: "",
                    it.properties?.subtitle ?: "",
                    isSelected = it.isSelected
                )
            )
            // If several groups are flagged as selected, the last one wins; if none is,
            // selectedGroup keeps its earlier value instead of being cleared.
            if (it.isSelected)
                selectedGroup = it
        }
    }


    /**
     * Read by buildLandingItems to choose the pitch item; within this class it is written only by
     * addGroupRadios.
     */
    var selectedGroup : Group? = null

    /**
     * Moves the preference write onto ioDispatcher so a caller on the main thread does not do the
     * storage work itself.
     */
    suspend fun increaseTalneVikIntroCount() {
        withContext(ioDispatcher) {
            AppPreferences.incrementTalneVikIntroPopupCountForPracticeGroup()
        }
    }

    /**
     * Appends at most one RecommendedPracticeData, holding up to the first three groups; for
     * example, five groups keep groups one to three and mark the third as last. A null response,
     * null data or an empty list adds nothing.
     */
    fun addRecommendedPractices(
        response: BaseResponse<GroupResponse>?,
        list: MutableList<Any>
    ) {
        response?.data?.let {
            var groups: MutableList<Group>? = it.groups?.takeIf {
                it.isNotEmpty()
            }
            if (groups != null && groups.size > 3)
                groups = groups.take(3).toMutableList()
            if (!groups.isNullOrEmpty()) {
                // The flag is set on the shared Group object, so the change is also visible
                // through the response's own group list.
                groups.last().isLastElement = true
                list.add(RecommendedPracticeData(groups))
            }
        }
    }

    fun addSearchBar(list: MutableList<Any>) {
        // The search item sits between the pitch and the practice card in buildLandingItems.
        list.add(LandingScreenSearch(resources.getString(R.string.study_tab_search_hint), type = 1))
    }

    /**
     * Appends a paged subject grid to list and returns it, or returns null and appends nothing
     * when the response, its data or its subject list is null or empty.
     */
    fun buildSubjectsGrid(
        response: BaseResponse<SubjectsResponse>?,
        list: MutableList<Any>,
        parentType: String = "galveVan",
        examName: String = "",
        isElite: Boolean = false,
        eliteGoalId: String = ""
    ): ViewPagerGridParentData? {
        response?.data?.let { subjects ->
            val subjectsSize = subjects.subjects?.size ?: 0
            if (subjectsSize > 0) {
                // The page size is 3 when there are at most three subjects and 6 otherwise; two
                // subjects give one page of 3 slots, eight subjects give pages of 6.
                val maxSubjectsInPage = if(subjectsSize<=3) 3 else 6
                // Ceiling division: 8 subjects with a page size of 6 give 8 / 6 = 1 with remainder
                // 2, so 2 pages; 12 subjects divide exactly into 2 pages.
                val batch = if (subjectsSize % maxSubjectsInPage == 0) {
                    subjectsSize / maxSubjectsInPage
                } else {
                    (subjectsSize / maxSubjectsInPage) + 1
                }
                val viewPagerGrid = ViewPagerGridParentData(batchCount = batch)
                val subjectsArray = ArrayList<GridCardWithBorderData>()
                // Each card carries the page size, the elite flag and the goal id; a missing
                // title, colour or logo becomes an empty string, and examName and parentType are
                // set through apply.
                subjects.subjects?.forEach {
                    subjectsArray.add(
                        GridCardWithBorderData(
                            id = it.id,
                            title = it.properties?.title ?: "",
                            bgColor = it.properties?.bgColor ?: "",
                            icon = it.properties?.logo ?: "",
                            batchSize = maxSubjectsInPage,
                            isFromElite = isElite,
                            eliteGoalId = eliteGoalId
                        ).apply {
                            this.examName = examName
                            this.parentType = parentType
                        }
                    )

                }
                // Linked map, so pages keep insertion order; each key is the zero-based page
                // index.
                val maxMap = linkedMapOf<Int, ArrayList<GridCardWithBorderData>>()
                val desiredList = ArrayList<GridCardWithBorderData>()
                "Repo Batch: $batch"
                "subjectsArray: $subjectsArray"

                // Split the subjects into pages of maxSubjectsInPage; the last page is padded with empty cards
                for ((index, it) in subjectsArray.withIndex()) {
                    desiredList.add(
                        it
                    )
                    // A page closes when the running count reaches a multiple of the page size, or
                    // at the last subject.
                    val clubListAfterEvery3 = (index + 1).rem(maxSubjectsInPage) == 0
                    val lastClub = (index + 1) == subjectsArray.size
                    if (clubListAfterEvery3 || lastClub) {
                        // Counts the items on a final partial page. For 8 subjects with a page
                        // size of 6, index 7 gives 8 rem 6 = 2 and key 7 / 6 = 1, so 4 blank cards
                        // fill page 1 up to 6.
                        val remainingItems =
                            (index + 1).rem(maxSubjectsInPage)
                        val mapKey = (index / maxSubjectsInPage)
                        // The page is copied into a new list, so clearing desiredList afterwards
                        // does not empty the stored page.
                        val list1 = ArrayList<GridCardWithBorderData>().also {
                            it.addAll(desiredList)
                            if (lastClub && remainingItems > 0) {
                                for (i in 0 until (maxSubjectsInPage - remainingItems)
                                ) {
                                    it.add(
                                        GridCardWithBorderData(
                                            blankItem = true
                                        )
                                    )
                                }
                            }
                        }
                        maxMap[mapKey] = list1
                        desiredList.clear()
                    }
                }
                // subjects holds the flat list without padding, while the pages in maxMap include
                // the blank cards.
                viewPagerGrid.subjects.addAll(subjectsArray)
                // One BatchObject is added per page, and each wraps the same maxMap that holds
                // every page.
                when (batch) {
                    1 -> {
                        viewPagerGrid.subjectsBatch.add(
                            ViewPagerGridParentData.BatchObject(
                                data = maxMap
                            )
                        )
                    }

                    else -> {
                        for (item in 0 until batch) {
                            viewPagerGrid.subjectsBatch.add(
                                ViewPagerGridParentData.BatchObject(
                                    data = maxMap
                                )
                            )
                        }
                    }
                }
                list.add(viewPagerGrid)
                return viewPagerGrid
            }
        }
        return null
    }

    /**
     * Appends a heading and then one SimpleCard per chapter; a null response or null data adds
     * nothing at all, not even the heading.
     */
    fun addContinueChapters(
        response: BaseResponse<ContinueChapterResponse>?,
        list: MutableList<Any>,
        examName: String = "",
        showContinuePlaceHolderTitle: Boolean = false,
        isContinueReadingMap: Boolean = false,
        eliteGoalId: String = ""
    ) {
        response?.data?.let { data ->
            if (showContinuePlaceHolderTitle) {
                list.add(
                    LandingScreenTitle(
                        title = resources.getString(R.string.practice_recent_chapters),
                        isPracticeSection = true
                    )
                )
            }else{
                list.add(
                    LandingScreenTitle(
                        title = "Suggested Chapters",
                        isPracticeSection = true
                    )
                )
            }
            // Each card's subtitle comes from cardFormatter.getQuestionCountLabel, and the elite
            // and continue-reading flags both take the isContinueReadingMap value.
            data.chapters?.forEach {
                list.add(
                    SimpleCard(
                        chapterId = it.id,
                        classId = it.subId,
                        subjectId = it.id,
                        title = it.properties?.title ?: "",
                        subTitle = cardFormatter.getQuestionCountLabel(it),
                        type = "continue",
                        // buildLandingItems passes its isElite as isContinueReadingMap.
                        isFromElite = isContinueReadingMap,
                        isContinueReadingUnlocked = isContinueReadingMap,
                        eliteGoalId = eliteGoalId
                    ).apply {
                        // Tags every card with the landing screen name.
                        onScreen = "screen_landing"
                        this.examName = examName
                    }
                )
            }
        }
    }



    /**
     * Returns a cold flow: the request runs only when it is collected, on Dispatchers.IO, and
     * emits one response; exceptions are not caught here, so they reach the collector.
     */
    suspend fun postUserSelectedGroup(selectGroupRequest: SelectGroupRequest): Flow<BaseResponse<GroupResponse>?> {
        return flow {
            emit(galveVanService.selectGroup(selectGroupRequest))
        }.flowOn(Dispatchers.IO)
    }



    /**
     * Builds the landing list in this order: at most one pitch, the search bar, the practice
     * heading and card, continue chapters, the "All Subjects" heading and grid, recommended
     * practices and the question-count footer.
     */
    fun buildLandingItems(
        recentChapterResponse: BaseResponse<RecentLanneVexResponse>,
        subjectResponse: BaseResponse<SubjectsResponse>?,
        continueChapterResponse: BaseResponse<ContinueChapterResponse>?,
        groupResponse: BaseResponse<GroupResponse>?,
        questionCount: PracticeBottomStickyListResponse?,
        isElite: Boolean,
        goalId: String,
    ): List<Any> {
        val list = mutableListOf<Any>()
        // Read once, then used both for choosing the pitch and for the footer.
        val isTalneVikUnderValidity = AppPreferences.isTalneVikUnderValidity()
        // This is true only when the selected group has a purchaseInfo entry whose consumedFrom is
        // non-empty and contains "welriRa". With no selected group it is false.
        val  isEliteSelected =  selectedGroup?.properties?.purchaseInfo?.any { it?.consumedFrom.isNullOrEmpty().not() && it?.consumedFrom?.contains("welriRa") == true } == true
        // When isElite is true and AppPreferences.isGoalSubActiveAndWelriRa(goalId) returns false,
        // only the elite pitch is considered. Otherwise an elite pitch with an empty third
        // argument is used when isEliteSelected is true, or else a regular pitch only while
        // TalneVik is not under validity. Each option needs a non-empty groupPitch.
        if (isElite && !AppPreferences.isGoalSubActiveAndWelriRa(goalId)) {
            if (selectedGroup?.properties?.groupPitch?.isNotEmpty() == true) {
                list.add(
                    PracticeGroupPageElitePitchData(
                        selectedGroup?.properties?.title ?: "",
                        selectedGroup?.properties?.groupPitch ?: mutableListOf()
                    )
                )
            }
        } else {
            if(isEliteSelected) {
                if (selectedGroup?.properties?.groupPitch?.isNotEmpty() == true)
                    list.add(
                        PracticeGroupPageElitePitchData(
                            selectedGroup?.properties?.title ?: "",
                            selectedGroup?.properties?.groupPitch ?: mutableListOf(),
                            ""
                        )
                    )
            } else if (!isTalneVikUnderValidity) {
                if (selectedGroup?.properties?.groupPitch?.isNotEmpty() == true)
                    list.add(
                        PracticeGroupPagePitchComponentData(
                            selectedGroup?.properties?.title ?: "",
                            selectedGroup?.properties?.groupPitch ?: mutableListOf()
                        )
                    )
            }
        }
        // True only when the continue response has at least one chapter; a null response or null
        // data gives false and skips that section.
        val showContinuePlaceHolderTitle = continueChapterResponse?.let {
            (it.data?.chapters?.size ?: 0) > 0
        } ?: false
        addSearchBar(list)
        var showContinueAndNextTitle = false

        // With no recent practice in the response, no practice heading or card is added and
        // showContinueAndNextTitle stays false.
        recentChapterResponse.data?.practice?.let {
            val card = LanneVexCard(
                sectionId = it.sectionId ?: "",
                id = it.id,
                groupName = it.sectionTitle ?: "",
                title = it.title ?: "",
                subTitle = cardFormatter.getPracticeQuestionLabel(it),
                accuracy = it.accuracy.toString(),
                accuracyStage = it.accuracyStage,
                speed = it.speed,
                speedStage = it.speedStage,
                totalProgress = it.quesCount,
                progress = it.completedQuestionsCount,
                studentProfileImage = it.studentImages,
                type = it.type,
                completedStudentCount = it.completedStudentCount ?: 0,
                iconUrl = it.iconUrl.toString(),
                languages = it.languages ?: mutableListOf(),
                chapterTitle = it.chapterTitle,
                preventStartTestPopupData = it.preventStartPopupData,
                isElitePractice = isElite,
                eliteGoalId = goalId,
                hasBookMarkAccess = PurchaseFlags.hasBookmarkAccess(it.purchaseInfo),
                hasContinueReadingAccess = PurchaseFlags.hasContinueReadingAccess(it.purchaseInfo),
                continueReadingMap = PurchaseFlags.hasContinueReadingMap(it.consumedFrom)
            )

            // Only the "continue" and "next" types get a heading; any other type adds the card
            // without one, and the continue chapters that follow then use the "Suggested Chapters"
            // heading.
            if (it.type == "continue") {
                showContinueAndNextTitle = true
                list.add(
                    LandingScreenTitle(
                        title = resources.getString(R.string.continue_text),
                        isPracticeSection = true
                    )
                )
            } else if (it.type == "next") {
                showContinueAndNextTitle = true
                list.add(
                    LandingScreenTitle(
                        title = resources.getString(R.string.next_chapter),
                        isPracticeSection = true
                    )
                )
            }
            list.add(card)
        }
        if (showContinuePlaceHolderTitle) {
            // Passes an empty examName and passes isElite as isContinueReadingMap, which
            // addContinueChapters uses for both its elite and continue-reading flags.
            addContinueChapters(
                continueChapterResponse,
                list,
                "",
                showContinueAndNextTitle,
                isElite,
                goalId
            )
        }

        // This heading is added even when buildSubjectsGrid finds no subjects and adds no grid.
        list.add(
            LandingScreenTitle(
                title = "All Subjects",
                isPracticeSection = true
            )
        )
        buildSubjectsGrid(subjectResponse, list,"galveVan", "", isElite, goalId)
        addRecommendedPractices(groupResponse, list)
        // The footer goes last and only when TalneVik is not under validity and the count response
        // has data.
        if (!isTalneVikUnderValidity && questionCount != null)
            questionCount.data?.let {
                list.add(
                    PracticeBottomStickyData(
                        it.questionCount
                    )
                )
            }
        return list
    }

    /**
     * Runs on ioDispatcher; the subject, recent-practice and continue-chapter requests are started
     * with async so they run at the same time.
     */
    suspend fun getLandingPageData(
        landingScreenRequest: LandingScreenRequest,
        isElite: Boolean,
        goalId: String,
    ): List<Any>? {

        return withContext(ioDispatcher) {
            val subjectsDeferred = async { getSubjects(landingScreenRequest) }
            val recentPracticeDeferred =
                async {
                    galveVanService.getPracticeRecentChapter(
                        "",
                        landingScreenRequest.groupId
                    )
                }
            val continueChapterDeferred = async { getContinueChapters(landingScreenRequest) }
            var recommendGroups: BaseResponse<GroupResponse>? = null
            // Recommended groups are fetched only when the remote flag is off, and are awaited at
            // once; otherwise recommendGroups stays null and addRecommendedPractices adds nothing.
            if (!RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
                val recommendedGroupsAsync = async {
                    galveVanService.getGroupsWithSkipLimit(
                        isMainGroup = false,
                        groupId = "",
                    )
                }
                recommendGroups = recommendedGroupsAsync.await()
            }

            // This local variable is separate from the selectedGroup property; it finds the group
            // whose title matches the stored group name, with the last match winning.
            var selectedGroup : Group? = null
            recommendGroups?.data?.groups?.forEach {
                if (it.properties?.title == AppPreferences.getSharedPreferenceGalveVanGroupName()) {
                    selectedGroup = it
                }
            }

            // Removes the currently chosen group so it is not recommended back to the user; with
            // no match, nothing is removed.
            recommendGroups?.data?.groups?.remove(selectedGroup)

            // The question-count request starts only after the group filtering, while the earlier
            // requests may still be running.
            val questionCountDeferred = async { galveVanService.getCommonData("galveVan") }
            // A null recent-practice response makes the whole call return null and discards the
            // other results; exceptions from this call are not caught here, unlike getSubjects and
            // getContinueChapters.
            val recentChapter = recentPracticeDeferred.await() ?: return@withContext null
            val subjects = subjectsDeferred.await()
            val continueChapter = continueChapterDeferred.await()
            val questionCount = questionCountDeferred.await()
            return@withContext buildLandingItems(
                recentChapter,
                subjects,
                continueChapter,
                recommendGroups,
                questionCount,
                isElite,
                goalId
            )
        }
    }

    /**
     * Any Exception from the service becomes null, so callers cannot tell a failure from an empty
     * reply.
     */
    suspend fun getRecommendedPractices(landingScreenRequest: LandingScreenRequest): BaseResponse<RecommendedPracticeResponse>? {
        return try {
            galveVanService.getRecommendedPractices(
                groupId = landingScreenRequest.groupId,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sends the request's subjectId and groupId; any Exception yields null.
     */
    suspend fun getRecommendedLessons(landingScreenRequest: LandingScreenRequest): BaseResponse<RecommendedLessonsResponse>? {
        return try {
            galveVanService.getRecommendedLessons(
                landingScreenRequest.subjectId,
                landingScreenRequest.groupId
            )

        } catch (e: Exception) {
            "getReviseLessons: ${e.message}"
            "getReviseLessons: ${e.localizedMessage}"

            null
        }
    }

    /**
     * The request's subjectId is sent as classIds; any Exception yields null, which
     * buildLandingItems treats as having no continue chapters.
     */
    suspend fun getContinueChapters(landingScreenRequest: LandingScreenRequest): BaseResponse<ContinueChapterResponse>? {
        return try {
            galveVanService.getRecentUserChapters(
                classIds = landingScreenRequest.subjectId,
                groupId = landingScreenRequest.groupId
            )

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Requests up to 100 subjects from offset 0, sending isStudentFilter as isMainGroup and
     * passing batch and subjects through; any Exception yields null.
     */
    suspend fun getSubjects(
        landingScreenRequest: LandingScreenRequest,
        batch: String = "",
        subjects: String = ""
    ): BaseResponse<SubjectsResponse>? {
        return try {
            galveVanService.getSubjectChapters(
                groupId = landingScreenRequest.groupId,
                isMainGroup = landingScreenRequest.isStudentFilter,
                skip = 0,
                limit = 100,
                batch = batch,
                subjects = subjects
            )

        } catch (e: Exception) {
            null
        }
    }


    /**
     * Cold flow on Dispatchers.IO that fetches all groups, builds the radio items and emits one
     * list. As a side effect it updates selectedGroup through addGroupRadios, and service
     * exceptions reach the collector.
     */
    fun getGroupListData(): Flow<List<Any>> {
        return flow {
            val list = mutableListOf<Any>()
            val response = galveVanService.getGroups(
                isMainGroup = false,
                groupId = ""
            )
            addGroupRadios(response, list)
            emit(list)
        }.flowOn(Dispatchers.IO)
    }




}
