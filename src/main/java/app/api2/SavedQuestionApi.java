/*
 * Declares Retrofit endpoints for saved questions: fetching their details, listing subjects and
 * chapters, searching, saving, deleting and reacting to a question report. The fetches and
 * searches take the Kotlin suspend shape, while saving and one delete variant return an RxJava
 * Single. There is no defaults helper here, so every argument is passed explicitly.
 */
package app.api2;

import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestion;
import com.dornerio.tbapp.models.norraRio.api.chapters.SubjectChapters;
import com.dornerio.tbapp.models.norraRio.db.SavedQuestionSubjects;
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody;
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;

public interface SavedQuestionApi {
    /**
     * Fetches details for explicit question ids in one language. getSavedQuestionDetailsFiltered
     * uses the same path and adds subject, chapter and paging filters.
     */
    @GET("api/v2/saved-question-details")
    Object getSavedQuestionDetails(
            @Query("quesLang") String quesLang,
            @Query("qIds") String qIds,
            @Query("__projection") String projection,
            Continuation<? super SavedQuestion> cont
    );

    @GET("api/v2/saved-question-details")
    Object getSavedQuestionDetailsFiltered(
            @Query("quesLang") String quesLang,
            @Query("subjectIds") String subjectIds,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("qIds") String qIds,
            @Query("chapterIds") String chapterIds,
            @Query("__projection") String projection,
            Continuation<? super SavedQuestion> cont
    );

    @GET("api/v2/saved-question/subjects")
    Object getSavedQuestionSubjects(Continuation<? super SavedQuestionSubjects> cont);

    /**
     * The same subjects call, read as the response the server sends: data.subjects with each
     * subject's id, title and saved count.
     */
    @GET("api/v2/saved-question/subjects")
    Object getSavedQuestionSubjectList(Continuation<? super com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse> cont);

    /**
     * The single subjectId argument is sent under the plural key subjectIds.
     */
    @GET("api/v2/saved-question/chapter")
    Object getSavedQuestionChapters(@Query("subjectIds") String subjectId, Continuation<? super SubjectChapters> cont);

    /**
     * The whole list is sent as one request body in a single POST.
     */
    @POST("api/v2/saved-question")
    Single<PostResponseBody> saveQuestions(@Body ArrayList<SaveQuestionResponseBody> questionsList);

    /**
     * Both ids fill path segments, and the like or dislike choice travels as a query parameter.
     */
    @POST("api/v1/ques/{qid}/report/{reportId}/react")
    Object reactToQuestionReport(@Path("qid") String qId, @Path("reportId") String reportId, @Query("likeOrDislike") String reaction, Continuation<? super PostResponseBody> cont);

    /**
     * The generic HTTP annotation with hasBody is used because Retrofit's plain DELETE annotation
     * does not allow a body, and this delete carries its questions in one.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/v2/saved-question")
    Single<PostResponseBody> deleteNorraRioRx(@Body PostResponseQuestionBody body);

    /**
     * Coroutine twin of deleteNorraRioRx; keep their paths identical.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/v2/saved-question")
    Object deleteNorraRio(@Body PostResponseQuestionBody body, Continuation<? super PostResponseBody> cont);

    /**
     * subjectIds is filled from one subjectId argument; a null leaves the subject filter out.
     */
    @GET("api/v2/saved-question/search")
    Object searchNorraRio(@Query("term") String term, @Query("subjectIds") String subjectId, Continuation<? super SavedQuestion> cont);
}
