/*
 * Builds a faculty profile for an educator and goal from two repository calls: the educator
 * details, fetched with a projection, and the follow status. The base profile comes from the
 * faculty properties, with blank or null defaults; moreSubjectsCount is the subject count minus
 * one, so three subjects give 2 and none give -1. Two copy steps then add the marketing data, the
 * review and the promotional lesson ids. Missing properties yield null, and so does any exception.
 */
package app.educator.usecases

import util.joinIds
import app.garrirex.FacultyProfile
import app.garrirex.FacultyReview
import com.dornerio.tbapp.models.tb_super.faculty.Links
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository

class FacultyProfileUseCase(
    private val educatorRepository: EducatorRepository
) {

    suspend fun getFacultyProfileWithFollowStatus(
        educatorId: String,
        goalId: String,
    ): FacultyProfile? {
        return try {
            // The projection limits the response to properties, marketing properties and
            // promotional lesson ids, the only educator fields read below.
            val educator = educatorRepository.getIndividualEducator(
                educatorId,
                goalId,
                "{ \"faculty\": { \"properties\": 1, \"marketingProperties\": 1, \"promotionalLessonIds\": 1 } }",
            )

            // Any non-null follow status counts as following.
            val isFollowing = educatorRepository.getFollowStatus(educatorId) != null

            // Without faculty properties there is no profile to build
            var facultyProfile = educator?.properties?.let { properties ->
                FacultyProfile(
                    properties.name ?: "",
                    properties.shortBio ?: "",
                    properties.photo ?: "",
                    properties.isSuperEducator ?: false,
                    "", "", "",
                    properties.fullBio ?: "",
                    properties.lang ?: listOf(""),
                    properties.qualification ?: "",
                    properties.designation ?: "",
                    properties.examsCleared ?: "",
                    null, null,
                    properties.achievement ?: "",
                    null, null,
                    Links(),
                    properties.subjects?.map { it.name },
                    (properties.subjects?.size ?: 0) - 1,
                    null,
                    isFollowing,
                    properties.coaching,
                    null
                )
            }
            // Marketing data replaces similarEducators and keeps at most the first three pitch
            // entries.
            educator?.marketingProperties?.let {
                facultyProfile = facultyProfile?.let { p ->
                    p.copy(p.name, p.shortBio, p.image, p.isSuperEducator, p.experience, p.selections, p.studentTaught,
                        p.fullBio, p.languages, p.qualification, p.designation, p.examsCleared, p.review,
                        p.promotionalLessonIds, p.achievement, it.similarEducator, p.showPurchaseState,
                        p.socialMediaLinks, p.subjects, p.moreSubjectsCount, p.promoEntityLessonId, p.following,
                        p.coaching, it.pitch?.take(3))
                }
                // This is set on the new copy made just above; missing links become an empty
                // Links.
                facultyProfile?.socialMediaLinks = it.links ?: Links()
            }
            // This step runs even without marketing properties, in which case review is null;
            // promotional lesson ids are joined by joinIds.
            facultyProfile = facultyProfile?.let { p ->
                p.copy(p.name, p.shortBio, p.image, p.isSuperEducator, p.experience, p.selections, p.studentTaught,
                    p.fullBio, p.languages, p.qualification, p.designation, p.examsCleared,
                    educator?.marketingProperties?.review?.let { FacultyReview(it) },
                    educator?.promotionalLessonIds?.joinIds(), p.achievement, p.similarEducators, p.showPurchaseState,
                    p.socialMediaLinks, p.subjects, p.moreSubjectsCount, p.promoEntityLessonId, p.following,
                    p.coaching, p.pitch)
            }
            facultyProfile
        } catch (ex: Exception) {
            null
        }
    }

}
