package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import app.api2.SearchApi
import app.api2.GalveVanService
import api.SuperLandingService
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.misc.ProductPitchImages
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass.SyriLinMasterClassItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData
import com.dornerio.tbapp.models.tb_super.goalpage.GenericPopupResponseData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObreDexLandingRepo : BaseRepo() {
    private val primaryApi = lazy { retrofit.create(GoalApi::class.java) }

    private val ioScope = lazy { retrofit.create(GalveVanService::class.java) }
    private val secondaryScope =
        lazy { retrofit.create(SuperLandingService::class.java) }

    private val alnoLiaPageRepo = AlnoLiaPageRepo()
    private val mainScope = lazy { TestBookSelectRepo() }
    private val backgroundScope = lazy { TellaNiaRepo() }
    private val superCommonRepo = SuperCommonRepo()

    private var alnoLiaResponse: GoalSubscriptionsResponse? = null
    private var isLoading: Boolean = false
    private var hasPendingRequest: Boolean = false
    private val doubtsRepo = DoubtsRepo()
    private val proficiencyTestRepo = ProficiencyTestRepo()
    private val lessonsRepo = LessonsRepo()
    private var examData: ExamData? = null
    private var goalLabels: MutableMap<String, String> = mutableMapOf()
    private val resultHandler = retrofit.create(SearchApi::class.java)
    private val cacheScope = lazy { GamificationRepo() }
    private val analyticsScope = lazy { LandingDao() }

    fun addStudentStories(
        response: GoalResponse,
        syriLinItemsList: MutableList<Any>
    ) {
        if (!response.data.goal.studentStories.isNullOrEmpty()) {
            syriLinItemsList.add(response.data.goal.studentStories!!)
        }
    }

    fun addTestSeriesList(
        response: GetSelbeBexResponse?,
        goalResponse: GoalResponse,
        syriLinItemsList: MutableList<Any>,
        alnoLiaResponse: GoalSubscriptionsResponse?
    ) {
        var name = "Test Series"
        var heading = "Test Series"
        var icon = ""
        // When several pitches have type "test_series", the last one wins; with none, the "Test
        // Series" defaults and an empty icon stay.
        if (goalResponse.data.goal.goalProperties != null && goalResponse.data.goal.goalProperties?.pitches != null) {
            goalResponse.data.goal.goalProperties?.pitches?.forEach { pitch ->
                if (pitch.type == "test_series") {
                    // The count is written before the heading, so a pitch with count 12 and
                    // heading "Mocks" gives "12 Mocks".
                    name = pitch.count.toString() + " " + pitch.heading
                    heading = pitch.subHeading
                    icon = pitch.icon
                }
            }
        }

        // The pass pitch shows only when the goal asks for it and no pass is currently valid.
        val showPassPitch =
            goalResponse.data.goal.goalProperties?.showPassPitch == true && !AppPreferences.isAnyPassUnderValidity()
        val firstBannerText: String = RemoteConfigManager2.getInstance().getMockTestsCount()

        // Nothing is added when the response is null or has no test series, so an empty section
        // never appears.
        if (response != null) if (!response.data.testSeries.isNullOrEmpty()) syriLinItemsList.add(
            TestSeriesList(
                name,
                heading,
                response.data.testSeries,
                icon,
                showPassPitch,
                firstBannerText,
                alnoLiaResponse?.data?.goalMetaProperties?.showEntirePrice == false
            )
        )
    }

    suspend fun loadOverviewWithTags(
        goalId: String,
        tag: PageTabItem,
        goalName: String,
        showPills: Boolean,
        goalPageDataWithTabSequence: GoalPageDataWithTabSequence
    ): SyriLinOverviewResponse? {
        // Without goal page data there is nothing to build, so null is returned before any work
        // moves to the IO dispatcher.
        val goalPageData = goalPageDataWithTabSequence.goalPageData ?: return null
        val subs = goalPageDataWithTabSequence.goalSubscriptionsResponse

        return withContext(ioDispatcher) {
            buildOverview(
                tag = tag,
                repo = this@ObreDexLandingRepo,
                goalId = goalId,
                goalPageDataWithTabSequence = goalPageDataWithTabSequence,
                goalData = goalPageData,
                goalSubsResponse = subs,
                goalName = goalName,
                showPills = showPills
            )
        }
    }

    /**
     * An empty subscription list gives null rather than throwing.
     */
    fun getFirstSubscription(goalSubscriptionsResponse: GoalSubscriptionsResponse): AlnoLia? {
        val subscriptions = goalSubscriptionsResponse.data.subscriptions
        return if (subscriptions.isNotEmpty()) subscriptions.first()
        else null
    }

    fun getTagIds(response: GoalTagStatsResponse): ArrayList<String> {
        // The list always starts with one empty-string entry, and real tag ids are added after it;
        // a response with ids x and y gives ["", x, y].
        val tagIdsList: ArrayList<String> = arrayListOf("")
        response.data?.classes?.forEach { tag: TagStats ->
            tag.id?.let { tagIdsList.add(it) }
        }
        return tagIdsList
    }

    fun toFeatureDetailsPopup(response: GenericPopupResponseData): GoalFeatureDetailsPopupData {
        return GoalFeatureDetailsPopupData(
            response.title,
            response.subTitle,
            response.description,
            response.icon?.iconLight,
            response.icon?.iconDark,
            response.cta?.text,
            response.cta?.deeplink,
            response.cta?.ctaHint
        )
    }

    /**
     * Every key is reset to an empty string first, so a pitch with no image for a theme clears the
     * earlier value instead of keeping it.
     */
    fun populateThemeImages(goalResponse: GoalResponse) {
        goalLabels["test_series_dark"] = ""
        goalLabels["test_series_light"] = ""
        goalLabels["live_series_dark"] = ""
        goalLabels["live_series_light"] = ""
        goalLabels["study_notes_dark"] = ""
        goalLabels["study_notes_light"] = ""
        goalLabels["courses_dark"] = ""
        goalLabels["courses_light"] = ""
        goalResponse.data.goal.goalProperties?.pitches?.forEach { pitch: ProductPitch ->
            when (pitch.type) {
                "test_series" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["test_series_dark"] = image.url
                        else if (image.theme == "light") goalLabels["test_series_light"] =
                            image.url
                    }
                }
                "live_series" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["live_series_dark"] = image.url
                        else if (image.theme == "light") goalLabels["live_series_light"] =
                            image.url
                    }
                }
                "study" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.url == null) return@forEach
                        if (image.theme == "dark") goalLabels["study_notes_dark"] = image.url
                        else if (image.theme == "light") goalLabels["study_notes_light"] =
                            image.url
                    }
                }
                "courses" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["courses_dark"] = image.url
                        else if (image.theme == "light") goalLabels["courses_light"] =
                            image.url
                    }
                }
            }
        }
    }

    fun getTargetListItem(goalResponse: GoalResponse): TargetListItem? {
        // Targets are listed only when the goal sets showExams to true; a missing target list also
        // gives null.
        return if (goalResponse.data.goal.goalProperties?.showExams == true) {
            val list: ArrayList<TargetCovered>? =
                goalResponse.data.goal.goalProperties?.target?.let { targetList: ArrayList<Target> ->
                    val tarList: ArrayList<TargetCovered> = ArrayList(targetList.size)
                    targetList.forEach { target: Target ->
                        tarList.add(
                            TargetCovered(
                                target.title,
                                target.logo
                            )
                        )
                    }
                    tarList
                }
            if (list != null) {
                TargetListItem(list)
            } else null
        } else null
    }

    fun applyCoursesToResponse(
        response: CoursesResponse,
        data: SyriLinResponse?,
        tag: TagStats
    ): SyriLinResponse? {
        // One list collects the tags of every courses item, so with two such items the second one
        // gets the first item's tags followed by its own.
        val newSelectedTagsList = mutableListOf<TagStats>()
        // The items are iterated over a snapshot taken by toList(), but each matching courses item
        // is changed in place, so callers holding the same objects see the new courses and tags
        // before the copy is returned.
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is SyriLinCoursesItem) {
                it.coursesList = response.data.classes
                it.tagsList?.let { tags: List<TagStats> ->
                    tags.forEach { stats: TagStats ->
                        newSelectedTagsList.add(
                            TagStats(
                                stats.count,
                                stats.id,
                                stats.titles,
                                stats.id == tag.id
                            )
                        )
                    }
                }

                // The tag list is rebuilt rather than edited so that only the tag whose id equals
                // the chosen tag's id is selected; with tags A and B and B chosen, the result is A
                // unselected and B selected.
                it.tagsList = newSelectedTagsList.toList()
            }
        }
        // A null data reaches this line and throws here; the early null-safe calls only skip the
        // loop.
        return data!!.copy()
    }

    fun applyCoursesToOverview(
        response: CoursesResponse,
        data: SyriLinOverviewResponse?,
        tag: TagStats
    ): SyriLinOverviewResponse? {
        // As with the courses response, tags from every courses item build up in this one shared
        // list.
        val newSelectedTagsList = mutableListOf<TagStats>()
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is SyriLinCoursesItem) {
                it.coursesList = response.data.classes
                it.tagsList?.let { tags: List<TagStats> ->
                    tags.forEach { stats: TagStats ->
                        newSelectedTagsList.add(
                            TagStats(
                                stats.count,
                                stats.id,
                                stats.titles,
                                stats.id == tag.id
                            )
                        )
                    }
                }

                it.tagsList = newSelectedTagsList.toList()
            }
        }
        // A null data throws here even though the loop above tolerated it.
        return data!!.copy()
    }

    fun applyLessonsToFaculty(
        response: List<Lesson>?,
        data: SyriLinOverviewResponse?,
        tag: TagStats
    ): SyriLinOverviewResponse? {
        // Faculty items are changed in place; the tag objects themselves get their selection flag
        // flipped instead of being rebuilt.
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is FacultyPromotionalEntitiesData) {
                it.listOfTags?.forEach { tagStats ->
                    tagStats.apply {
                        isSelected = (tagStats.id == tag.id)
                    }
                }
                // The mapped list is cast to ArrayList, so a null response gives a null list and
                // clears the promotional entities.
                val lessonModelList: ArrayList<LessonModel>? = response?.map { lesson ->
                    val instructor = if (lesson.instructors.isNullOrEmpty().not()) {
                        lesson.instructors?.first()
                    } else {
                        null
                    }
                    // Only the first module of type "Live Class" or "Video" supplies the lesson
                    // id; with none, the id stays null.
                    val lessonId = lesson.modules?.firstOrNull { module ->
                        (module.type == "Live Class") || (module.type == "Video")
                    }?.id
                    // A missing instructor becomes empty image and name strings rather than null.
                    LessonModel(
                        title = lesson.properties.name,
                        lessonType = "Lessons",
                        instructorImage = instructor?.image ?: "",
                        instructorName = instructor?.name ?: "",
                        lessonId = lessonId,
                        id = lesson._id,
                    )
                } as ArrayList<LessonModel>?
                it.promotionalEntities = lessonModelList
                // The chosen tag id is stored so the faculty item knows which educator is shown.
                it.selectedFacultyId = tag.id
            }
        }
        // A null data throws here after the loop has been skipped.
        return data!!.copy()
    }

    fun applyOngoingSeriesToResponse(
        response: OngoingSeriesModel,
        data: SyriLinResponse?,
        tag: TagStats
    ): SyriLinResponse? {
        val newSelectedTagsList = mutableListOf<TagStats>()

        // This loop runs over the live list, not a snapshot, and the same object is returned
        // without copying.
        data?.itemsList?.forEach { it: Any ->
            if (it is SyriLinMasterClassItem) {
                it.masterClassList = response.details.ongoingSeries
                it.tagsList?.forEach { stats ->
                    newSelectedTagsList.add(
                        TagStats(
                            stats.count,
                            stats.id,
                            stats.titles,
                            stats.id == tag.id
                        )
                    )
                }
                it.tagsList = newSelectedTagsList.toList()
            }
        }
        return data
    }

    suspend fun postBannerClicked(
        goalId: String,
        prodId: String,
        prodType: String
    ) {
        // The action, parent type and parent id mark this as a banner click on a goal page; the
        // product fields say which product was clicked.
        val request = PostLeadBody().apply {
            this.action = "goal_pitch_banner_clicked"
            this.parentId = goalId
            this.type = "goal"
            this.prodId = prodId
            this.prodType = prodType
        }

        withContext(ioDispatcher) {
            // The post runs in a child coroutine, and withContext waits for it, so the caller
            // resumes only after the request finishes.
            launch {
                ioScope.value.postBannerClickedAsync(
                    request
                )
            }
        }
    }
}
