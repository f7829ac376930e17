/*
 * Wraps a single suspend call that sends a new exam name to OnboardingRepo's service.
 */
package app.onboarding2

import com.dornerio.tbapp.onboarding.versionC.requestexam.models.RequestNewExamResponse

class PostRequestNewExamCoroutine(private val repo: OnboardingRepo, private val name: String) {
    suspend operator fun invoke(): RequestNewExamResponse {
        return repo.service.requestNewExam(name)
    }
}
