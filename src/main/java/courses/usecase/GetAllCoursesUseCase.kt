/*
 * Builds the all-courses page model for a goal page. It reads urgency-strip visibility from the
 * shared GoalPromotionState, then runs the bottom-sticky, subscription and pitch-image use cases
 * one after another on the same page repo. Tags come from the V2 classes endpoint when categoryId1
 * is set, otherwise from the plain one. An "All Courses" tag is then put in front. Any thrown
 * Exception yields RequestResult.Error instead of a partial page.
 */
package courses.usecase

import app.config.GoalPromotionState
import app.educator.usecases.AlnoLiaUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo.GoalAllCoursesRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models.GoalAllCoursesPageModel

class GetAllCoursesUseCase(
    private val allCoursesRepository: GoalAllCoursesRepositoryImpl,
    private val alnoLiaPageRepo: AlnoLiaPageRepo
) {

    suspend fun invoke(
        pageId: String,
        langId: String,
        competitionId: String?,
        categoryId: String,
        categoryId1: String
    ): RequestResult<GoalAllCoursesPageModel> {
        return try {
            RequestResult.Loading<GoalAllCoursesPageModel>(GoalAllCoursesPageModel())

            // Get urgency strip visibility
            val isUrgencyStripVisible = GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", "")?.isVisible == true

            // Fetch goal page data
            val bottomSticky = GoalBottomStickyUseCase(alnoLiaPageRepo).fetchBottomSticky(pageId)
            // The urgency-strip flag is passed as is and negated as the second and third
            // arguments, so exactly one of them is true.
            val subscription = AlnoLiaUseCase(alnoLiaPageRepo).getAlnoLia(
                pageId,
                isUrgencyStripVisible,
                !isUrgencyStripVisible
            )
            val pitchImagesData = GoalSectionPitchImageUseCase(alnoLiaPageRepo).fetchPitchImages(pageId)

            // Both pitch images are looked up by fixed keys in one map. A missing map or key
            // leaves them null, which the result turns into empty strings.
            val pitchImageLight = pitchImagesData?.sectionPitchImages?.get("courses_light")
            val pitchImageDark = pitchImagesData?.sectionPitchImages?.get("courses_dark")

            // Process tags
            val tagList = arrayListOf<TagStatsModel>()
            // The check is exact and case-sensitive, so only the string "Live Class" skips tag
            // fetching. A null competitionId still fetches tags and is sent as an empty string.
            if (competitionId != "Live Class") {
                // A non-blank categoryId1 takes custom tags from the matching class in the V2 response;
                // if no class matches, no tags are added.
                if (categoryId1.isNotBlank()) {
                    allCoursesRepository.getAllTagsV2ForClasses(pageId, langId, competitionId.orEmpty())
                        ?.classes?.find { it.id == categoryId1 }?.customTags?.let { topTags ->
                            tagList.addAll(topTags.map {
                                // A custom tag starts selected when its id equals categoryId. For
                                // example, categoryId "x" selects only the tag whose id is "x".
                                TagStatsModel(it.title, it.id, it.id == categoryId)
                            })
                        }
                } else {
                    allCoursesRepository.getAllTagsForClasses(pageId, langId, competitionId.orEmpty())?.classes?.let { classes ->
                        tagList.addAll(classes.map {
                            TagStatsModel(it.titles, it.id)
                        })
                    }
                }
            }

            // Add "All Courses" tag
            tagList.apply {
                // The All Courses tag has an empty id and goes in at index 0, shifting every
                // fetched tag one place to the right.
                add(0, TagStatsModel("All Courses", "", false))
                // The first entry is marked selected only when no fetched tag was already selected
                // from categoryId.
                if (none { it.isSelected }) {
                    this[0] = this.first().copy(isSelected = true)
                }
            }

            // Build result
            RequestResult.Success(
                GoalAllCoursesPageModel(
                    ArrayList<Any>(),
                    subscription,
                    pitchImageDark ?: "",
                    pitchImageLight ?: "",
                    tagList,
                    bottomSticky
                )
            )

        } catch (e: Exception) {
            // Any Exception from the fetches or the state lookup is returned here as Error, so
            // callers never receive a half-built page.
            RequestResult.Error(e)
        }
    }
}
