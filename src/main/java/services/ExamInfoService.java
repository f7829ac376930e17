/*
 * Declares suspend Retrofit calls in their Java form: each method takes a Continuation last and
 * returns Object, so Kotlin callers can use them as suspend functions. Each projection string is
 * passed through unchanged as __projection.
 */
package services;

import com.dornerio.tbapp.models.examPages.childInfo.ChildPageResponse;
import com.dornerio.tbapp.models.examPages.info.ExamUpdateAndInfoResponse;
import com.dornerio.tbapp.models.examPages.recentUpdates.LatestExamUpdatesResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * An exam's (target's) info page, its child pages (latest updates) and one child page by slug;
 * the projection picks the fields each call reads.
 */
public interface ExamInfoService {

    @GET("api/v1/target/{examId}/page")
    Object getExamInfo(@Path("examId") String examId,
                       @Query("__projection") String projection,
                       Continuation<? super ExamUpdateAndInfoResponse> continuation);

    /**
     * Uses the same examId path segment as getExamInfo but asks for the exam's child pages instead
     * of its page.
     */
    @GET("api/v1/target/{examId}/child-pages")
    Object getLatestUpdates(@Path("examId") String examId,
                            @Query("__projection") String projection,
                            Continuation<? super LatestExamUpdatesResponse> continuation);

    /**
     * Unlike the two calls above, the first path segment here is a page id, and the slug picks one
     * of its child pages.
     */
    @GET("api/v1/target/{pageId}/child-pages/{slug}")
    Object getImportantLinks(@Path("pageId") String pageId,
                             @Path("slug") String slug,
                             @Query("__projection") String projection,
                             Continuation<? super ChildPageResponse> continuation);
}
