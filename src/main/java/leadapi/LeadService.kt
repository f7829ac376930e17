/*
 * Retrofit endpoints for leads: postLead sends a typed lead body to a fixed relative path, while
 * postEvent sends a raw string body to any full URL.
 */
package leadapi

import com.dornerio.tbapp.models.tb_super.PostLeadBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LeadService {
    @POST("api/v1/leads")
    suspend fun postLead(@Body postLeadBody: PostLeadBody): ResponseBody

    /**
     * Takes no path of its own, so the url argument names the whole target, and the Content-Type
     * header is sent only when type is not null.
     */
    @POST
    suspend fun postEvent(@Url url: String, @Header("Content-Type") type: String?, @Body body: String): ResponseBody
}
