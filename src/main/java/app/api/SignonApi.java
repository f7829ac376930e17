/*
 * Runs the sign-on flows: login, forgot password, OTP verification, password update, mobile
 * confirmation and OTP requests. Each public method checks its inputs, starts loading, builds
 * query parameters with buildUrl and POSTs with the inherited retryPolicy. A private callback then
 * ends loading and either posts an EventSuccess type on the default EventBus, passes the reply to
 * handleSimpleResult, or shows an error. A successful login saves the server token and hands the
 * same LoadingInterface on to ProfileApi.fetchProfile.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.events.AnalyticsEvent;
import app.config.AppPreferences;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.BaseApi;
import com.dornerio.tbapp.volley.ProfileApi;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class SignonApi extends BaseApi {

    /**
     * Used for string resources, error dialogs and analytics by every method, so it must stay
     * valid while requests are in flight.
     */
    public Context context;

    public SignonApi(Context context) {
        this.context = context;
    }

    /**
     * The source argument is not sent with the login request; it is passed on to fetchProfile
     * after a successful login.
     */
    public void login(final String source, final String userId, final String password, final LoadingInterface loading) {

        // The stored aaid is read once and sent with the login query.
        final String aaid = AppPreferences.getAaid();

        loading.startLoading(context.getString(R.string.logging_in));

        final String path = "/signon/login";

        // The user id goes in the query while the password is given to GsonRequest as a separate
        // map, not through buildUrl.
        HashMap<String,String> params = new HashMap<String, String>(){{
            put("emailOrUserNameOrMobile", userId);
            put("aaid", aaid);
            put("client", "android");
        }};

        String url = buildUrl(path, params);

        GsonRequest<EventGsonToken> request = new GsonRequest<>(
                Request.Method.POST,
                url, EventGsonToken.class, new HashMap<String, String>(){{ put("password", password); }}, (response)-> onLoginSuccess(loading, source, response),
                (error)-> onLoginError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Login succeeds only when the reply is successful and carries a non-empty token; any other
     * reply shows the server message.
     */
    private void onLoginSuccess(LoadingInterface loading, String source, EventGsonToken response){
        loading.endLoading();
        if(response.success &&
                false == TextUtils.isEmpty(response.data.token)) {
            Analytics.trackEvent(new AnalyticsEvent("OnBoardingLogin", "", "Login", "Email"), context);
            // The token and its expiry are saved before the profile fetch, so that fetch runs with
            // the new token.
            AppPreferences.saveServerToken(response.data.token, response.data.tokenExpiry);
            // refresh data with the new token
            new ProfileApi().fetchProfile(source, context, loading, response.data.tokenExpiry, new String[]{"signIn", "medium", "Email", "screen", "OnBoardingLogin"});
        } else {
            ErrorUtils.showError(context, response.message);
        }
    }

    /**
     * Errors are shown through getErrorMessageAndShow with its last flag false, as in every error
     * callback in this class.
     */
    private void onLoginError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        getErrorMessageAndShow(context, "/signon/login", error, false);
    }

    /**
     * emailOrMobile is sent as the email parameter and mobile separately; the loading text is a
     * literal string rather than a resource.
     */
    public void forgotPassword(final String emailOrMobile, final String mobile, final LoadingInterface loading) {
        loading.startLoading("Checking details... ");

        final String path = "/signon/password/forgot";

        HashMap<String,String> params = new HashMap<String, String>() {{
            put("email", emailOrMobile);
            put("mobile", mobile);
            put("appType", "tb");
        }};

        String url = buildUrl(path,params);

        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class,
                (response)-> onForgotPasswordResult(loading, response), (error)-> onForgotPasswordError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * handleSimpleResult receives FORGOTPASSWORD as the EventSuccess type for this reply.
     */
    private void onForgotPasswordResult(LoadingInterface loading, EventSuccessSimpleGson response){
        loading.endLoading();
        handleSimpleResult(context, response, EventSuccess.TYPE.FORGOTPASSWORD);
    }

    private void onForgotPasswordError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        getErrorMessageAndShow(context, "/signon/password/forgot", error, false);
    }

    /**
     * Returns early with an error, before any loading starts, when both otp and template are
     * empty.
     */
    public void verifyOtp(String otp, String template, String mobile, final LoadingInterface loading) {

        HashMap<String,String> params = new HashMap<>();
        params.put("appType", "tb");
        // A non-empty otp wins; template is sent only when otp is empty, never both.
        if(!TextUtils.isEmpty(otp)){
            params.put("otp", otp);
        } else {
            if(!TextUtils.isEmpty(template)){
                params.put("template", template);

            }else{
                ErrorUtils.showError(context, context.getString(R.string.profile_otp_not_found));
                return;
            }
        }
        // Mobile is added after the otp/template choice, so it is sent in every request that goes
        // out.
        params.put("mobile",mobile);

        // Loading starts only after validation, so the early return leaves no loading to end.
        loading.startLoading(context.getString(R.string.profile_verifying));

        final String path = "/signon/verify/otp";

        String url = buildUrl(path, params);

        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(Request.Method.POST,
                url, EventSuccessSimpleGson.class, (response)-> onForgotPasswordVerified(loading, response), (error)-> onVerifyOtpError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    private void onForgotPasswordVerified(LoadingInterface loading, EventSuccessSimpleGson response){
        loading.endLoading();
        handleSimpleResult(context, response, EventSuccess.TYPE.FORGOTPASSWORD_VERIFIED);
    }

    private void onVerifyOtpError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        getErrorMessageAndShow(context, "/signon/verify/otp", error, false);
    }

    /**
     * Each check shows its own error and returns before loading starts, so no request is sent with
     * an empty password, an empty mobile, or neither an OTP nor a template.
     */
    public void updatePassword(final String newPassword, final String mobile, String serverOtp, String templateId, final LoadingInterface loading) {

        if(TextUtils.isEmpty(newPassword)){
            ErrorUtils.showError(context, context.getString(R.string.password_is_empty));
            return ;
        }

        if(TextUtils.isEmpty(mobile)){
            ErrorUtils.showError(context, context.getString(R.string.mob_num_lost_try_again));
            return ;
        }

        // Fails only when both are empty; one of the two is enough.
        if(TextUtils.isEmpty(serverOtp) && TextUtils.isEmpty(templateId)){
            ErrorUtils.showError(context, context.getString(R.string.otp_lost_try_again));
            return ;
        }

        loading.startLoading(context.getString(R.string.changing_password));

        final String path = "/signon/password/update";

        HashMap<String,String> params = new HashMap<String, String>(){{
            put("mobile", mobile);
        }};

        // The reverse of verifyOtp's order: a non-empty template wins and otp is used only without
        // one.
        if(!TextUtils.isEmpty(templateId)){
            params.put("template", templateId);
        } else if(!TextUtils.isEmpty(serverOtp)){
            params.put("otp", serverOtp);
        }

        String url = buildUrl(path, params);

        // The new password goes in the separate map given to GsonRequest, as in login, not in the
        // URL query.
        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(Request.Method.POST,
                url, EventSuccessSimpleGson.class, new HashMap<String, String>(){{ put("password", newPassword); }}, (response)-> onForgotPasswordDone(loading, response), (error)-> onPasswordUpdateError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    private void onForgotPasswordDone(LoadingInterface loading, EventSuccessSimpleGson response){
        loading.endLoading();
        handleSimpleResult(context, response, EventSuccess.TYPE.FORGOTPASSWORD_DONE);
    }

    private void onPasswordUpdateError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        getErrorMessageAndShow(context, "/signon/password/update", error, false);
    }

    /**
     * Same otp-then-template choice as verifyOtp, but without appType and with src added.
     */
    public void confirmMobile(String otp,String template, String mobile, String src, final LoadingInterface loading) {

        HashMap<String,String> params = new HashMap<>();
        if(!TextUtils.isEmpty(otp)) {
            params.put("otp", otp);
        }else {
            if(!TextUtils.isEmpty(template)){
                params.put("template", template);
            }else{
                ErrorUtils.showError(context, context.getString(R.string.profile_otp_not_found));
                return;
            }
        }
        params.put("mobile", mobile);
        params.put("src", src);

        loading.startLoading(context.getString(R.string.profile_verifying));

        final String path = "/students/me/mobile/confirm";

        String url = buildUrl(path, params);

        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class,
                (response)-> onSignupVerifyResult(loading, response), (error)-> onConfirmMobileError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Static and public; maps a successful reply to SIGNUPVERIFY and any unsuccessful reply to
     * WRONG_OTP_ENTERED, showing no message.
     */
    public static void onSignupVerifyResult(final LoadingInterface loading, EventSuccessSimpleGson response){
        loading.endLoading();
        if (response.success) {
            EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.SIGNUPVERIFY));
        } else {
            EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.WRONG_OTP_ENTERED));
        }
    }

    /**
     * Posts GET_OTP_FAIL before showing the error, so subscribers hear of a network failure here
     * with the same event as a failed OTP request.
     */
    private void onConfirmMobileError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
        getErrorMessageAndShow(context, "/students/me/mobile/confirm", error, false);
    }

    /**
     * onCall is sent as the strings "true" or "false"; type is forwarded as src.
     */
    public void getOtp(final String mobile, final boolean onCall,  String type, final LoadingInterface loading){
        loading.startLoading(context.getString(R.string.profile_getting_details));
        final String src = type;

        final String path = "/students/me/mobile/getotp";

        HashMap<String,String> params = new HashMap<String, String>() {{
            put("mobile", mobile);
            put("onCall", onCall ? "true" : "false");
            put("appType", "tb");
            put("src", src);
        }};

        String url = buildUrl(path, params);

        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(Request.Method.POST, url,
                EventSuccessSimpleGson.class, (response) -> onEditNumberResult(loading, response), (error)->onGetOtpError(loading, error));

        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, path);
    }

    /**
     * Success posts EDITNUMBERDONE; failure posts GET_OTP_FAIL and shows the server message.
     */
    private void onEditNumberResult(LoadingInterface loading, EventSuccessSimpleGson response){
        loading.endLoading();
        if (response.success) {
            EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.EDITNUMBERDONE));
        } else {
            EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
            ErrorUtils.showError(context, response.message);
        }
    }

    /**
     * A network error posts GET_OTP_FAIL, the same event as an unsuccessful reply, and then shows
     * the error.
     */
    private void onGetOtpError(LoadingInterface loading, VolleyError error){
        loading.endLoading();
        EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
        getErrorMessageAndShow(context, "/students/me/mobile/getotp", error, false);
    }
}
