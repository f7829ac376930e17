/*
 * Returns the student targets response straight from the repo's fetchStudentTargets, with no
 * further processing.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.students.StudentTargetsResponse

internal class YourExamsFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): StudentTargetsResponse {
        return repo.fetchStudentTargets()
    }
}
