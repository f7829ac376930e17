package app.educator.usecases

import app.fragment.util.join
import app.garrirex.FacultyProfile
import app.garrirex.FacultyReview
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.models.tb_super.faculty.Links
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository

class FacultyProfileUseCase(
    private val educatorRepository: EducatorRepository
) {

    suspend fun getFacultyProfileWithFollowStatus(
        educatorId: String,
        goalId: String,
    ): FacultyProfile? {
        // Any failure, in either repository call or while mapping, makes the whole profile null.
        return try {
            val educator = educatorRepository.getIndividualEducator(
                educatorId,
                goalId,
                "{ \"faculty\": { \"properties\": 1, \"marketingProperties\": 1, \"promotionalLessonIds\": 1 } }",
            )

            // A non-null follow record means the user follows this educator.
            val isFollowing = educatorRepository.getFollowStatus(educatorId) != null

            // Without faculty properties there is no profile to build
            var facultyProfile = educator?.properties?.let { properties ->
                FacultyProfile(
                    name = properties.name ?: "",
                    specialization = properties.shortBio ?: "",
                    imageUrl = properties.photo ?: "",
                    hasTbsEducator = properties.isSuperEducator ?: false,
                    isFollowing = isFollowing,
                    bio = properties.fullBio ?: "",
                    languages = properties.lang ?: listOf(""),
                    education = properties.qualification ?: "",
                    professionalExperience = properties.designation ?: "",
                    worksIn = properties.examsCleared ?: "",
                    notabelWork = properties.achievement ?: "",
                    subjectsList = properties.subjects?.map { it.title },
                    educatorCount = (properties.subjects?.size ?: 0) - 1,
                    introVideoUrl = properties.introVideo?.let { YoutubeHelper().parseVideoId(it) },
                    coachingName = properties.coaching,
                )
            }
            // This runs only when marketing properties exist. At most the first three pitches are
            // kept.
            educator?.marketingProperties?.let {
                facultyProfile = facultyProfile?.copy(
                    similarEducator = it.similarEducator,
                    selectedMarketingPitch = it.pitch?.take(3)
                )
                // Set after the copy so the links land on the new instance. Missing links become
                // an empty Links.
                facultyProfile?.socialMediaLinks = it.links ?: Links()
            }
            // This copy runs even without marketing properties. Review and promotional videos then
            // stay null.
            facultyProfile = facultyProfile?.copy(
                facultyReview = educator?.marketingProperties?.review?.let { FacultyReview(it) },
                promotionalVideos = educator?.promotionalLessonIds?.join()
            )
            facultyProfile
        } catch (ex: Exception) {
            null
        }
    }

}
