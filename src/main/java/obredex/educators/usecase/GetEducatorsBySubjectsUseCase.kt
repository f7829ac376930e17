/*
 * Fetches a goal's faculties filtered by subject and maps each one into a
 * SubjectWiseEducatorModel. It returns null when the repository result or its faculty list is
 * null.
 */
package obredex.educators.usecase

import app.educator.model.SubjectWiseEducatorModel
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.domain.repo.AllEducatorRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.EducatorPitchPoint

class GetEducatorsBySubjectsUseCase(private val allEducatorRepositoryImpl: AllEducatorRepositoryImpl) {
    suspend operator fun invoke(subject: String, goalId: String): List<SubjectWiseEducatorModel>? {
        val result = allEducatorRepositoryImpl.getAllGoalFaculties(goalId, subject)

        return result?.faculties?.map {
            // Pitch points keep only count and type, the sixth argument is always null, and a
            // missing designation or coaching becomes "".
            SubjectWiseEducatorModel(
                it.facultyId,
                it.properties.name,
                it.properties.photo,
                it.properties.shortBio,
                it.marketingProperties.pitch?.map { pitch ->
                    EducatorPitchPoint(pitch.count, pitch.type)
                },
                null,
                it.properties.subjects,
                it.properties.designation ?: "",
                it.properties.coaching ?: ""
            )
        }
    }
}
