/*
 * Retrofit declarations for a student's vault of saved blog posts, for fetching posts and their
 * event data, and for adding or deleting vault entries. Each method ends with a Continuation, so
 * Kotlin callers use it as a suspend function and receive the body already converted into a
 * BaseResponse. Vault endpoints take fixed paths relative to the base URL, with the student id
 * filled into the path. The post lookups instead take a full @Url, so the caller chooses host and
 * path for each call while Retrofit appends the query parameters.
 */
package app.vault.api;

import com.dornerio.tbapp.models.blogs.VaultBlogsResponse;
import com.dornerio.tbapp.models.misc.BlogEventData;
import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.model.BlogPostMetaData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VaultBlogsApi {
    /**
     * type, skip and limit page through one blog type; the two id strings are each sent as a
     * single query value, so any joining happens at the caller.
     */
    @GET("/api/v2/students/{studentId}/vault")
    Object getVault(@Path("studentId") String studentId,
                                                 @Query("type") String blogType,
                                                 @Query("availablePids") String idCsv,
                                                 @Query("deletedPids") String deletedCsv,
                                                 @Query("skip") int skip, @Query("limit") int limit,
                                                 Continuation<? super BaseResponse<VaultBlogsResponse>> continuation);

    /**
     * getPosts and getPostsByTtid differ only by the added ttid query value.
     */
    @GET
    Object getPosts(@Url String url, @Query("type") String blogType, @Query("skip") int skip,
                    @Query("limit") int limit,
                    Continuation<? super BaseResponse<List<BlogPost>>> continuation);

    @GET
    Object getPostsByTtid(@Url String url, @Query("type") String blogType,
                             @Query("ttid") String ttid, @Query("skip") int skip,
                             @Query("limit") int limit, Continuation<? super BaseResponse<List<BlogPost>>> continuation);

    /**
     * Lookups by post URL or by id still return a list, so callers must handle an empty or longer
     * list.
     */
    @GET
    Object getPostByUrl(@Url String url, @Query("post_url") String postUrl,
                        @Query("type") String blogType,
                        Continuation<? super BaseResponse<List<BlogPost>>> continuation);

    @GET
    Object getPostById(@Url String url, @Query("post_id") String postId,
                       @Query("type") String blogType,
                       Continuation<? super BaseResponse<List<BlogPost>>> continuation);

    /**
     * id and ga_attr are passed through unchanged with the type to the caller-chosen URL.
     */
    @GET
    Object getPostEventData(@Url String url, @Query("type") String blogType,
                            @Query("id") String articleId,
                            @Query("ga_attr") String attribution,
                            Continuation<? super BaseResponse<BlogEventData>> continuation);

    /**
     * All posts go in one request body, serialised by the Retrofit instance's converter.
     */
    @POST("/api/v1/students/{studentId}/vault/multiple")
    Object addBlogsToVault(@Path("studentId") String studentId, @Query("type") String blogType,
                           @Body BlogPostMetaData[] posts,
                           Continuation<? super BaseResponse<String>> continuation);

    /**
     * Deletion takes the ids as one query string rather than a body.
     */
    @POST("api/v1/students/{studentId}/vault/delete")
    Object deleteBlogs(@Path("studentId") String studentId, @Query("type") String blogType,
                       @Query("pids") String postIdsCsv,
                       Continuation<? super BaseResponse<String>> continuation);
}
