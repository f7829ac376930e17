/*
 * Declares the Retrofit endpoints a goal-centred client uses to read and post goal pages, courses,
 * coupons, tag statistics, feedback, tests, leaderboards and dashboard layouts. Each endpoint is a
 * suspending call, and its trailing Continuation receives the parsed response. Callers either
 * invoke the interface methods directly or go through the static helpers in GoalApiDefaults. Those
 * helpers take the same arguments plus a bit mask and a handler, put default values into the
 * parameters whose bits are set, and forward to one interface method. Several paths are reached
 * from more than one method, with a different query set or response type each time. No state is
 * kept between calls.
 */
package app.api2;

import com.dornerio.tbapp.models.NewsLetterResponse;
import com.dornerio.tbapp.models.PostNewsBody;
import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.common.PitchAddressData;
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse;
import com.dornerio.tbapp.models.brisaZo.Data;
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse;
import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse;
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse;
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse;
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen;
import com.dornerio.tbapp.models.feedback.CourseForYouData;
import com.dornerio.tbapp.android.carousel.AppBannerData;
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse;
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse;
import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.studentCoupon.StudentCoupon;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse;
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse;
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.GoalLandingVersionToShowDataResponse;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostFeedbackFormBody;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse;
import com.dornerio.tbapp.models.tb_super.courses.AllClassesByTagIdsResponse;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse;
import com.dornerio.tbapp.models.tb_super.beldaRix.JallaTixResponse;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse;
import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTagsResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.CgCouponResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.ChildGoalResponseData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.PostSelectedGoalResponse;
import com.dornerio.tbapp.models.tb_super.menu.PageInfoResponseData;
import com.dornerio.tbapp.models.tb_super.postPurchase.OneOnOneMentorshipData;
import com.dornerio.tbapp.models.tb_super.postPurchase.course.RedirectCourseResponse;
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateResponse;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultiesResponseData;
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardData;
import com.dornerio.tbapp.models.tb_super.superPitch.SuperPitchMapResponse;
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse;
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse;
import com.dornerio.tbapp.projection.GoalCategoryTagsDataProjection;
import com.dornerio.tbapp.projection.GoalResponseDataProjection;
import com.dornerio.tbapp.projection.PageInfoResponseDataProjection;
import com.dornerio.tbapp.projection.PitchAddressDataProjection;
import com.dornerio.tbapp.projection.PromotionStateDataProjection;
import com.dornerio.tbapp.projection.SuperCardDataProjection;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoalApi {
    /**
     * Shares its path with getGoalData and returns the same GoalResponse, but it sends sendPdfLang
     * instead of the includeIntercomPriority and purchased flags.
     */
    @GET("api/v1/goals/{goalId}")
    Object getGoalPageData(@Path("goalId") String goalId, @Query("__projection") String projection,
                           @Query("sendPdfLang") boolean sendPdfLang, Continuation<? super GoalResponse> continuation);

    /**
     * Takes only goalId, as a query parameter rather than a path segment, and reads the goal's
     * purchase state.
     */
    @GET("api/v1/goals/purchase-state")
    Object getGoalPurchaseState(@Query("goalId") String goalId, Continuation<? super GoalPurchaseStateResponse> continuation);

    /**
     * The productType parameter is optional on the wire: callGoalSaleBanner can set it to null,
     * and Retrofit then drops it from the query.
     */
    @GET("api/v1/promotion-state")
    Object getGoalPromotionState(@Query("goalId") String goalId, @Query("__projection") String projection,
                                 @Query("productType") String productType, Continuation<? super GoalPromotionStateResponse> continuation);

    /**
     * getTagStatsMasterSeriesForGoal uses this same v1 path with a projection instead of
     * courseLanguages. Null courseLanguages or classType values are omitted.
     */
    @GET("/api/v1/goals/{goalId}/tag-stats")
    Object getTagStatsForGoal(@Path("goalId") String goalId, @Query("courseLanguages") String courseLanguages,
                              @Query("classType") String classType, Continuation<? super GoalTagStatsResponse> continuation);

    @GET("/api/v1/goals/{goalId}/tag-stats")
    Object getTagStatsMasterSeriesForGoal(@Path("goalId") String goalId, @Query("classType") String classType,
                                          @Query("__projection") String projection, Continuation<? super GoalTagStatsResponse> continuation);

    /**
     * This is the v2 tag-stats path, which also takes subCategoryId.
     * getTagStatsV2ByCourseLanguages hits the same path with courseLanguages alone.
     */
    @GET("/api/v2/goals/{goalId}/tag-stats")
    Object getTagStatsV2ForGoal(@Path("goalId") String goalId, @Query("courseLanguages") String courseLanguages,
                                @Query("classType") String classType, @Query("subCategoryId") String subCategoryId,
                                Continuation<? super GoalTagStatsResponse> continuation);

    @GET("/api/v2/goals/{goalId}/tag-stats")
    Object getTagStatsV2ByCourseLanguages(@Path("goalId") String goalId, @Query("courseLanguages") String courseLanguages,
                                          Continuation<? super GoalTagStatsResponse> continuation);

    /**
     * onlyDemo and modulesCount are primitives, so every request carries both of them, and goalIds
     * is a single string.
     */
    @GET("/api/v2/classes/toast")
    Object getMyClassesToast(@Query("goalIds") String goalIds, @Query("sortBy") String sortBy, @Query("onlyDemo") boolean onlyDemo,
                             @Query("modulesCount") int modulesCount, Continuation<? super MyClassesResponse> continuation);

    /**
     * allTags is always sent. categoryIds and the projection can be left out by passing null, or
     * sent empty as "", which is what callGoalCategoryFilters uses as its default.
     */
    @GET("api/v2/goal-tags")
    Object getGoalCategoryFilters(@Query("type") String type, @Query("categoryIds") String categoryIds,
                                  @Query("allTags") boolean allTags, @Query("__projection") String projection,
                                  Continuation<? super GoalCategoryTagsResponse> continuation);

    /**
     * limit and skip page through the goal cards, and both are always sent. For example, limit 10
     * with skip 20 asks for the third page of ten.
     */
    @GET("api/v1/goals/cards")
    Object getGoalsWithSubscriptionInfo(@Query("goalIds") String goalIds, @Query("categoryIds") String categoryIds,
                                        @Query("isRecommended") boolean isRecommended, @Query("limit") int limit,
                                        @Query("skip") int skip, @Query("targetIds") String targetIds,
                                        @Query("pitchType") String pitchType, @Query("subCategoryIds") String subCategoryIds,
                                        @Query("__projection") String projection, @Query("isProductPage") boolean isProductPage,
                                        Continuation<? super GoalWithSubDataResponse> continuation);

    /**
     * onlyCurrentGoal and excludeCurrentGoal are boxed Booleans, so null omits them, while the
     * three primitive flags always go out as true or false. The response wraps SuperCardData in
     * BaseResponse.
     */
    @GET("api/v1/goal-cards/progress")
    Object getQuataTecProgress(@Query("includeEnrolled") boolean includeEnrolled, @Query("onlyEnrolled") boolean onlyEnrolled,
                                @Query("isRecommended") boolean isRecommended, @Query("onlyCurrentGoal") Boolean onlyCurrentGoal,
                                @Query("excludeCurrentGoal") Boolean excludeCurrentGoal, @Query("limit") int limit,
                                @Query("skip") int skip, @Query("targetIds") String targetIds,
                                @Query("goalIds") String goalIds, @Query("__projection") String projection,
                                Continuation<? super BaseResponse<SuperCardData>> continuation);

    /**
     * courseId fills the path segment, and only the projection varies the response.
     */
    @GET("api/v2/classes/redirect/{courseId}")
    Object getRedirectCourse(@Path("courseId") String courseId, @Query("__projection") String projection,
                             Continuation<? super RedirectCourseResponse> continuation);

    /**
     * Looks up a coupon for goalId and productType, and the result is parsed as DraveToResponse.
     */
    @GET("api/v2/students/best-coupon")
    Object getBestCoupon(@Query("goalId") String goalId, @Query("productType") String productType, Continuation<? super DraveToResponse> continuation);

    /**
     * ids is one string that can list several goals. fields and __projection both narrow the
     * returned ChildGoalResponseData, and callChildGoals supplies defaults for both.
     */
    @GET("api/v1/goals")
    Object getChildGoals(@Query("ids") String ids, @Query("fields") String fields,
                         @Query("__projection") String projection,  Continuation<? super BaseResponse<ChildGoalResponseData>> continuation);

    /**
     * A POST that carries everything in the query (gid and activity) and sends no request body.
     */
    @POST("/api/v2/students/goals")
    Object postStudentGoal(@Query("gid") String gid, @Query("activity") String activity,
                           Continuation<? super PostSelectedGoalResponse> continuation);

    /**
     * Returns a single StudentCoupon for the goal rather than a list.
     */
    @GET("api/v2/student-coupons/renewal")
    Object getRenewalCoupon(@Query("goalId") String goalId, Continuation<? super StudentCoupon> continuation);

    /**
     * This is the same dashboard-info path as getDashboardInfo and getDashboardInfoForRole, and it
     * adds a goalId query parameter.
     */
    @GET("api/v1/dashboard-info")
    Object getPageComponentSequenceWithGoalId(@Query("type") String type, @Query("client") String client,
                                              @Query("goalId") String goalId, Continuation<? super ComponentSequenceResponse> continuation);

    // Each bit of the mask marks a parameter that takes its default value.
    final class GoalApiDefaults {
        /**
         * Applies defaults to getGoalPageData. Bit 2 replaces the projection with
         * GoalResponseDataProjection, and bit 4 sets sendPdfLang to false. Bit 1 (goalId) has no
         * default, so goalId is always used as given. For example, mask 6 keeps only goalId and
         * fills in both other values. A non-null handler means an overriding call, and it always
         * throws.
         */
        public static Object callGoalPageData(GoalApi goalApi, String goalId, String projection, boolean isIndia, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalPageData");
            }
            String projectionOrDefault = (mask & 2) != 0 ? GoalResponseDataProjection.Companion.getProjection() : projection;
            if ((mask & 4) != 0) {
                isIndia = false;
            }
            return goalApi.getGoalPageData(goalId, projectionOrDefault, isIndia, continuation);
        }

        /**
         * Fills defaults for a promotion-state request. Bit 2 replaces the projection with
         * PromotionStateDataProjection's, and bit 4 sets productType to null so it is left out of
         * the query. goalId (bit 1) is used as given. As in every helper here, a non-null handler
         * throws before any request is built. For example, mask 6 sends only goalId plus the
         * default projection.
         */
        public static Object callGoalSaleBanner(GoalApi goalApi, String goalId, String projection, String productType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalSaleBanner");
            }
            String projectionOrDefault = (mask & 2) != 0 ? PromotionStateDataProjection.Companion.getProjection() : projection;
            if ((mask & 4) != 0) {
                productType = null;
            }
            return goalApi.getGoalPromotionState(goalId, projectionOrDefault, productType, continuation);
        }

        /**
         * Bit 2 sets classType to "Live Class" and bit 8 sets limit to 2. The projection (bit 4)
         * has no default and is forwarded as passed. For example, mask 10 sends the caller's
         * goalIds and projection with classType=Live Class and limit=2.
         */
        public static Object callLiveCourses(GoalApi goalApi, String goalId, String classType, String projection, int limit, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveCourses");
            }
            String classTypeOrDefault = (mask & 2) != 0 ? "Live Class" : classType;
            if ((mask & 8) != 0) {
                limit = 2;
            }
            return goalApi.getLiveCourses(goalId, classTypeOrDefault, projection, limit, continuation);
        }

        /**
         * Both defaults are null, and Retrofit omits null query values. With mask 6 the request
         * therefore carries only goalId, in the path, and no query parameters at all.
         */
        public static Object callTagStatsForGoal(GoalApi goalApi, String goalId, String courseLanguages, String classType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTagStatsForGoal");
            }
            if ((mask & 2) != 0) {
                courseLanguages = null;
            }
            if ((mask & 4) != 0) {
                classType = null;
            }
            return goalApi.getTagStatsForGoal(goalId, courseLanguages, classType, continuation);
        }

        /**
         * A set bit 2 drops classType from the query. A set bit 4 makes the projection "", which
         * is still sent, as an empty __projection parameter.
         */
        public static Object callTagStatsMasterSeries(GoalApi goalApi, String goalId, String classType, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTagStatsMasterSeriesForGoal");
            }
            if ((mask & 2) != 0) {
                classType = null;
            }
            String projectionOrDefault = (mask & 4) != 0 ? "" : projection;
            return goalApi.getTagStatsMasterSeriesForGoal(goalId, classType, projectionOrDefault, continuation);
        }

        /**
         * Null and empty defaults behave differently here. Mask 14 drops courseLanguages and
         * classType from the query, but it still sends subCategoryId with an empty value.
         */
        public static Object callTagStatsV2ForGoal(GoalApi goalApi, String goalId, String courseLanguages, String classType, String subCategoryId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTagStatsV2ForGoal");
            }
            if ((mask & 2) != 0) {
                courseLanguages = null;
            }
            if ((mask & 4) != 0) {
                classType = null;
            }
            if ((mask & 8) != 0) {
                subCategoryId = "";
            }
            return goalApi.getTagStatsV2ForGoal(goalId, courseLanguages, classType, subCategoryId, continuation);
        }

        /**
         * Only bit 4 changes a value, setting globalForType to "mentorshipSession". gid and
         * projection are forwarded as passed whatever the mask says, so the caller must supply
         * them.
         */
        public static Object callMentoringFeedbackForm(GoalApi goalApi, String gid, String projection, String globalForType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMentoringFeedbackForm");
            }
            if ((mask & 4) != 0) {
                globalForType = "mentorshipSession";
            }
            return goalApi.getMentoringFeedbackForm(gid, projection, globalForType, continuation);
        }

        /**
         * Bit 2 sets closeFeedback to true. A call that relies on the default therefore reports
         * the dialog as closed. goalId is always taken from the caller.
         */
        public static Object callPostFeedbackDialogClosed(GoalApi goalApi, String goalId, boolean isDialogClosed, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postFeedbackDialogClosed");
            }
            if ((mask & 2) != 0) {
                isDialogClosed = true;
            }
            return goalApi.postFeedbackDialogClosed(goalId, isDialogClosed, continuation);
        }

        /**
         * Forwards to getNewsLetter, where goalId becomes the pageId query parameter. Bit 2 sets
         * pageType to "goal".
         */
        public static Object callNewsLetterEnrolled(GoalApi goalApi, String goalId, String pageType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isNewsLetterEnrolled");
            }
            if ((mask & 2) != 0) {
                pageType = "goal";
            }
            return goalApi.getNewsLetter(goalId, pageType, continuation);
        }

        /**
         * The arguments map by position onto pageId, pageType, tab and __projection. Bit 2 sets
         * pageType to "goal", bit 4 sets tab to "", and bit 8 takes
         * PageInfoResponseDataProjection's projection. For example, mask 14 keeps only the
         * caller's goalId.
         */
        public static Object callPageInfo(GoalApi goalApi, String goalId, String categoryId, String galleryType, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPageInfo");
            }
            if ((mask & 2) != 0) {
                categoryId = "goal";
            }
            if ((mask & 4) != 0) {
                galleryType = "";
            }
            String projectionOrDefault = (mask & 8) != 0 ? PageInfoResponseDataProjection.Companion.getProjection() : projection;
            return goalApi.getPageInfo(goalId, categoryId, galleryType, projectionOrDefault, continuation);
        }

        /**
         * Bit 1 sets goalId to "", and bit 2 sets pageType to "welriRaScreen". This is the only
         * helper here whose first parameter also has a default. The arguments map by position onto
         * __projection and type of getPassScreenData.
         */
        public static Object callPassScreenData(GoalApi goalApi, String goalId, String pageType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPassScreenData");
            }
            // With both bits set (mask 3), the request sends an empty __projection and
            // type=welriRaScreen, and the caller's two strings are ignored.
            if ((mask & 1) != 0) {
                goalId = "";
            }
            if ((mask & 2) != 0) {
                pageType = "welriRaScreen";
            }
            return goalApi.getPassScreenData(goalId, pageType, continuation);
        }

        /**
         * Forwards to getTargetRecommendedTests, where goalId fills the examId path segment. The
         * defaults are projection "", skip 0 and limit 5. For example, mask 14 requests the first
         * five recommended tests with an empty projection.
         */
        public static Object callRecommendedTest(GoalApi goalApi, String goalId, String projection, int skip, int limit, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendedTest");
            }
            if ((mask & 2) != 0) {
                projection = "";
            }
            if ((mask & 4) != 0) {
                skip = 0;
            }
            if ((mask & 8) != 0) {
                limit = 5;
            }
            return goalApi.getTargetRecommendedTests(goalId, projection, skip, limit, continuation);
        }

        /**
         * The arguments map by position onto type, client and goalId of the dashboard-info
         * request. Bit 2 sets client to "tbapp" and bit 4 sets the goalId query to "". For
         * example, mask 6 sends the caller's first string as type with client=tbapp and an empty
         * goalId.
         */
        public static Object callPageComponentSequence(GoalApi goalApi, String goalId, String categoryId, String galleryType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPageComponentSequenceWithGoalId");
            }
            if ((mask & 2) != 0) {
                categoryId = "tbapp";
            }
            if ((mask & 4) != 0) {
                galleryType = "";
            }
            return goalApi.getPageComponentSequenceWithGoalId(goalId, categoryId, galleryType, continuation);
        }

        /**
         * The arguments map by position onto ids, fields and __projection. The defaults ask only
         * for the id, title and icon of each goal: as a comma list in fields and as a nested JSON
         * object in __projection.
         */
        public static Object callChildGoals(GoalApi goalApi, String goalId, String categoryId, String galleryType, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChildGoals");
            }
            if ((mask & 2) != 0) {
                categoryId = "id,properties.title,properties.icon";
            }
            if ((mask & 4) != 0) {
                galleryType = "{\"goals\":{\"_id\":1,\"properties\":{\"title\":1,\"icon\":1}}}";
            }
            return goalApi.getChildGoals(goalId, categoryId, galleryType, continuation);
        }

        /**
         * Bits 1, 2, 64 and 128 (customTagIds, goalIds, projection, isForYou) have no default.
         * Mask 60 sets courseLanguages to "", drops classType, and pages with skip 0 and limit 10.
         * Bit 256 sets subCategoryId to "".
         */
        public static Object callClassesByTagsStats(GoalApi goalApi, String customTagIds, String goalIds, String courseLanguages, String classType, int skip, int limit, String projection, boolean isForYou, String subCategoryId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClassesByTagsStats");
            }
            if ((mask & 4) != 0) {
                courseLanguages = "";
            }
            if ((mask & 8) != 0) {
                classType = null;
            }
            if ((mask & 16) != 0) {
                skip = 0;
            }
            if ((mask & 32) != 0) {
                limit = 10;
            }
            if ((mask & 256) != 0) {
                subCategoryId = "";
            }
            return goalApi.getClassesByTagsStats(customTagIds, goalIds, courseLanguages, classType, skip, limit, projection, isForYou, subCategoryId, continuation);
        }

        /**
         * Bit 2 empties the projection, and bits 4 and 8 set includeIntercomPriority and purchased
         * to false. Both flags are primitives, so they reach the server even at their defaults.
         */
        public static Object callGoalData(GoalApi goalApi, String goalId, String projection, boolean includeIntercomPriority, boolean purchased, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalData");
            }
            if ((mask & 2) != 0) {
                projection = "";
            }
            if ((mask & 4) != 0) {
                includeIntercomPriority = false;
            }
            if ((mask & 8) != 0) {
                purchased = false;
            }
            return goalApi.getGoalData(goalId, projection, includeIntercomPriority, purchased, continuation);
        }

        /**
         * goalId, type, skip and limit (bits 1 to 8) are always taken from the caller. Bit 16
         * empties the projection and bit 32 sets shouldContainLessons to false.
         */
        public static Object callGoalFaculty(GoalApi goalApi, String goalId, String type, int skip, int limit, String projection, boolean shouldContainLessons, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalFaculty");
            }
            if ((mask & 16) != 0) {
                projection = "";
            }
            if ((mask & 32) != 0) {
                shouldContainLessons = false;
            }
            return goalApi.getGoalFaculty(goalId, type, skip, limit, projection, shouldContainLessons, continuation);
        }

        /**
         * The first five parameters (bits 1 to 16) have no defaults. Bit 32 sets targetIds to "",
         * 64 sets pitchType to "", 128 sets subCategoryIds to null so it is omitted, 256 sets
         * projection to "", and 512 sets isProductPage to false. For example, mask 992 applies all
         * five defaults.
         */
        public static Object callGoalsWithSubscriptionInfo(GoalApi goalApi, String goalIds, String categoryIds, boolean isRecommended, int limit, int skip, String targetIds, String pitchType, String subCategoryIds, String projection, boolean isProductPage, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalsWithSubscriptionInfo");
            }
            if ((mask & 32) != 0) {
                targetIds = "";
            }
            if ((mask & 64) != 0) {
                pitchType = "";
            }
            if ((mask & 128) != 0) {
                subCategoryIds = null;
            }
            if ((mask & 256) != 0) {
                projection = "";
            }
            if ((mask & 512) != 0) {
                isProductPage = false;
            }
            return goalApi.getGoalsWithSubscriptionInfo(goalIds, categoryIds, isRecommended, limit, skip, targetIds, pitchType, subCategoryIds, projection, isProductPage, continuation);
        }

        /**
         * type (bit 1) is required. Bit 2 sets categoryIds to "", bit 4 sets allTags to false, and
         * bit 8 fetches GoalCategoryTagsDataProjection's projection.
         */
        public static Object callGoalCategoryFilters(GoalApi goalApi, String type, String categoryIds, boolean allTags, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalCategoryFilters");
            }
            if ((mask & 2) != 0) {
                categoryIds = "";
            }
            if ((mask & 4) != 0) {
                allTags = false;
            }
            if ((mask & 8) != 0) {
                projection = GoalCategoryTagsDataProjection.Companion.getProjection();
            }
            return goalApi.getGoalCategoryFilters(type, categoryIds, allTags, projection, continuation);
        }

        /**
         * docId and collection are always the caller's. Only getOnlyCount, at bit 4, defaults, and
         * it defaults to false.
         */
        public static Object callSuperClassAnnouncements(GoalApi goalApi, String docId, String collection, boolean getOnlyCount, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSuperClassAnnouncements");
            }
            if ((mask & 4) != 0) {
                getOnlyCount = false;
            }
            return goalApi.getSuperClassAnnouncements(docId, collection, getOnlyCount, continuation);
        }

        /**
         * Bit 2 sets modulesCount to 2, and goalIds has no default.
         */
        public static Object callRecentlyViewedFaculty(GoalApi goalApi, String goalIds, int modulesCount, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentlyViewedFacultyActivities");
            }
            if ((mask & 2) != 0) {
                modulesCount = 2;
            }
            return goalApi.getRecentlyViewedFacultyActivities(goalIds, modulesCount, continuation);
        }

        /**
         * Unlike the other helpers, this one writes its results into new locals instead of
         * reassigning the parameters. For example, mask 992 (32+64+128+256+512) sends limit 5,
         * skip 0, empty targetIds and goalIds, and SuperCardDataProjection's projection, while the
         * three leading flags come from the caller.
         */
        public static Object callQuataTecProgress(GoalApi goalApi, boolean includeEnrolled, boolean onlyEnrolled, boolean isRecommended, Boolean onlyCurrentGoal, Boolean excludeCurrentGoal, int limit, int skip, String targetIds, String goalIds, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuataTecProgress");
            }
            // A null here makes Retrofit leave onlyCurrentGoal and excludeCurrentGoal out of the
            // query, which the primitive flags cannot do.
            Boolean currentGoal = (mask & 8) != 0 ? null : onlyCurrentGoal;
            Boolean excludeGoal = (mask & 16) != 0 ? null : excludeCurrentGoal;
            int pageLimit = (mask & 32) != 0 ? 5 : limit;
            int pageSkip = (mask & 64) != 0 ? 0 : skip;
            String targets = (mask & 128) != 0 ? "" : targetIds;
            String goals = (mask & 256) != 0 ? "" : goalIds;
            String cardProjection = (mask & 512) != 0 ? SuperCardDataProjection.Companion.getProjection() : projection;
            return goalApi.getQuataTecProgress(includeEnrolled, onlyEnrolled, isRecommended, currentGoal, excludeGoal, pageLimit, pageSkip, targets, goals, cardProjection, continuation);
        }

        /**
         * year, skip and limit are boxed Integers, so the year default of null omits the year
         * filter, while skip and limit default to 0 and 5. For example, mask 62 keeps only
         * targetId, omits stage and year, and sends an empty projection.
         */
        public static Object callPypIndividualTargetLists(GoalApi goalApi, String targetId, String stage, Integer year, Integer skip, Integer limit, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPypIndividualTargetLists");
            }
            if ((mask & 2) != 0) {
                stage = null;
            }
            if ((mask & 4) != 0) {
                year = null;
            }
            if ((mask & 8) != 0) {
                skip = Integer.valueOf(0);
            }
            if ((mask & 16) != 0) {
                limit = Integer.valueOf(5);
            }
            if ((mask & 32) != 0) {
                projection = "";
            }
            return goalApi.getPypIndividualTargetLists(targetId, stage, year, skip, limit, projection, continuation);
        }

        /**
         * Bit 2 takes PitchAddressDataProjection's projection at call time, and goalId has no
         * default.
         */
        public static Object callShouldPitchAddress(GoalApi goalApi, String goalId, String projection, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShouldPitchAddress");
            }
            String projectionOrDefault = (mask & 2) != 0 ? PitchAddressDataProjection.Companion.getProjection() : projection;
            return goalApi.getShouldPitchAddress(goalId, projectionOrDefault, continuation);
        }
    }

    /**
     * Adds a MIN_TIMEOUT header with value 1 to this request only. The sibling dashboard-info
     * methods do not send it. A null role is left out of the query.
     */
    @Headers("MIN_TIMEOUT:1")
    @GET("api/v1/dashboard-info")
    Object getDashboardInfoForRole(@Query("type") String type, @Query("role") Integer role, @Query("client") String client,
                                                 Continuation<? super ComponentSequenceResponse> continuation);

    /**
     * Sends only type and client, with no goal or role, to the shared dashboard-info path.
     */
    @GET("api/v1/dashboard-info")
    Object getDashboardInfo(@Query("type") String type, @Query("client") String client,
                                   Continuation<? super ComponentSequenceResponse> continuation);

    /**
     * This path is shared with getClassesByTags, getSuperCourses and getLiveCourses. Each of those
     * sends a different subset of queries and parses a different response type. Here the response
     * is AllClassesByTagIdsResponse.
     */
    @GET("api/v2.1/classes")
    Object getClassesByTagsStats(@Query("customTagIds") String customTagIds, @Query("goalIds") String goalIds,
                                 @Query("courseLanguages") String courseLanguages,
                                 @Query("classType") String classType, @Query("skip") int skip, @Query("limit") int limit,
                                 @Query("__projection") String projection, @Query("isForYou") boolean isForYou,
                                 @Query("subCategoryId") String subCategoryId,
                                 Continuation<? super AllClassesByTagIdsResponse> continuation);

    /**
     * Same path and queries as getClassesByTagsStats, with the classes in the full course model.
     */
    @GET("api/v2.1/classes")
    Object getClassesByTags(@Query("customTagIds") String customTagIds, @Query("goalIds") String goalIds,
                            @Query("courseLanguages") String courseLanguages,
                            @Query("classType") String classType, @Query("skip") int skip, @Query("limit") int limit,
                            @Query("__projection") String projection, @Query("isForYou") boolean isForYou,
                            @Query("subCategoryId") String subCategoryId,
                            Continuation<? super CoursesResponse> continuation);

    /** A page of a goal's courses for the courses tab (filters, "For You", course languages). */
    @GET("api/v2.1/classes")
    Object getSuperCourses(@Query("customTagIds") String customTagIds, @Query("goalIds") String goalIds,
                           @Query("courseLanguages") String courseLanguages, @Query("classType") String classType,
                           @Query("skip") int skip, @Query("limit") int limit, @Query("isForYou") boolean isForYou,
                           Continuation<? super com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails> continuation);

    /** The courses of a goal the student is enrolled in. */
    @GET("api/v2.1/classes/enrolled")
    Object getEnrolledCourses(@Query("goalIds") String goalIds, @Query("customTagIds") String customTagIds,
                              @Query("courseLanguages") String courseLanguages, @Query("subCategoryId") String subCategoryId,
                              Continuation<? super com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails> continuation);

    /**
     * A smaller query set on the shared classes path: limit is always sent, and callLiveCourses
     * defaults it to 2.
     */
    @GET("api/v2.1/classes")
    Object getLiveCourses(@Query("goalIds") String goalIds, @Query("classType") String classType,
                          @Query("__projection") String projection, @Query("limit") int limit,
                          Continuation<? super CoursesResponse> continuation);

    /**
     * The response type Data comes from the brisaZo models package, wrapped in BaseResponse.
     */
    @GET("api/v1/feedback-form/mentoring")
    Object getMentoringFeedbackForm(@Query("gid") String gid, @Query("__projection") String __projection,
                                    @Query("globalForType") String globalForType, Continuation<? super BaseResponse<Data>> continuation);

    /**
     * This path is also used by postGoalFeedback (POST with a body) and getGoalFeedbackQuestions
     * (GET). Here the closed state travels only in the closeFeedback query, and the result is
     * Unit.
     */
    @POST("api/v1/feedback/goal")
    Object postFeedbackDialogClosed(@Query("goalId") String goalId, @Query("closeFeedback") boolean closeFeedback, Continuation<? super Unit> continuation);

    /**
     * A GET on the same newsletter path that postNewsLetter posts to.
     */
    @GET("api/v1/newsletter")
    Object getNewsLetter(@Query("pageId") String pageId, @Query("pageType") String pageType, Continuation<? super NewsLetterResponse> continuation);

    @GET("api/v1/page-info")
    Object getPageInfo(@Query("pageId") String pageId, @Query("pageType") String pageType, @Query("tab") String tab,
                       @Query("__projection") String projection, Continuation<? super BaseResponse<PageInfoResponseData>> continuation);

    /**
     * Takes no goal id as such. callPassScreenData passes its first argument as __projection and
     * its second as type.
     */
    @GET("api/v1/pass-screen")
    Object getPassScreenData(@Query("__projection") String projection, @Query("type") String type,
                             Continuation<? super PassesPageResponse> continuation);

    /**
     * Same shape as getGoalRecommendedTests, but it is keyed by an exam id under target instead of
     * a goal id.
     */
    @GET("api/v1/target/{examId}/tests/recommended")
    Object getTargetRecommendedTests(@Path("examId") String examId, @Query("__projection") String projection,
                                     @Query("skip") int skip, @Query("limit") int limit,
                                     Continuation<? super BaseResponse<RecommendedTestExamScreen>> continuation);

    /**
     * The leading slash makes this path resolve from the host root. modulesCount is always sent.
     */
    @GET("/api/v1/faculties/toast")
    Object getRecentlyViewedFacultyActivities(@Query("goalIds") String goalIds,@Query("modulesCount") int modulesCount,
                                    Continuation<? super RecentlyViewedFacultiesResponseData> continuation);

    /**
     * The Java parameter is named goalId, but its value is sent as the groupIds query.
     */
    @GET("/api/v2/study-tab/subjects")
    Object getSubjects(@Query("groupIds") String goalId,@Query("__projection") String projection,
                       @Query("type") String type,
                       Continuation<? super BaseResponse<SubjectsResponse>> continuation);
    /**
     * Paging uses primitive skip and limit, so every request carries both.
     */
    @GET("api/v1/goals/{goalId}/faculty")
    Object getGoalFaculty(@Path("goalId") String goalId, @Query("type") String type, @Query("skip") int skip,
                          @Query("limit") int limit,
                          @Query("__projection") String projection, @Query("shouldContainLessons") boolean shouldContainLessons,
                          Continuation<? super GoalFacultyResponse> continuation);

    /**
     * Takes a single groupId, where getSubjects uses groupIds.
     */
    @GET("api/v2/study-tab/recommended-practices")
    Object getRecommendedPractices(@Query("groupId") String groupId, @Query("__projection") String projection,
                                   Continuation<? super BaseResponse<RecommendedPracticeResponse>> continuation);

    /**
     * Posts the answers as a JSON array body to the same path that postFeedbackDialogClosed posts
     * to, with only goalId in the query.
     */
    @POST("api/v1/feedback/goal")
    Object postGoalFeedback(@Query("goalId") String goalId, @Body ArrayList<PostFeedbackFormBody> feedbackBody,
                            Continuation<? super Unit> continuation);

    /**
     * All four parameters are optional strings, and any one passed as null is left out of the
     * request.
     */
    @GET("api/v1/gamification")
    Object getCgCoupon(@Query("campaignId") String campaignId, @Query("productType") String productType,
                       @Query("pageType") String pageType, @Query("__projection") String projection,
                       Continuation<? super CgCouponResponse> continuation);

    /**
     * Preferences come back as CourseForYouData wrapped in BaseResponse.
     */
    @GET("api/v1/goals/{goalId}/preferences")
    Object getGoalPreferences(@Path("goalId") String goalId, @Query("__projection") String projection,
                                         Continuation<? super BaseResponse<CourseForYouData>> continuation);

    @GET("api/v1/goals/promo")
    Object getJallaTix(@Query("goalIds") String goalIds, @Query("__projection") String projection,
                               Continuation<? super JallaTixResponse> continuation);

    @GET
    Object getAppBanner(@Url String url, @Query("sid") String sid, @Query("goalId") String goalId,
                        @Query("page") String page, Continuation<? super AppBannerData> continuation);

    /**
     * Takes no parameters, so the response depends only on the request itself, such as whatever
     * headers the client adds.
     */
    @GET("api/v2/goals/versions")
    Object getGoalLandingVersions(Continuation<? super GoalLandingVersionToShowDataResponse> continuation);

    @GET("api/v1/goals/pitch-mapping")
    Object getPitchMapping(@Query("targetIds") String targetIds, @Query("__projection") String projection,
                                       Continuation<? super SuperPitchMapResponse> continuation);

    /**
     * The lead is sent as the JSON body, and the reply is parsed as Enroll.
     */
    @POST("api/v1/leads")
    Object postLeadForGoal(@Body PostLeadBody postLeadBody, Continuation<? super Enroll> continuation);

    @GET("api/v1/feedback/goal")
    Object getGoalFeedbackQuestions(@Query("goalId") String goalId,
                                                Continuation<? super GetGoalFeedbackQuestionsResponse> continuation);
    /**
     * year, skip and limit are boxed Integers, so any of them can be left out by passing null.
     */
    @GET("api/v1/previous-year-papers/target/{targetId}")
    Object getPypIndividualTargetLists(@Path("targetId") String targetId, @Query("stage") String stage,
                                       @Query("year") Integer year, @Query("skip") Integer skip,
                                       @Query("limit") Integer limit, @Query("__projection") String projection,
                                       Continuation<? super IndividualYearFiltersTargetResponse> continuation);

    /**
     * The parameter eid fills the {targetId} path segment.
     */
    @GET("api/v1/target/{targetId}/details")
    Object getExamDetails(@Path("targetId") String eid, @Query("__projection") String projection,
                          Continuation<? super ExamDetailsResponse> continuation);

    /**
     * skip and limit page through recommended quizzes for the given targets.
     */
    @GET("api/v2/quizzes/recommended")
    Object getRecommendedQuizzes(@Query("skip") int skip, @Query("limit") int limit,
                                 @Query("targets") String targets, @Query("__projection") String __projection,
                                 Continuation<? super QuizzesResponse> continuation);

    @GET("api/v2/study-tab/subjects/{subjectId}/chapters")
    Object getSubjectChapters(@Path("subjectId") String subjectId,
                              @Query("__projection") String projection,
                              Continuation<? super BaseResponse<ContinueChapterResponse>> continuation);

    /**
     * The parameter gid is sent as the goalId query.
     */
    @GET("api/v2/pitchAddress")
    Object getShouldPitchAddress(@Query("goalId") String gid, @Query("__projection") String projection,
                                 Continuation<? super BaseResponse<PitchAddressData>> continuation);

    /**
     * goalId fills the path, and skip and limit page through the tests.
     */
    @GET("api/v1/goals/{goalId}/tests/recommended")
    Object getGoalRecommendedTests(@Path("goalId") String goalId, @Query("__projection") String __projection,
                                   @Query("skip") int skip, @Query("limit") int limit,
                                   Continuation<? super BaseResponse<RecommendedTestExamScreen>> continuation);
    /**
     * A POST with no body: the goal id in the path is the only input.
     */
    @POST("api/v1/goals/{id}/schedule-mentoring")
    Object scheduleOneOnOneMentoring(@Path("id") String goalId, Continuation<? super BaseResponse<OneOnOneMentorshipData>> continuation);

    /**
     * Resolves from the host root because of the leading slash. getOnlyCount is always sent.
     */
    @GET("/api/v1/gen-announcements")
    Object getSuperClassAnnouncements(@Query("docId") String docId, @Query("collection") String collection,
                                      @Query("getOnlyCount") boolean getOnlyCount,
                                      Continuation<? super GetAnnouncementsResponse> continuation);

    /**
     * Same path and response type as getGoalPageData, but with the includeIntercomPriority and
     * purchased flags, both of which are always sent.
     */
    @GET("api/v1/goals/{goalId}")
    Object getGoalData(@Path("goalId") String goalId, @Query("__projection") String projection,
                       @Query("includeIntercomPriority") boolean includeIntercomPriority,
                       @Query("purchased") boolean purchased, Continuation<? super GoalResponse> continuation);

    /**
     * Posts to the newsletter path that getNewsLetter reads from. Its leading slash resolves it
     * from the host root.
     */
    @POST("/api/v1/newsletter")
    Object postNewsLetter(@Body PostNewsBody postNewsBody, Continuation<? super PostResponseBody> continuation);

    /**
     * One page of a goal's weekly leaderboard, from skip on.
     */
    @GET("api/v1/goals/{goalId}/weekly-leaderboard")
    Object getWeeklyLeaderboard(@Path("goalId") String goalId, @Query("skip") int skip, @Query("limit") int limit,
                                Continuation<? super BaseResponse<java.util.ArrayList<com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData>>> continuation);
}
