/*
 * Declares a Retrofit suspend endpoint that POSTs to the student reset-block path with sid
 * substituted, yielding a PostUserBlockedResponse.
 */
package accountblock.ui;

import com.dornerio.tbapp.models.blockedDetails.PostUserBlockedResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ResetBlockApi {

    @POST(value = "api/v2/students/{sid}/reset-block")
    Object resetBlock(@Path("sid") String sid, Continuation<? super PostUserBlockedResponse> continuation);
}
