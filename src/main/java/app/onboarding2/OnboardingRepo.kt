/*
 * Turns onboarding network responses into the mixed item lists that the exam-selection screens
 * show: subtitles, search boxes, rows of popular courses, supergroups and raw target models, all
 * held in List<Any>. Each public suspend method moves to ioDispatcher, starts its request with
 * async, awaits it, and hands the result to a private builder that shapes the list. Most builders
 * change the response objects in place, for example setting isState on state tags or stamping a
 * category and supergroup onto targets, before returning them. getStateGroupData records
 * supergroup titles by id in stateNamesById, and the preparation-targets repo is only created when
 * getEnrolledTargets first needs it.
 */
package app.onboarding2

import android.content.res.Resources

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.exam.examSelection.ExamSelectionResponse
import com.dornerio.tbapp.models.exam.examSelection.PostTargetAddDeleteResponse
import com.dornerio.tbapp.models.onboarding.PopularCourses
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.SuperGroupInfo
import com.dornerio.tbapp.models.onboarding.models.ExamCategoryHeaderData
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.PopularCourse
import com.dornerio.tbapp.models.onboarding.models.Target
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem
import com.dornerio.tbapp.models.onboarding.models.TargetGroupItemsViewType
import com.dornerio.tbapp.models.onboarding.models.TargetGroups
import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.RequestNewExamText
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchResult
import com.dornerio.tbapp.onboarding.versionC.models.OnboardingExamCategoryResponse
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam
import com.dornerio.tbapp.onboarding.versionC.models.SearchItem
import com.dornerio.tbapp.onboarding.versionC.requestexam.models.RequestNewExamResponse
import com.dornerio.tbapp.repo.repositories.ExamSelectionRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import java.util.Locale

import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery

import com.dornerio.tbapp.onboarding.versionC.models.OnboardingSubtitle
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam

@Suppress("DEPRECATION")
class OnboardingRepo(res: Resources) : BaseRepo() {
    /**
     * Built from the retrofit instance that BaseRepo provides. Every onboarding request in this
     * class goes through it, apart from the calls handed to the student, exam-selection and
     * preparation-target repos.
     */
    private val service: OnboardingService = retrofit.create(OnboardingService::class.java)
    private val resources: Resources = res
    private val studentsRepo = StudentsRepo()
    private var examSelectionRepo = ExamSelectionRepo()
    /**
     * Wrapped in lazy so the repo is only constructed on the first getEnrolledTargets call that
     * takes the remote-config revamp branch.
     */
    private val userPreparationTargetsLazy: Lazy<UserPreparationTargetsRepo> =
        lazy { UserPreparationTargetsRepo() }
    /**
     * Maps a state supergroup id to its title and is filled by cacheStateSupergroups. Nothing
     * shown here removes entries, so ids from earlier getStateGroupData calls stay in the map.
     */
    private var stateNamesById = HashMap<String, String>()

    /**
     * Starts the category request and the popular-courses request at the same time and waits for
     * both before building the list. The popular-courses call is sent with an empty category id
     * and an empty supergroup name.
     */
    suspend fun getAllExamsPageData(isPrivate: Boolean) = withContext(ioDispatcher) {
        val examCategoryResponseDeferred = async { getDefaultExamCategories(isPrivate) }
        val popularCoursesDeferred = async { getPopularCourses("", isPrivate, "") }
        val examCategoryResponse = examCategoryResponseDeferred.await()
        val popularCourses = popularCoursesDeferred.await()
        // The isPrivate flag is passed into the builder's isSkill parameter, so it decides whether
        // the skill strings or the exam strings are used.
        buildExamCategoryItems(examCategoryResponse, popularCourses, isPrivate)
    }

    /**
     * The request is wrapped in async and awaited at once, so it runs as one sequential call.
     * targetCategoriesCount returns the response unchanged.
     */
    suspend fun getCategoriesCount() = withContext(ioDispatcher) {
        val targetCategoriesCountDeferred = async { service.getTargetCategoriesCount() }
        targetCategoriesCount(targetCategoriesCountDeferred.await())
    }

    suspend fun getCategoryExamsResponse(it: OnboardingCategoryClickedEvent): ExamSelectionResponse {
        return withContext(ioDispatcher) {
            // Nothing reassigns this flag, so every popular-courses request from here sends false
            // and, through getPopularCourses, true for the negated argument.
            var isPrivate = false
            val targetResponseDeferred = async {
                // All branches make the same request. The when is used as a value, so it must
                // cover every ExamType, and adding an enum constant will not compile until a
                // branch is added here.
                when (it.type) {
                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_NORMAL_TARGET, OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SEARCH -> {
                        getPopularCourses(it.superGroupID, isPrivate, it.superGroupName ?: "")
                    }

                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE -> {
                        getPopularCourses(it.superGroupID, isPrivate, it.superGroupName ?: "")
                    }

                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL -> {
                        getPopularCourses(it.superGroupID, isPrivate, it.superGroupName ?: "")
                    }
                }
            }
            val targetResponse = targetResponseDeferred.await()
            // Only TYPE_SKILL chooses the skill wording. The supergroup name is also stamped onto
            // the resulting targets.
            buildExamSelectionResponse(targetResponse,isPrivate,it.type == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL,it.superGroupName)
        }
    }

    /**
     * Converts each network target into a UI Target and appends exactly one PopularCourse row. If
     * data or targets is null, an empty row is still appended.
     */
    private fun addPopularCourses(list: ArrayList<Any>, popularCourses: PopularCourses, isPrivate: Boolean) {
        val targets = ArrayList<Target>()
        popularCourses.data?.targets?.let {
            for (target in it) {
                // Sets isState on every state tag in the response object itself before the tags
                // are merged, so the merged superGroupInfo list has its state entries flagged.
                target.properties.stateTags?.forEach { state ->
                    state.isState = true
                }
                // The fourth argument is true when the target has any state tags. superGroupInfo
                // holds the target's own supergroups followed by its state tags, and a null tag
                // list adds nothing.
                val targetItem = Target(
                    target.properties.title.orEmpty(),
                    target.id,
                    target.properties.logo.orEmpty(),
                    !target.properties.stateTags.isNullOrEmpty(),
                    superGroupInfo = (target.properties.superGroupInfo).plus(target.properties.stateTags ?: ArrayList())
                )
                targetItem.from = "all_exam_fragment"
                targetItem.isPrivate = isPrivate
                targets.add(targetItem)
            }
        }
        list.add(PopularCourse(targets))
    }

    /**
     * Works like addPopularCourses, but the fourth constructor argument is isPrivate, and each
     * item is tagged with the exam-categories source and the chosen supergroup name, with null
     * becoming empty.
     */
    private fun createPopularCourse(
        targets: List<com.dornerio.tbapp.models.onboarding.Target>,
        isPrivate: Boolean,
        selectedSuperGroup: String?
    ): PopularCourse {
        val targetsList = ArrayList<Target>()
        for (target in targets) {
            target.properties.stateTags?.forEach { state ->
                state.isState = true
            }
            val targetItem = Target(
                target.properties.title.orEmpty(),
                target.id,
                target.properties.logo.orEmpty(),
                isPrivate,
                superGroupInfo = (target.properties.superGroupInfo).plus(target.properties.stateTags ?: ArrayList())
            )
            targetItem.from = "exam_categories_fragment"
            targetItem.selectedSuperGroup = selectedSuperGroup.orEmpty()
            targetsList.add(targetItem)
        }
        return PopularCourse(targetsList)
    }

    /**
     * Layout: a popular subtitle, then one row holding the first six targets at most, and only
     * when there are more than six, an all-items subtitle followed by the remaining targets as
     * separate raw models. With 10 targets the list has 7 entries: subtitle, row of 6, subtitle, 4
     * targets. With 4 targets it has just the subtitle and a row of 4. If targets is null the list
     * stays empty, but the response still carries targetResponse.
     */
    private fun buildExamSelectionResponse(
        targetResponse: PopularCourses,
        isPrivate: Boolean,
        isSkill: Boolean,
        superGroupName: String?
    ): ExamSelectionResponse {
        val response = ExamSelectionResponse().apply {
            this.targetResponse = targetResponse
        }
        val items = response.items

        targetResponse.data?.targets?.let { allTargets ->
            val topCount = minOf(6, allTargets.size)
            // subList returns a view over allTargets rather than a copy, so the targets in the row
            // are the same objects as in the response.
            val topTargets = allTargets.subList(0, topCount)

            items += OnboardingSubtitle(
                if (isSkill) com.dornerio.tbapp.repo.R.string.popular_skills else com.dornerio.tbapp.repo.R.string.popular_exam
            )
            items += createPopularCourse(topTargets, isPrivate, superGroupName)

            if (allTargets.size > 6) {
                items += OnboardingSubtitle(
                    if (isSkill) com.dornerio.tbapp.repo.R.string.all_skills else com.dornerio.tbapp.repo.R.string.all_exams
                )

                // The remaining targets from index 6 on. They are changed in place and added to
                // items as they are, not wrapped in a PopularCourse.
                val rest = allTargets.subList(6, allTargets.size)
                for (target in rest) {
                    // Each overflow target is stamped with the fixed "All Exams" category and the
                    // supergroup name, with null becoming an empty string.
                    target.targetCategory = "All Exams"
                    target.selectedSupergroup = superGroupName.orEmpty()
                    target.properties.stateTags?.forEach { state ->
                        state.isState = true
                    }
                }
                items.addAll(rest)
            }
        }

        return response
    }

    private fun targetCategoriesCount(targetCategoriesCount: TargetCategoriesCount): TargetCategoriesCount {
        return targetCategoriesCount
    }

    /**
     * Layout: a popular subtitle, the popular-courses row, a search subtitle whose second argument
     * is true, a SearchItem with the matching hint text, then every supergroup from the category
     * response. The returned value is the ArrayList, typed as Any.
     */
    private fun buildExamCategoryItems(
        examCategoryResponse: OnboardingExamCategoryResponse,
        popularCourses: PopularCourses,
        isSkill: Boolean
    ): Any {
        val items = ArrayList<Any>()

        if (isSkill)
            items.add(OnboardingSubtitle(R.string.popular_skills))
        else
            items.add(OnboardingSubtitle(R.string.popular_exam))

        addPopularCourses(items, popularCourses, isSkill)

        if (isSkill) {
            items.add(OnboardingSubtitle(R.string.search_skill_wise_exam, true))
            items.add(SearchItem(resources.getString(R.string.search_skills), isSkill))
        } else {
            items.add(OnboardingSubtitle(R.string.search_categories_wise_exam, true))
            items.add(SearchItem(resources.getString(R.string.search_target_exams), isSkill))
        }

        // Each supergroup calls setSubTitle and has its checkbox turned off before being added.
        // These changes are made on the response objects.
        examCategoryResponse.data.superGroup.forEach {
            it.setSubTitle()
            it.isCheckBox = false
            items.add(it)
        }

        return items
    }

    private fun addPlaceholder(items: ArrayList<Any>) {
    }

    /**
     * Picks its source by a remote-config flag. When the flag is on, targets come from the
     * preparation-targets API and a null result gives an empty list. When it is off, student
     * targets are fetched and mapped. In both cases every item is marked selected.
     */
    suspend fun getEnrolledTargets(): List<Any> {
        return withContext(ioDispatcher) {
            if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
                val items = ArrayList<Any>()
                val targets = getUserPreparationTargetsRepo().getSelectedTargetsFromAPI()
                targets?.forEach {
                    val preSelectedTarget = SelectedRvExam(it.id)
                    preSelectedTarget.title = it.title ?: ""
                    preSelectedTarget.logo = it.logo ?: ""
                    // This branch sets only id, title and logo, with no superGroupInfo. A null
                    // title or logo becomes an empty string.
                    preSelectedTarget.setSelected(true)
                    items += preSelectedTarget
                }
                // The labelled return leaves the withContext block early, so the student-targets
                // request is skipped on this path.
                return@withContext items
            }
            val studentTargetsDeferred = async { studentsRepo.getStudentTargetsResponse() }
            val studentTargets = studentTargetsDeferred.await()
            mapStudentTargets(studentTargets)
        }
    }

    /**
     * For each target, builds SuperGroupInfo entries from its supergroups first and then from its
     * state info, keeping that order. A null list on either side adds nothing.
     */
    private fun mapStudentTargets(studentTargetsResponse: StudentTargetsResponse): List<Any> {
        val studentTargets = ArrayList<Any>()
        studentTargetsResponse.studentTargetsData.targets.forEach {
            val superGroupInfo = ArrayList<SuperGroupInfo>()
            it.superGroupInfo?.forEach { superGroup ->
                superGroupInfo.add(
                    SuperGroupInfo(superGroup._id, superGroup.isPrimary, superGroup.title)
                )
            }
            it.stateInfo?.forEach { superGroup ->
                superGroupInfo.add(
                    SuperGroupInfo(superGroup._id, superGroup.isPrimary, superGroup.title)
                )
            }
            val preSelectedTarget = SelectedRvExam(it.id)
            preSelectedTarget.title = it.title ?: ""
            // Unlike the revamp branch, the logo is assigned as it is, without defaulting to an
            // empty string.
            preSelectedTarget.logo = it.logo
            preSelectedTarget.superGroupInfo = superGroupInfo
            preSelectedTarget.setSelected(true)
            studentTargets += preSelectedTarget
        }
        return studentTargets
    }

    /**
     * Every ExamType fetches the same target-supergroup endpoint. The data, possibly null, goes to
     * buildExamCategoryHeader.
     */
    suspend fun getCategoryHeader(categoryId: String, type: OnboardingCategoryClickedEvent.Companion.ExamType): ExamCategoryHeaderData {
        return withContext(ioDispatcher) {
            val data = when (type) {
                OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_NORMAL_TARGET, OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SEARCH -> {
                    service.getTargetSuperGroup(categoryId).data
                }
                OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE -> {
                    service.getTargetSuperGroup(categoryId).data
                }
                OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL -> {
                    service.getTargetSuperGroup(categoryId).data
                }
            }
            buildExamCategoryHeader(data)
        }
    }

    /**
     * Group chips are only built when there is more than one discoverable group and their target
     * counts add up to more than 10. Two groups with 6 and 5 targets (11) show chips. Three groups
     * totalling 10 do not, and items stays empty. targetSupergroupDetails is set in every case,
     * even when it is null.
     */
    private fun buildExamCategoryHeader(data: TargetSuperGroup.Data?): ExamCategoryHeaderData {
        val targetGroups = data?.targetCategory?.discoverableTGs
        val items: ArrayList<Any> = ArrayList()
        val examCategoryHeaderData = ExamCategoryHeaderData(items)

        val totalTargetCount = sumTargetCounts(targetGroups)
        // Elvis binds tighter than >, so this reads as (size ?: 0) > 1, and a null list counts as
        // zero groups.
        val shouldShowGroups = (targetGroups?.size ?: 0 > 1) && totalTargetCount > 10

        if (shouldShowGroups) {
            val targetGroupData = buildTargetGroupItems(targetGroups)
            items.add(targetGroupData)
            examCategoryHeaderData.targetGroupData = targetGroupData
            examCategoryHeaderData.showGroups = true
        }

        examCategoryHeaderData.targetSupergroupDetails = data?.targetCategory

        return examCategoryHeaderData
    }

    /**
     * Null groups and null counts add zero, and a null list gives 0.
     */
    private fun sumTargetCounts(targetGroups: List<TargetGroups.TargetGroup?>?): Int =
        targetGroups?.sumOf { it?.targetCount ?: 0 } ?: 0

    /**
     * Does not switch dispatcher itself and runs in the caller's context. The callers in this
     * class call it inside withContext(ioDispatcher). The third argument is always the negation of
     * isPrivate.
     */
    suspend fun getPopularCourses(categoryId: String, isPrivate: Boolean, superGroupName: String) : PopularCourses {
        return service.getPopularCourses(categoryId, isPrivate, !isPrivate, superGroupName)
    }

    /**
     * Level 1 starts with an "All Exams" item with id "1". Groups at list positions 0 to 4 go to
     * level 1 and the rest to level 2. A group titled "other", in any case, gets the "other_exams"
     * type and every other group gets "named_groups".
     */
    private fun buildTargetGroupItems(targetGroup: List<TargetGroups.TargetGroup?>?): TargetGroupItemsViewType {
        val level1Items = mutableListOf<TargetCategoryItem>()
        val level2Items = mutableListOf<TargetCategoryItem>()

        // Step 1: Add ALL EXAMS
        level1Items.add(
            TargetCategoryItem("1", "All Exams", TargetCategoryItem.ALL_EXAMS, true)
        )

        // Step 2: Split groups, first five on level 1, the rest on level 2
        targetGroup?.forEachIndexed { index, group ->
            if (group == null) return@forEachIndexed
            if (index < 5) {
                val targetCategoryItem = TargetCategoryItem(
                    group?.id ?: "",
                    group?.title ?: "",
                    when {
                        group?.title?.lowercase(Locale.getDefault()) == "other" -> "other_exams"
                        else -> "named_groups"
                    }
                )
                targetCategoryItem.targetCount = group?.targetCount ?: 0
                level1Items.add(targetCategoryItem)
            } else {
                val targetCategoryItem = TargetCategoryItem(
                    group?.id ?: "",
                    group?.title ?: "",
                    when {
                        group?.title?.lowercase(Locale.getDefault()) == "other" -> "other_exams"
                        else -> "named_groups"
                    }
                )
                targetCategoryItem.targetCount = group?.targetCount ?: 0
                level2Items.add(targetCategoryItem)
            }
        }

        // Step 3: Add VIEW MORE CATEGORIES if needed
        if ((targetGroup?.size ?: 0) >= 6) {
            level1Items.add(
                TargetCategoryItem("2", "View More", "more_categories")
            )
        }

        // Never throws, because the All Exams item is always added first.
        level1Items[0].isFirst = true

        return TargetGroupItemsViewType(level1Items, level2Items)
    }

    /**
     * Sends the query with the fixed 6, the JSON string from getTargetSearchQuery and the skill
     * flag, then builds the result list.
     */
    suspend fun getSearchTargetResponse(query: String, isSkill: Boolean): List<Any> {
        return withContext(ioDispatcher) {
            val searchTargetDeferred = async {
                service.searchTarget(query,6,getTargetSearchQuery(),isSkill)
            }
            val result = searchTargetDeferred.await()
            return@withContext searchTargets2(result,query)
        }
    }

    /**
     * The list starts with a SearchQuery holding the typed text, then the targets with their state
     * tags flagged, then one trailing request-exam item.
     */
    private fun searchTargets2(result: SearchResult,query: String): List<Any> {
        val items: MutableList<Any> = ArrayList()
        items.add(SearchQuery(query))
        val totalCount = result.data?.totalCount?.value

        result.data?.results?.targets?.forEachIndexed { i, target ->
            target.properties.stateTags?.forEach { state ->
                state.isState = true
            }

            val position = i + 1
            // A target is flagged last only when its 1-based position equals totalCount. With
            // totalCount 3 and three results, the third is flagged. With totalCount 20 and six
            // returned, none is flagged.
            if (totalCount != null && position == totalCount) {
                target.isLast = true
            }

            items.add(target)
        }

        // A size below 2 means only the SearchQuery entry is present, so no target was returned.
        if (items.size < 2) {
            items.add(RequestNewExam("No Exam Found"))
        } else {
            items.add(RequestNewExamText("Request New Exam"))
        }

        return items
    }

    /**
     * An empty category id is passed.
     */
    private suspend fun getDefaultExamCategories(isPrivate: Boolean): OnboardingExamCategoryResponse {
        return getExamCategories("", isPrivate)
    }

    /**
     * The last argument is always the negation of isPrivate, as in getPopularCourses.
     */
    private suspend fun getExamCategories(categoryId: String,isPrivate: Boolean): OnboardingExamCategoryResponse {
        return service.getExamCategories(categoryId, isPrivate, !isPrivate)
    }

    private fun getTargetSearchQuery(): String {
        // Asks for the _id and properties of each target plus totalCount.
        return "{\"results\":{\"targets\":{\"_id\":1,\"properties\":1}},\"totalCount\":1}"
    }

    /**
     * Runs the local filter on ioDispatcher and returns a new list, so the caller's superGroupData
     * is not altered.
     */
    suspend fun getSearchedStateItems(
        query: String,
        superGroupData: ArrayList<StateSupergroup.SuperGroup>
    ) : ArrayList<Any> {
        return withContext(ioDispatcher) {
            val items = ArrayList<Any>()
            items.addAll(buildStateSupergroupList(query, superGroupData))
            items
        }
    }

    /**
     * Returns the filtered groups in ranked order, or an empty list when none match.
     */
    private fun buildStateSupergroupList(query: String, superGroupData: ArrayList<StateSupergroup.SuperGroup>): ArrayList<Any> {
        val items: ArrayList<Any> = ArrayList()
        val filteredGroups: ArrayList<StateSupergroup.SuperGroup> = filterSuperGroups(query, superGroupData)
        addPlaceholder(items)
        if (filteredGroups.size > 0) {
            items.addAll(filteredGroups)
        }
        return items
    }

    /**
     * Places each group in at most one bucket, using the first test it passes: title starts with
     * the query, title contains it, smallTitle contains it, or acronym match. The buckets are
     * joined in that order, and input order is kept inside each bucket. An empty query matches
     * every title by startsWith, so all groups come back in their original order.
     */
    private fun filterSuperGroups(query: String, superGroupData: ArrayList<StateSupergroup.SuperGroup>): ArrayList<StateSupergroup.SuperGroup> {
        val filteredByStart = ArrayList<StateSupergroup.SuperGroup>()
        val filteredByContains = ArrayList<StateSupergroup.SuperGroup>()
        val filteredBySmallTitleOrAcronym = ArrayList<StateSupergroup.SuperGroup>()

        for (superGroup in superGroupData) {
            val title = superGroup.properties?.title ?: ""
            val smallTitle = superGroup.properties?.smallTitle ?: ""


            if (title.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))) {
                filteredByStart.add(superGroup)
            } else if (title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                filteredByContains.add(superGroup)
            } else if (smallTitle.lowercase(Locale.getDefault()).contains(query.lowercase(
                    Locale.getDefault()
                )
            )
            ) {
                filteredBySmallTitleOrAcronym.add(superGroup)
            } else {
                // Joins the first letters of the title's space-separated words, so "Uttar Pradesh
                // Police" gives "upp". This lowercase() without a locale argument uses the
                // invariant locale, unlike the checks above.
                val acronymLetters = title
                    .lowercase()
                    .split(" ")
                    .fold("") { acc: String, word: String ->
                        if (word.isNotEmpty()) acc + word[0] else acc
                    }
                // The query is split on both spaces and dots, so "u.p.p" gives ["u","p","p"] and
                // the letters "upp", which match the example title. Empty pieces such as the one
                // after a trailing dot add no letter but do count toward the size check.
                val searchWords = query
                    .lowercase()
                    .split(" ", ".")
                val searchLetters = searchWords
                    .fold("") { acc: String, word: String ->
                        if (word.isNotEmpty()) acc + word[0] else acc
                    }
                // Only queries with more than one piece can match by acronym.
                if (searchWords.size > 1 && acronymLetters == searchLetters) {
                    filteredBySmallTitleOrAcronym.add(superGroup)
                }
            }
        }

        val combinedFilteredGroups = ArrayList<StateSupergroup.SuperGroup>()
        combinedFilteredGroups.addAll(filteredByStart)
        combinedFilteredGroups.addAll(filteredByContains)
        combinedFilteredGroups.addAll(filteredBySmallTitleOrAcronym)

        return combinedFilteredGroups
    }

    /**
     * The first access creates the repo, and later calls reuse it.
     */
    private fun getUserPreparationTargetsRepo(): UserPreparationTargetsRepo {
        return userPreparationTargetsLazy.value
    }

    suspend fun getStateGroupData(stateId: String): List<Any> {
        return withContext(ioDispatcher) {
            val supergroupsDeferred =
                async { service.getStateSupergroup(stateId) }
            val result = supergroupsDeferred.await()
            // The response is cast to BaseResponse<StateSupergroup>, and its data is both turned
            // into the returned list and recorded in stateNamesById.
            cacheStateSupergroups((result as BaseResponse<StateSupergroup>).data)
        }
    }

    /**
     * Null data, a null list and null entries are skipped, giving an empty list. Only supergroups
     * with a non-null id are recorded in stateNamesById.
     */
    private fun cacheStateSupergroups(data: StateSupergroup?): List<Any> {
        val supergroups = ArrayList<Any>()
        if (data != null) {
            val list = data.superGroup
            if (list != null) {
                for (superGroup in list) {
                    if (superGroup != null) {
                        // Add the supergroup to the list
                        supergroups.add(superGroup)

                        superGroup.id?.let {
                            stateNamesById[it] = superGroup.properties?.title.toString()
                        }
                    }
                }
            }
        }
        return supergroups
    }

    /**
     * Every ExamType calls the same endpoint with the group item's id, or an empty string when the
     * item is null, and the category id. The item's name and the title are stamped onto the
     * targets.
     */
    suspend fun getTargetsByGroup(it: TargetCategoryItem?, categoryId: String, title: String, type: OnboardingCategoryClickedEvent.Companion.ExamType): List<Any> {
        return withContext(ioDispatcher) {
            val popularCoursesDeferred = async {
                when (type) {
                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_NORMAL_TARGET, OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SEARCH -> {
                        service.getTargetsByGroup(it?.id ?: "", categoryId)
                    }

                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE -> {
                        service.getTargetsByGroup(it?.id ?: "", categoryId)
                    }

                    OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL -> {
                        service.getTargetsByGroup(it?.id ?: "", categoryId)
                    }
                }
            }
            val popularCourses = popularCoursesDeferred.await()
            return@withContext buildTopTargets(popularCourses,it?.name ?: "",title)
        }
    }

    /**
     * Returns the response targets themselves after setting their category, supergroup and state
     * flags in place. A null response or null targets gives an empty list.
     */
    private fun buildTopTargets(
        popularCourses: PopularCourses?,
        name: String,
        title: String
    ): List<Any> {
        val items: MutableList<Any> = ArrayList()

        popularCourses?.data?.targets?.let {
            for (target in it) {
                target.targetCategory = name
                target.selectedSupergroup = title
                target.properties.stateTags?.let { state ->
                    for (stateInfo in state) {
                        stateInfo.isState = true
                    }
                }
            }
            items.addAll(it)
        }

        return items
    }

    /**
     * Sends the exam name and returns the response. The async block is awaited at once, so this
     * runs as a single call on ioDispatcher.
     */
    suspend fun postRequestNewExam(examName: String): RequestNewExamResponse = withContext(ioDispatcher) {
        val posRequestNewExamDeferred = async { service.requestNewExam(examName) }
        posRequestNewExamDeferred.await()
    }

    /**
     * Compares the new selection with the current ids. Selected [a,b,c] against current [b,d] adds
     * [a,c] and deletes [d]. A request is only sent when its list is non-empty, and the add
     * request runs before the delete. The unsent side is null in the result. This method runs on
     * the caller's dispatcher.
     */
    suspend fun postTargetsAddDelete(
        selectedStringList: ArrayList<String>,
        targetIds: List<String>
    ): PostTargetAddDeleteResponse {
        val targetsAdd = ArrayList<String>()
        val targetsDelete = ArrayList<String>()

        selectedStringList.forEach {
            if (!targetIds.contains(it))
                targetsAdd.add(it)
        }

        targetIds.forEach {
            if (!selectedStringList.contains(it))
                targetsDelete.add(it)
        }

        val addTargetResponse = if (targetsAdd.size != 0) { examSelectionRepo.postTargetsAdd(targetsAdd) } else { null }
        val deleteTargetResponse = if (targetsDelete.size != 0) { examSelectionRepo.deleteTargets(targetsDelete) } else { null}

        return PostTargetAddDeleteResponse(addTargetResponse, deleteTargetResponse)
    }

    /**
     * Stable partition: supergroups whose id is in the selected list come first and the others
     * follow, each side keeping its input order. containsSelectedTarget is set on every group in
     * place, true or false. The returned value is a new ArrayList, typed as Any.
     */
    fun orderBySelectedSuperGroups(
        stateSupergroupData: ArrayList<StateSupergroup.SuperGroup>,
        selectedSuperGroupList: List<String>
    ): Any {
        val updatedSuperGroupList = ArrayList<StateSupergroup.SuperGroup>()
        val selectedSuperGroup = ArrayList<StateSupergroup.SuperGroup>()
        val unselectedSuperGroup = ArrayList<StateSupergroup.SuperGroup>()

        stateSupergroupData.forEach { superGroup ->
            if (selectedSuperGroupList.contains(superGroup.id)) {
                superGroup.containsSelectedTarget = true
                selectedSuperGroup.add(superGroup)
            } else {
                superGroup.containsSelectedTarget = false
                unselectedSuperGroup.add(superGroup)
            }
        }
        updatedSuperGroupList.addAll(selectedSuperGroup)
        updatedSuperGroupList.addAll(unselectedSuperGroup)

        return updatedSuperGroupList
    }
}
