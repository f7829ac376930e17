package service

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service that reports an app install with the referrer it came from.
 */
interface AppInstallService {

    @POST("api/v1/app-installs")
    suspend fun postAppInstall(
        @Query("utm") utm: String,
        @Query("platform") platform: String,
        @Query("id") id: String,
        @Query("packageName") packageName: String
    ): BaseResponse<String>

    /** Posts again to an address kept from an earlier attempt. */
    @POST
    suspend fun postAppInstallWithUrl(@Url url: String): BaseResponse<String>
}
