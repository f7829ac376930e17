/*
 * Declares Retrofit suspend endpoints for saved items: a paged search, a recent list and a
 * per-student vault count. DefaultImpls lets the recent list be called with skip and limit left
 * out, filling them in from flag bits.
 */
package app.api2;

import com.dornerio.tbapp.models.savedItems.vault.api.VaultCountResponse;
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SavedItemsApi {

    /**
     * Search pages with skip and limit like getRecentSavedItems, but it has no default helper, so
     * every argument must be given.
     */
    @GET("api/v1/saved-entities/search")
    Object searchSavedItems(
              @Query("term") String searchQuery
            , @Query("skip") int skip
            , @Query("limit") int limit
            , @Query("_projection") String projection
            , Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    @GET("api/v2/students/{studentId}/vault/count")
    Object getVaultCount(
             @Path("studentId") String studentId
             , Continuation<? super VaultCountResponse> continuation
    );

    @GET("api/v1/saved-entities/recent")
    Object getRecentSavedItems(
             @Query("skip") int skip /*=0*/
             , @Query("limit") int limit /*=10*/
             , Continuation<? super BaseResponse<SavedEntityData>> continuation
    );

    final class DefaultImpls {

        public static Object getRecentSavedItems(SavedItemsApi instance, int skip
                , int limit, Continuation continuation, int flag, Object obj) {
            // Rejects a non-null last argument before touching any default.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentSavedItems");
            }
            // Bit 1 marks skip and bit 2 marks limit; flag 3 gives the first ten items (skip 0,
            // limit 10).
            if ((flag & 1) != 0) {
                skip = 0;
            }
            if ((flag & 2) != 0) {
                limit = 10;
            }
            return instance.getRecentSavedItems(skip, limit, continuation);
        }
    }
}
