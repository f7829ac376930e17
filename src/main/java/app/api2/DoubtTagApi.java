/*
 * Declares Retrofit suspend endpoints for doubt tags: searching and listing global filters, the
 * chapters of a subject, tag search and tag suggestions, with a mentorship flag and goal id
 * narrowing results. Three methods hit the same filter path and differ only in which query keys
 * they send. DoubtTagApiDefaults supplies the default mentorship flag for the goal-based filter
 * lookup and forwards to the interface.
 */
package app.api2;

import com.dornerio.tbapp.models.dnd.DoubtChapterResponse;
import com.dornerio.tbapp.android.dnd.globalFilters.GlobalFilterResponse;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagResponse;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagSearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DoubtTagApi {
    @GET("/api/v1/doubt-tags/filter/search")
    Object searchGlobalFilters(
            @Query(value = "term") String searchTerm,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            Continuation<? super GlobalFilterResponse> continuation
    );

    @GET("/api/v1/doubt-tags/filter")
    Object getGlobalFilters(
            @Query(value = "type") String type,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            Continuation<? super GlobalFilterResponse> continuation
    );

    @GET("/api/v1/doubt-tags/{subjectId}/chapters")
    Object getDoubtChapters(
            @Path(value = "subjectId") String subjectId,
            Continuation<? super DoubtChapterResponse> continuation
    );

    @GET("/api/v1/doubt-tags/search")
    Object searchDoubtTags(
            @Query("term") String searchTerm,
            @Query(value = "isMentorship") Boolean isMentorship,
            @Query(value = "goalId") String goalId,
            Continuation<? super DoubtTagSearchResponse> continuation
    );

    /**
     * Sends mentorshipTags, goalId, skip and limit. The overload below sends a free query string
     * instead, and getGlobalFilters sends type; all three GET the same filter path.
     */
    @GET("/api/v1/doubt-tags/filter")
    Object getDoubtMentorshipSubjectFilters(
            @Query(value = "mentorshipTags") boolean isMentorship,
            @Query(value = "goalId") String goalId,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            Continuation<? super GlobalFilterResponse> continuation
    );

    @GET("/api/v1/doubt-tags/filter")
    Object getDoubtMentorshipSubjectFilters(
            @Query(value = "query") String query,
            @Query(value = "skip") int skip,
            @Query(value = "limit") int limit,
            Continuation<? super GlobalFilterResponse> continuation
    );

    /**
     * As with searchDoubtTags, a null isMentorship leaves out the mentorshipTags key.
     */
    @GET("/api/v1/doubt-tags/suggestions")
    Object getDoubtTagSuggestions(
            @Query("mentorshipTags") Boolean isMentorship,
            @Query(value = "goalId") String goalId,
            Continuation<? super DoubtTagResponse> continuation
    );

    final class DoubtTagApiDefaults {
        public static Object getDoubtMentorshipSubjectFiltersWithDefaults(
                DoubtTagApi doubtTagApi,
                boolean isMentorship,
                String goalId,
                int skip, int limit,
                Continuation continuation,
                int mask, Object thisObj
        ) {
            if (thisObj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDoubtMentorshipSubjectFilters");
            }
            // Only bit 0 is read: mask 1 forces isMentorship to true, while goalId, skip and limit
            // are passed through as given.
            return doubtTagApi.getDoubtMentorshipSubjectFilters((mask & 1) != 0 ? true : isMentorship, goalId, skip, limit, continuation);
        }
    }
}
