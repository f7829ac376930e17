/*
 * Retrofit service with one suspend-style call that fetches a custom group by id, letting the
 * caller choose the field subset through __projection.
 */
package app.api2;

import com.dornerio.tbapp.models.customGroups.singleGroup.CustomGroupResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomGroupApi {
    @GET("api/v1/customGroup/{csgid}")
    Object getCustomGroup(@Path("csgid") String customGroupId, @Query("__projection") String projection, Continuation<? super CustomGroupResponse> continuation);
}
