/*
 * Retrofit interface for the installation create and verify calls, each a POST to a path relative
 * to the client's base URL.
 */
package app.truecaller;

import com.truecaller.android.sdk.models.CreateInstallationModel;
import com.truecaller.android.sdk.models.VerifyInstallationModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InstallationApi {
    /**
     * Both calls send the app key and fingerprint as request headers and the model as the
     * serialized body. Each returns the response as an untyped string-keyed map.
     */
    @POST("create")
    Call<Map<String, Object>> createInstallation(@Header("appKey") String appKey, @Header("fingerPrint") String fingerPrint, @Body CreateInstallationModel createInstallationModel);

    @POST("verify")
    Call<Map<String, Object>> verifyInstallation(@Header("appKey") String appKey, @Header("fingerPrint") String fingerPrint, @Body VerifyInstallationModel verifyInstallationModel);
}
