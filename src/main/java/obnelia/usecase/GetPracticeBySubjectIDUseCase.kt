/*
 * Loads a subject's chapters from the repository and turns each one into a ChapterItem2, with its
 * question count as text.
 */
package obnelia.usecase

import com.dornerio.tbapp.tb_super.ui.fragments.practice.domain.repo.ObneLiaListRepoImpl
import obnelia.models.ChapterItem2

class GetPracticeBySubjectIdUseCase(
    private val obneLiaListRepoImpl: ObneLiaListRepoImpl

) {

    suspend fun getChaptersBySubjectId(subjectId: String): List<ChapterItem2> {

        val practiceSubjectsChapterResponse = obneLiaListRepoImpl.getChaptersBySubject(subjectId)

        // Only a count of exactly 0 is filtered out. A null chapter or null count passes the
        // filter and maps to an empty title or count string.
        val list = practiceSubjectsChapterResponse?.chapters?.filter { chapterData ->
            chapterData?.meta?.questionCount != 0
        }?.map { chapterData ->
            ChapterItem2(
                chapterId = chapterData?.id,
                title = chapterData?.properties?.title ?: "",
                questionCount = chapterData?.meta?.questionCount?.toString() ?: ""
            )
        }
        return list ?: emptyList()
    }

}
