/*
 * Builds an exam category's header data by loading its target super group, from the state endpoint
 * for TYPE_STATE and the exam endpoint otherwise, then passing only its data to the repository's
 * header builder.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.models.ExamCategoryHeaderData
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HeaderDataLoader(
    private val examType: OnboardingCategoryClickedEvent.Companion.ExamType,
    private val repo: OnboardingRepo,
    private val superGroupId: String
) {

    suspend fun load(): ExamCategoryHeaderData {
        // coroutineScope keeps the async child inside load, so it cannot outlive the call.
        return coroutineScope {
            val superGroupDeferred = if (examType == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE) {
                async { StateSuperGroupLoader(repo, superGroupId).load() }
            } else {
                async { ExamSuperGroupLoader(repo, superGroupId).load() }
            }

            // Awaited at once, so the fetch finishes before the build, and a failed fetch throws
            // out of load.
            val superGroup = superGroupDeferred.await()
            repo.buildExamCategoryHeaderStatic(superGroup.data)
        }
    }
}
