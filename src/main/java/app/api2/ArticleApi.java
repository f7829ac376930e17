package app.api2;

import com.dornerio.tbapp.events.EventBlogQuestions;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Blog articles by target, category or tti id (raw bodies the caller parses), and the vault
 * removal of a blog post.
 */
public interface ArticleApi {

    @GET
    Single<ResponseBody> getArticleByTargetId(@Url String url, @Query("targetId") String targetId, @Query("skip") String skip, @Query("limit") String limit, @Query("type") String type);

    @GET
    Single<ResponseBody> getBlogsByCategory(@Url String url, @Query("categoryId") String categoryId, @Query("skip") String skip, @Query("limit") String limit, @Query("type") String type);

    @GET
    Single<ResponseBody> getBlogsByTtid(@Url String url, @Query("ttid") String ttid, @Query("skip") String skip, @Query("limit") String limit, @Query("type") String type);

    /**
     * The url carries a {studentId} placeholder; Retrofit takes no @Path beside @Url, so the id is
     * put into the url here.
     */
    default Single<EventBlogQuestions> getEventBlogQuestions(String url, String studentId, String type, String pids) {
        return postVaultDelete(url.replace("{studentId}", studentId), type, pids);
    }

    @POST
    Single<EventBlogQuestions> postVaultDelete(@Url String url, @Query("type") String type, @Query("pids") String pids);
}
