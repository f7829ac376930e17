/*
 * Reads student targets through the repository's students repository rather than its network
 * service.
 */
package app.onboarding2

import com.dornerio.tbapp.models.students.StudentTargetsResponse

class EnrolledTargetsLoader(private val repo: OnboardingRepo) {

    suspend fun load(): StudentTargetsResponse {
        return repo.getStudentsRepo().getStudentTargetsResponse("")
    }
}
