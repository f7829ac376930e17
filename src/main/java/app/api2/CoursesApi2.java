/*
 * Retrofit service for course catalogue listings: variants, subject tags, categories and their
 * counts, upcoming and popular classes, subject classes, the student's classes and category
 * courses. RxJava Single methods emit one response when subscribed; Continuation methods are
 * suspend-style. The defaults holder fills omitted arguments for the upcoming and popular queries
 * before delegating to the annotated methods.
 */
package app.api2;

import com.dornerio.tbapp.models.course.CategoriesResponse;
import com.dornerio.tbapp.models.course.allCourses.CategoryCountResponse;
import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse;
import com.dornerio.tbapp.android.courses.coursesCategory.model.CoursesCategoryResponse;
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse;
import com.dornerio.tbapp.models.courses.courseSubjects.GetSubjectTagsResponse;
import com.dornerio.tbapp.model.courses.mycourses.MyCoursesResponse;
import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.AllClassesData;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesResponse;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoursesApi2 {
    // Applies default arguments; each set bit of mask marks an omitted parameter.
    public static final class CoursesApi2Defaults {
        /**
         * Bits 1 (skip) and 4 (projection) are never checked, so those two always come from the
         * caller. Mask 58 (2 + 8 + 16 + 32) sends limit=5, isPremium=true, includeIndividual=true
         * and isSkillCourse=false.
         */
        public static Object getPopularCoursesTbSelect$default(CoursesApi2 coursesApi2, long skip, int limit, String projection, boolean isPremium, boolean includeIndividual, boolean isSkillCourse, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPopularCoursesTbSelect");
            }
            if ((mask & 2) != 0) {
                limit = 5;
            }
            return coursesApi2.getPopularCoursesTbSelect(skip, limit, projection, (mask & 8) != 0 ? true : isPremium, (mask & 16) != 0 ? true : includeIndividual, (mask & 32) != 0 ? false : isSkillCourse, continuation);
        }

        /**
         * Bit 2 sets limit to 10, bit 8 sets isSkillCourse to false, bit 16 sets classType to an
         * empty string, and bits 32 and 64 set isPremium and isCareerProgram to false. skip and
         * projection always come from the caller. Mask 18 gives limit=10 and an empty classType
         * and keeps the caller's other flags.
         */
        public static Object getUpcomingClasses$default(CoursesApi2 coursesApi2, long skip, int limit, String projection, boolean isSkillCourse, String classType, boolean isPremium, boolean isCareerProgram, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUpcomingClasses");
            }
            return coursesApi2.getUpcomingClasses(skip, (mask & 2) != 0 ? 10 : limit, projection, (mask & 8) != 0 ? false : isSkillCourse, (mask & 16) != 0 ? "" : classType, (mask & 32) != 0 ? false : isPremium, (mask & 64) != 0 ? false : isCareerProgram, continuation);
        }
    }

    @GET("/api/v1/classes/variants")
    Single<PopularCoursesResponse> getClassVariants();

    @GET("/api/v1/classes/subject-tags")
    Single<GetSubjectTagsResponse> getSubjectTags();

    /**
     * Same endpoint and query as getCategoryCounts; the two differ only in the type the body is
     * decoded into.
     */
    @GET("api/v2.2/classes/categories")
    Single<CategoriesResponse> getCategories(@Query("__projection") String projection);

    @GET("api/v1/classes/upcoming")
    Object getUpcomingClasses(@Query("skip") long skip, @Query("limit") int limit, @Query("__projection") String projection, @Query("isSkillCourse") boolean isSkillCourse, @Query("classType") String classType, @Query("isPremium") boolean isPremium, @Query("isCareerProgram") boolean isCareerProgram, Continuation<? super UpcomingClassesResponse> continuation);

    @GET("api/v1/popular-courses")
    Object getPopularCoursesTbSelect(@Query("skip") long skip, @Query("limit") int limit, @Query("__projection") String projection, @Query("isPremium") boolean isPremium, @Query("includeIndividual") boolean includeIndividual, @Query("isSkillCourse") boolean isSkillCourse, Continuation<? super PopularCoursesResponse> continuation);

    @GET("/api/v2/global-tag-tree/{subjectId}/classes")
    Object getSubjectClasses(@Path("subjectId") String subjectId, Continuation<? super PopularCoursesResponse> continuation);

    @GET("api/v2.2/classes/categories")
    Single<CategoryCountResponse> getCategoryCounts(@Query("__projection") String projection);

    @GET("api/v2.2/students/me/all_classes")
    Single<AllClassesData> getAllClasses(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * skip and limit are strings here, so passing null leaves them out of the query, which the int
     * forms elsewhere cannot do.
     */
    @GET("api/v2.1/classes")
    Object getCourses(@Query("educatorId") String educatorId, @Query("goalIds") String goalIds, @Query("skip") String skip, @Query("__projection") String projection, @Query("limit") String limit, Continuation<? super CoursesResponse> continuation);

    @GET("api/v2.1/students/me/classes")
    Single<MyCoursesResponse> getMyCourses();

    /**
     * The three booleans are always sent; a null classType or projection is left out of the query.
     */
    @GET("api/v2.2/category/{categoryId}/classes")
    Single<CoursesCategoryResponse> getCategoryCourses(@Path("categoryId") String categoryId, @Query("segregateUnpurchased") boolean segregateUnpurchased, @Query("addClassProgress") boolean addClassProgress, @Query("addLiveVideo") boolean addLiveVideo, @Query("__projection") String projection, @Query("classType") String classType);
}
