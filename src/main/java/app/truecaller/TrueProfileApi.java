/*
 * Retrofit interface that reads and updates a TrueProfile at the profile path. Each call sends the
 * caller's value as the Authorization header.
 */
package app.truecaller;

import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TrueProfileApi {
    @GET("profile")
    Call<TrueProfile> getTrueProfile(@Header("Authorization") String authorization);

    /**
     * The profile is sent as the request body, and the reply is read into a JSONObject.
     */
    @POST("profile")
    Call<JSONObject> updateProfile(@Header("Authorization") String authorization, @Body TrueProfile trueProfile);
}
