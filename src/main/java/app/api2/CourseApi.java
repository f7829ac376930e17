/*
 * Declares the Retrofit endpoints for goals, leads, course products, scholarship rewards and
 * shared content lists, each a suspending call whose last Continuation parameter receives the
 * decoded body. Several methods share routes: getCourse, getCourseDetails and
 * getCourseProductFlags all read api/v2_1/products/{id}, and getSelectionProof and
 * getFeatureImages both read api/v1/common/data. The nested DefaultImpls helpers fill omitted
 * arguments from a bit mask, then delegate to the interface method on the instance they are given.
 */
package app.api2;

import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.models.course.product.ProductFlagDetails;
import com.dornerio.tbapp.models.velviRa.FeatureImages;
import com.dornerio.tbapp.models.velviRa.SelectionProof;
import com.dornerio.tbapp.models.scholarshipTest.courseReward.SelectReward;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse;
import com.dornerio.tbapp.projection.ProductFlagDetailsProjection;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseApi {
  @POST("api/v1/leads")
  Object postLeadForGoal(@Body PostLeadBody postLeadBody, Continuation<? super Enroll> continuation);

  @GET("api/v1/goals/{goalId}")
  Object getGoal(
      @Path("goalId") String goalId,
      @Query("__projection") String projection,
      Continuation<? super GoalResponse> continuation);

  /**
   * The two boolean flags are primitives, so Retrofit always writes them into the query as true or
   * false; a false value is sent, not left out.
   */
  @GET("api/v2_1/products/{courseId}")
  Object getCourse(
      @Path("courseId") String courseId,
      @Query("facultyVideos") boolean facultyVideos,
      @Query("__projection") String projection,
      @Query("isSkillCourse") boolean isSkillCourse,
      Continuation<? super CourseResponse> continuation);

  /**
   * Shares its route with getFeatureImages; only the type query value and the decoded payload
   * class differ.
   */
  @GET("api/v1/common/data")
  Object getSelectionProof(
      @Query("type") String type,
      Continuation<? super BaseResponse<SelectionProof>> continuation);

  @GET("api/v1/common/data")
  Object getFeatureImages(
      @Query("type") String type,
      Continuation<? super BaseResponse<FeatureImages>> continuation);

  @GET("api/v1/products/{courseId}/scholarship")
  Object getScholarshipReward(
      @Path("courseId") String courseId, Continuation<? super SelectReward> continuation);

  @GET("api/v2_1/products/{courseId}")
  Object getCourseDetails(
      @Path("courseId") String courseId,
      @Query("facultyVideos") boolean facultyVideos,
      @Query("__projection") String projection,
      Continuation<? super CourseResponse> continuation);

  @GET("api/v2_1/products/{productId}")
  Object getCourseProductFlags(
      @Path("productId") String productId,
      @Query("__projection") String projection,
      Continuation<? super BaseResponse<ProductFlagDetails>> continuation);

  public final class DefaultImpls {
    /**
     * Each mask bit stands for one parameter by position: 2 for facultyVideos, 4 for projection
     * and 8 for isSkillCourse, while courseId has no bit and always passes through. For mask 6,
     * facultyVideos becomes false and projection an empty string, while isSkillCourse keeps the
     * caller's value. A non-null handler is refused with UnsupportedOperationException before any
     * request is built.
     */
    public static Object getCourse$default(
        CourseApi courseApi,
        String courseId,
        boolean facultyVideos,
        String projection,
        boolean isSkillCourse,
        Continuation continuation,
        int mask,
        Object handler) {
      if (handler == null) {
        return courseApi.getCourse(
            courseId,
            (mask & 2) != 0 ? false : facultyVideos,
            (mask & 4) != 0 ? "" : projection,
            (mask & 8) != 0 ? false : isSkillCourse,
            continuation);
      }
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: getCourse");
    }

    /**
     * Bit 2 marks projection as omitted, and the replacement is read from
     * ProductFlagDetailsProjection on each call; productId is never replaced.
     */
    public static Object getCourseProductFlags$default(CourseApi courseApi, String productId, String projection, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                projection = ProductFlagDetailsProjection.companion.getProjection();
            }
            return courseApi.getCourseProductFlags(productId, projection, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductFlags");
    }

    /**
     * Bit 1 covers type, the only defaulted parameter, which becomes selectFeatureImages;
     * getSelectionProof$default below follows the same pattern with studentSelections.
     */
    public static Object getFeatureImages$default(CourseApi courseApi, String type, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                type = "selectFeatureImages";
            }
            return courseApi.getFeatureImages(type, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeatures");
    }

    public static Object getSelectionProof$default(CourseApi courseApi, String type, Continuation continuation, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                type = "studentSelections";
            }
            return courseApi.getSelectionProof(type, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectionCount");
    }
}
}
