package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.LessonApi
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.network.BaseRepo

/**
 * Lesson details of a course's lesson entities, as the module lists attach them to their rows.
 */
class LessonsExploreRepo(private val resources: Resources) : BaseRepo() {

    private val lessonService: LessonApi = getRetrofit().create(LessonApi::class.java)

    /** Class progress, product, feedback and masterclass repositories, for the lesson fetchers. */
    val classProgressRepo by lazy { com.dornerio.tbapp.repo.repositories.ClassProgressRepo() }
    val productsRepo by lazy { com.dornerio.tbapp.repo.repositories.ProductsRepo() }
    val brisaZoRepo by lazy { com.dornerio.tbapp.repo.repositories.BrisaZoRepository() }
    val masterclassSeriesDetailRepo by lazy { com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo() }

    /**
     * The lesson's modules under the given course (parentType "class" unless given), or null when
     * the server has no lesson for this id.
     */
    suspend fun getLessonResponse(
        courseId: String,
        lessonId: String,
        projection: String,
        parentType: String?,
        isForLoop: Boolean,
        isInnerLoop: Boolean,
        isPrelaunchEntity: Boolean
    ): LessonResponse? {
        val lesson = lessonService.getCheckForNonCourseEntities(lessonId, lessonId, parentType ?: "class", courseId, projection)
            .body()?.data?.lesson ?: return null
        return LessonResponse().apply { moduleList = lesson.modules?.toMutableList() }
    }
}
