/*
 * Loads popular courses from the repository with the stored flag; the result can be null.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.PopularCourses

class PopularCoursesLoader(private val repo: OnboardingRepo, private val flag: Boolean) {

    suspend fun load(): PopularCourses? {
        return repo.getPopularCourses("",flag, "5")
    }
}
