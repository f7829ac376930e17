/*
 * Declares the vault and blog endpoints as RxJava Single calls, so no request is made until the
 * Single is subscribed. Vault reads and writes are scoped by the studentId path segment and a type
 * query.
 */
package app.api2;

import com.dornerio.tbapp.events.EventBlogQuestions;
import com.dornerio.tbapp.events.EventSyncBlogPosts;
import com.dornerio.tbapp.model.BlogPostMetaData;

import io.reactivex.Single;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VaultApi2 {
    @GET("api/v1/students/{studentId}/vault")
    Single<EventSyncBlogPosts> getVaultSync(@Path("studentId") String studentId, @Query("availablePids") String availablePids, @Query("deletedPids") String deletedPids, @Query("type") String type, @Query("limit") String limit);

    /**
     * Returns the raw body, which the caller must parse and close.
     */
    @GET("blog/mobile_blog_api.php")
    Single<ResponseBody> getBlogPost(@Query("id") String id, @Query("type") String type);

    /**
     * The whole array is serialized by the configured converter as one request body.
     */
    @POST("api/v1/students/{studentId}/vault/multiple")
    Single<EventBlogQuestions> addVaultItems(@Path("studentId") String studentId, @Query("type") String type, @Body BlogPostMetaData[] blogPostMetaDataArr);

    /**
     * Deletion uses POST, and the ids travel in the pids query instead of a body.
     */
    @POST("api/v1/students/{studentId}/vault/delete")
    Single<EventBlogQuestions> deleteVaultItems(@Path("studentId") String studentId, @Query("type") String type, @Query("pids") String pids);
}
