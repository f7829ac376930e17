/*
 * Fetches a subject's chapters and turns each chapter with a positive count into a UI model
 * holding the chapter's id, its title and the count as text.
 */
package app.drariro.usecase

import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.domain.repo.GoalDrariRoListRepoImpl
import drariro.GoalStudyNoteUiModel

class GetStudyChaptersBySubjectUseCase(
    private val goalDrariRoListRepoImpl: GoalDrariRoListRepoImpl,
){
    suspend operator fun invoke(subjectId: String): List<GoalStudyNoteUiModel> {
        val response = goalDrariRoListRepoImpl.getChaptersBySubject(subjectId)
        return response?.chapters
            ?.filter { it.meta?.drariRoCount!! > 0 }
            ?.map {
                // A missing title becomes an empty string, and a null response or null chapter
                // list gives an empty list.
                GoalStudyNoteUiModel(
                    it.id,
                    it.properties?.title ?: "",
                    it.meta?.drariRoCount.toString()
                )
            } ?: emptyList()
    }
}
