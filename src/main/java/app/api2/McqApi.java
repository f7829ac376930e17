/*
 * Declares Retrofit suspend requests for paged MCQ lists, related items for a subject and a single
 * question page. A nested helper fills in default paging for the list request. The helper turns a
 * mask of omitted arguments into concrete values and calls the interface method, so defaulted and
 * explicit calls both produce the same request.
 */
package app.api2;

import com.dornerio.tbapp.models.questionAnswersPage.McqPageResponse;
import com.dornerio.tbapp.models.questionAnswersPage.MoreRelatedMcqResponse;
import com.dornerio.tbapp.models.questionAnswersPage.QuestionAnswersPageResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface McqApi {

    /**
     * POST without a body: every filter rides in the query string, with booleans written as true
     * or false and ints as decimal text, e.g. skip=40&limit=20.
     */
    @POST("api/v2/mcq-questions")
    Object getMcqData(
            @Query("questionBank") boolean questionBank,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("globalTag") String globalTags,
            Continuation<? super McqPageResponse> continuation
    );


    /**
     * The relative path (no leading slash) is appended to the base URL's path, and subjectId is
     * URL-encoded into the segment.
     */
    @GET("api/v1/mcq/{subjectId}/related-children")
    Object getMoreRelatedMcq(
            @Path("subjectId") String subjectId,
            @Query("__projection") String projection,
            Continuation<? super MoreRelatedMcqResponse> continuation
    );

    /**
     * The fixed questionBank=true in the template is always sent, and __projection from the
     * argument is added after it.
     */
    @GET("api/v1/questions/{questionId}?questionBank=true")
    Object getQuestionAnswersPage(
            @Path("questionId") String questionId,
            @Query("__projection") String projection,
            Continuation<? super QuestionAnswersPageResponse> continuation
    );

    /**
     * Static helper that stands in for default arguments on getMcqData.
     */
    final class McqApiDefaults {
        /**
         * Mask bits count the parameters after mcqApi: 1 is questionBank (default true), 2 is skip
         * (default 0), 4 is limit (default 20). globalTags has no default and is always forwarded
         * as given. Example: mask 6 with questionBank false sends
         * questionBank=false&skip=0&limit=20.
         */
        public static Object getMcqData(McqApi mcqApi, boolean questionBank, int skip, int limit, String globalTags, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMcqData");
            }
            if ((mask & 1) != 0) {
                questionBank = true;
            }
            if ((mask & 2) != 0) {
                skip = 0;
            }
            if ((mask & 4) != 0) {
                limit = 20;
            }
            return mcqApi.getMcqData(questionBank, skip, limit, globalTags, continuation);
        }
    }
}
