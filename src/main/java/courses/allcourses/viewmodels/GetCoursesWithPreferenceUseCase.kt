/*
 * Builds the tag strip and the "For You" card list for one goal's all-courses screen, as a cold
 * flow that emits Loading and then exactly one Success or Error. It loads every course for the
 * goal through the tag use case, then gets tag statistics, up to three preferred classes and the
 * goal properties from the repository. The preferred classes become card models, and synthetic
 * "All Courses" and "For You" tags are placed ahead of the repository's tag stats. Any exception
 * other than cancellation becomes an Error state instead of propagating.
 */
package courses.allcourses.viewmodels

import app.garmenia.AllCoursesWithPreferencesUiModel
import app.garrirex.CourseModel
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo.GoalAllCoursesRepositoryImpl
import courses.usecase.GetCoursesByTagIdUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import util.orZero

class GetCoursesWithPreferenceUseCase(
    private val repository: GoalAllCoursesRepositoryImpl,
    private val getCoursesByTagIdUseCase: GetCoursesByTagIdUseCase
) {
    /**
     * Nothing runs until the returned flow is collected, and each new collection repeats every
     * repository call.
     */
    suspend fun getCoursesWithPreference(
        goal: String,
        tag: String?,
        isForYouCourseToBeShown: Boolean
    ): Flow<UIState<AllCoursesWithPreferencesUiModel>> = flow {
        emit(UIState.Loading)
        // The try is used as an expression so that the single emit at the end sends either the
        // Success or the Error state.
        val state: UIState<AllCoursesWithPreferencesUiModel> = try {
            val allCourses = getCoursesByTagIdUseCase(
                "",
                goal
            )
            // Typed as Any because it holds either live cards or regular course cards, depending
            // on the selected tag.
            val forYouCourses = mutableListOf<Any>()
            val videoClassCountUseCase = GetVideoClassCountUseCase()
            val tagStatsData = repository.getAllClassesByTags(goal, tab = tag)

            val classData = repository.getCourses(
                "",
                goalId = goal,
                tab = tag,
                isPreferred = true,
                limit = 3
            )
            val properties = repository.getGoalProperties(goal)
            forYouCourses.addAll(
                classData?.classes?.map {
                    // A class with no feature list counts as 0 videos, which the regular card
                    // shows as the text "0".
                    val featuresCount =
                        it.classInfo?.classFeature?.features?.let { it1 ->
                            videoClassCountUseCase.countVideoClasses(
                                it1
                            )
                        } ?: 0
                    val instructor = if (it.classProperties.instructors.isNullOrEmpty()) {
                        ""
                    } else {
                        it.classProperties.instructors?.firstOrNull()?.name ?: ""
                    }
                    // Gives an empty string only when there are no language tags; the value can
                    // still be null when the first tag has no title.
                    val teacherDivision = if (!it.classProperties?.languagesTags.isNullOrEmpty()) {
                        it.classProperties?.languagesTags?.firstOrNull()?.title
                    } else {
                        ""
                    }

                    // the live classes tab shows live course cards instead of regular course cards
                    if ("Live Class".equals(
                            tag,
                            ignoreCase = true
                        )
                    ) {
                        IxbeVexCardDataModel(
                            it.titles,
                            it.pitchPoint,
                            it.preCourseLogo,
                            it.preCourseLogo,
                            it.id,
                            isLive = "Live Class".equals(it.classProperties.classType.type, true),
                        )
                    } else {
                        CourseModel(
                            it.id,
                            it.titles,
                            it.courseLogo,
                            featuresCount.toString(),
                            it.coachingName,
                            instructor,
                            teacherDivision,
                            it.getCardBadgeDetails(it)
                        )
                    }
                } ?: emptyList()
            )


            val tags = ArrayList<TagStats>()

            tagStatsData?.classes?.forEach {
                var stat = it
                // Only stats with at least two custom tags gain a leading summary entry. For
                // example, three custom tags become four entries, the first titled "All <title>
                // Courses" with count 3. Stats with zero or one custom tag are kept unchanged.
                if ((it.customTags?.size).orZero() > 1) {
                    val customTags = it.customTags?.toMutableList() ?: ArrayList()
                    customTags.add(
                        0, TagData(
                            count = (it.customTags?.size).orZero(),
                            title = "All ${it.title} Courses"
                        )
                    )
                    stat = it.copy(customTags = customTags as ArrayList<TagData>)
                }
                tags.add(stat)
            }

            // The "For You" tag needs both at least one preferred card and the caller's flag. Its
            // isEmpty reflects whether the full course list is empty.
            if (!forYouCourses.isNullOrEmpty()) {
                if(isForYouCourseToBeShown) {
                    tags.add(0, TagStats(title = "For You", count = forYouCourses.size, isEmpty = allCourses.isEmpty()))
                }
            }

            // "All Courses" is inserted at index 0 after "For You", so the final order is All
            // Courses, For You, then the repository tags.
            if (allCourses.isEmpty().not()) {
                tags.add(0, TagStats(count = null, title = "All Courses", isEmpty = true))
            }

                UIState.Success(
                    data = AllCoursesWithPreferencesUiModel(
                        tags,
                        forYouCourses,
                        properties?.preferences?.formGroupIdPrePurchase ?: "",
                        properties?.preferences?.formIdPrePurchase ?: "",
                        properties?.hasPreferences ?: false,
                        allCourses.toMutableList()
                    )
                )
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled collector stops the flow instead of
            // receiving an Error state.
            if (e is CancellationException) throw e
            e.printStackTrace()
            UIState.Error(message = e.message, throwable = e)
        }
        emit(state)
    }
}
