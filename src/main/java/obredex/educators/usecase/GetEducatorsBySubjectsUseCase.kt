package obredex.educators.usecase

import app.educator.model.SubjectWiseEducatorModel
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.domain.repo.AllEducatorRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.EducatorPitchPoint

class GetEducatorsBySubjectsUseCase(private val allEducatorRepositoryImpl: AllEducatorRepositoryImpl) {
    /**
     * This returns null when the repository result or its faculty list is null, not an empty list.
     */
    suspend operator fun invoke(subject: String, goalId: String): List<SubjectWiseEducatorModel>? {
        val result = allEducatorRepositoryImpl.getAllGoalFaculties(goalId, subject)

        return result?.faculties?.map {
            SubjectWiseEducatorModel(
                educatorId = it.facultyId,
                name = it.properties.name,
                photo = it.properties.photo,
                shortBio = it.properties.shortBio,
                pitchPoints = it.marketingProperties.pitch?.map { pitch ->
                    EducatorPitchPoint(
                        pitchCount = pitch.count,
                        pitchHeading = pitch.heading
                    )
                },
                subjects = it.properties.subjects,
                designation = it.properties.designation ?: "",
                coaching = it.properties.coaching ?: ""
            )
        }
    }
}
