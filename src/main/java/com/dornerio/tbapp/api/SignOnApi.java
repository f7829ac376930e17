/*
 * Runs account sign-on flows against the server: password login, email and social registration,
 * OTP requests and checks, and password reset or change. Once its inputs pass their checks, each
 * request method shows progress on the given ApiEndpoints or LoadingDialog, builds a POST URL with
 * buildUrl and queues a GsonRequest through VolleyModule, tagged with the endpoint path. Both the
 * success and the error listener clear the progress. Login and social connect save the returned
 * token to UserSession and then fetch the student profile. The other flows report results by
 * posting events on the EventBus and by showing toasts.
 */
package com.dornerio.tbapp.api;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import crash.CrashReporter;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.TBApplication;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.onboarding.TourActivity;
import com.dornerio.tbapp.android.register.LoginActivity;
import com.dornerio.tbapp.android.register.SignupActivity;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import app.api.GsonRequest;
import app.api.VolleyModule;
import app.widgets.LoadingDialog;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.volley.BaseApi;
import com.dornerio.tbapp.volley.ProfileApi;

public class SignOnApi extends BaseApi {
    /**
     * Used for string resources, toasts and analytics. In socialConnect, its concrete Activity
     * type also picks the screen name passed to the profile fetch.
     */
    private Context context;

    public SignOnApi(Context context) {
        this.context = context;
    }

    /** Lets the profile fetch that follows sign-on report its progress on the sign-on screen. */
    private static LoadingInterface asLoadingInterface(final ApiEndpoints endpoints) {
        // show() is empty because startLoading and setMessage already put the message on the
        // endpoints' progress display, and endLoading hides it. The profile fetch therefore drives
        // the same display that login and socialConnect hide just before they start it.
        return new LoadingInterface() {
            @Override
            public void show() {
            }

            @Override
            public void setMessage(String message) {
                endpoints.showProgress(message);
            }

            @Override
            public void startLoading(String message) {
                endpoints.showProgress(message);
            }

            @Override
            public void endLoading() {
                endpoints.hideProgress();
            }
        };
    }

    public void login(final String userIdentity, final String userPassword, final ApiEndpoints endpoints) {
        endpoints.showProgress(context.getString(R.string.logging_in));
        final String url = buildUrl("/signon/login", new HashMap<String, String>() {{
            put("emailOrUserNameOrMobile", userIdentity);
            put("client", "android");
        }});

        // The password goes to GsonRequest in its own map rather than through buildUrl with the
        // identity and client fields.
        Request<EventGsonToken> logInRequest = new GsonRequest<>(Request.Method.POST, url, EventGsonToken.class, new HashMap<String, String>() {{ put("password", userPassword); }}, new Response.Listener<EventGsonToken>() {
            @Override
            public void onResponse(EventGsonToken resp) {
                endpoints.hideProgress();
                // A reply counts as a login only when success is set and a non-empty token came
                // back; any other reply has its server message shown as a toast.
                if (resp.success && !TextUtils.isEmpty(resp.data.token)) {


                    Analytics.trackEvent(new FirebaseClickEvent("OnBoardingLogin", "", "Login", "Email"), context);


                    // The token and its expiry are saved before the profile fetch starts. The
                    // string array passed to the fetch is an event name followed by medium and
                    // screen name/value pairs.
                    UserSession.saveToken(resp.data.token, resp.data.tokenExpiry);
                    ProfileApi profileApi = new ProfileApi();
                    profileApi.fetchProfile("/students/me", context, asLoadingInterface(endpoints), resp.data.tokenExpiry, new String[]{"signIn", "medium", "Email", "screen", "OnBoardingLogin"});
                } else {
                    Common.showShortToast(context, resp.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                endpoints.hideProgress();
                getErrorMessageAndShow(context, "/signon/login", error, false);
            }
        });
        logInRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(logInRequest, "/signon/login");
    }

    /** Email/mobile sign-up: a register without a social token, the referral code sent as the refLink. */
    public void signup(String refCode, String name, String email, String password, String mobile, String source, LoadingDialog loadingDialog) {
        // Passing an empty token makes register treat this as a fresh account and use
        // /signon/register.
        register("", name, email, password, mobile, refCode, loadingDialog);
    }

    public void register(final String token, final String name, final String email, final String password, final String mobile, final String refLink, final LoadingDialog loadingDialog) {
        // Any non-empty token marks a sign-up that completes a social login. An empty or null
        // token means a new email or mobile account.
        final boolean signup_from_social = !TextUtils.isEmpty(token);
        loadingDialog.startLoading(context.getString(R.string.registering));

        HashMap<String, String> params = new HashMap<String, String>() {{
            put("name", name);
            put("mobile", mobile);
            put("email", email);
            put("appType", "tb");
            put("client", "android");
        }};
        // refLink is added only when non-empty, so an empty referral sends no parameter at all.
        if (!TextUtils.isEmpty(refLink)) {
            params.put("refLink", refLink);
        }
        // A social sign-up already has a token and only completes the partial profile
        String registerUrl = signup_from_social ? buildUrl("/students/me/partial", params) : buildUrl("/signon/register", params);

        // As in login, the password travels in the separate GsonRequest map, not in the URL
        // parameters.
        Request registerRequest = new GsonRequest<>(Request.Method.POST, registerUrl, EventGsonToken.class, new HashMap<String, String>() {{ put("password", password); }}, new Response.Listener<EventGsonToken>() {
            @Override
            public void onResponse(EventGsonToken eventGsonToken) {
                loadingDialog.dismiss();
                if (eventGsonToken.success) {

                    Analytics.trackEvent(new FirebaseClickEvent("OnBoardingSignnUp", "", "SignUp", "Email"), context);

                    // The partial-profile reply is given the social token already held and the
                    // expiry stored in UserSession before it is posted.
                    if (signup_from_social) {
                        eventGsonToken.setToken(token, UserSession.getTokenExpiry());
                    }
                    // isSignUp is set on every successful reply before the event is posted.
                    // Register itself neither saves a token nor fetches the profile; EventBus
                    // subscribers take over from here.
                    eventGsonToken.data.isSignUp = true;
                    EventBus.getDefault().post(eventGsonToken);
                } else {
                    Common.showShortToast(context,eventGsonToken.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismiss();
                getErrorMessageAndShow(context, "/signon/register", volleyError, false);
            }
        });
        registerRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(registerRequest, "/signon/register");

    }

    public void socialConnect(final String network, final String accessToken, final String refLink, final ApiEndpoints endpoints) {
        // compareTo returns 0 only for equal strings, so any network other than exactly "gplus" or
        // "fb" gets a toast and no request is sent.
        if (network.compareTo("gplus") != 0 && network.compareTo("fb") != 0) {
            Common.showShortToast(context, context.getString(R.string.signup_unrecognised_social_connect));
        } else {
            endpoints.showProgress(context.getString(R.string.logging_in));
            HashMap<String, String> params = new HashMap<String, String>() {{
                put("token", accessToken);
                put("network", network);
                put("appType", "tb");
                put("client", "android");
            }};
            if (!TextUtils.isEmpty(refLink)) {
                params.put("refLink", refLink);
            }
            final String url = buildUrl("/signon/social/connect", params);
            Request socialConnect = new GsonRequest<>(Request.Method.POST, url, EventGsonToken.class, new Response.Listener<EventGsonToken>() {
                @Override
                public void onResponse(EventGsonToken eventGsonToken) {
                    endpoints.hideProgress();
                    // A null parsed reply is replaced by a failed token event that carries a
                    // generic server error and is logged to the crash reporter. The check below
                    // then takes the else branch and toasts it.
                    if(eventGsonToken == null) {
                        eventGsonToken  = new EventGsonToken(false, context.getString(R.string.server_error_occurred));
                        CrashReporter.getInstance().log("/signon/social/connect");
                        CrashReporter.getInstance().logException(new Exception("null event received"));
                    }
                    if (eventGsonToken.success && !TextUtils.isEmpty(eventGsonToken.data.token)) {

                        // Only gplus and fb reach this point, so any value that is not gplus is
                        // reported as Facebook. The server's isSignUp flag picks signUp or signIn
                        // as the event name.
                        String mediumSource = network.equals("gplus") ? "Google" : "Facebook";
                        String eventName = !eventGsonToken.data.isSignUp ? "signIn" : "signUp";
                        // screenName stays empty when the context is none of the three onboarding
                        // Activities.
                        String screenName = "";

                        // Later checks take precedence
                        if (context instanceof SignupActivity)
                            screenName = "OnBoardingSignUp";
                        if (context instanceof LoginActivity)
                            screenName = "OnBoardingLogin";
                        if (context instanceof TourActivity)
                            screenName = "OnBoardingCarousel";

                        // The token event is posted first; the token is then saved, and the
                        // profile fetch starts after that.
                        EventBus.getDefault().post(eventGsonToken);

                        UserSession.saveToken(eventGsonToken.data.token, eventGsonToken.data.tokenExpiry);
                        ProfileApi profileApi = new ProfileApi();
                        profileApi.fetchProfile("/students/me", context, asLoadingInterface(endpoints), eventGsonToken.data.tokenExpiry, new String[]{eventName, "medium", mediumSource, "screen", screenName});

                    } else {
                        Common.showShortToast(context, "Error: " + eventGsonToken.message);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    endpoints.hideProgress();
                    getErrorMessageAndShow(context, "/signon/social/connect", volleyError, false);
                }
            });
            socialConnect.setRetryPolicy(retryPolicy);
            VolleyModule.INSTANCE.addRequest(socialConnect, "/signon/social/connect");
        }
    }


    public void verifyOtp(String otp, String userTemplate, String mobile, final ApiEndpoints endpoints) {

        HashMap<String, String> params = new HashMap<>();
        params.put("appType", "tb");

        // An OTP typed by the user takes priority over a template. With neither, a toast is shown
        // and the method returns before any progress appears, so nothing needs hiding.
        if (!TextUtils.isEmpty(otp)) {
            params.put("otp", otp);
        } else if (!TextUtils.isEmpty(userTemplate)) {
            params.put("template", userTemplate);
        } else {
            Common.showShortToast(context, context.getString(R.string.profile_otp_not_found));
            return ;
        }

        params.put("mobile", mobile);

        endpoints.showProgress(context.getString(R.string.profile_verifying));

        final String url = buildUrl("/signon/verify/otp", params);
        Request<EventSuccessSimpleGson> verifyOtpRequest = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson eventDefault) {
                endpoints.hideProgress();
                // handleSimpleResult handles the reply, with FORGOTPASSWORD_VERIFIED as the type
                // to report.
                handleSimpleResult(context, eventDefault, EventSuccess.TYPE.FORGOTPASSWORD_VERIFIED);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                endpoints.hideProgress();
                getErrorMessageAndShow(context, "/signon/verify/otp", volleyError, false);
            }
        });
        verifyOtpRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(verifyOtpRequest, "/signon/verify/otp");
    }

    public void updatePassword(final String newPassword, final String mobile, final String optionalOtp, final String userTemplate, final ApiEndpoints endpoints) {
        // Each check shows its own toast and returns before progress is shown. The OTP check fails
        // only when both the OTP and the template are empty.
        if(TextUtils.isEmpty(newPassword)) {
            Common.showShortToast(context, context.getString(R.string.password_is_empty));
            return ;
        }
        if(TextUtils.isEmpty(mobile)) {
            Common.showShortToast(context, context.getString(R.string.mob_num_lost_try_again));
            return ;
        }
        if(TextUtils.isEmpty(optionalOtp) && TextUtils.isEmpty(userTemplate)) {
            Common.showShortToast(context, context.getString(R.string.otp_lost_try_again));
            return ;
        }
        endpoints.showProgress(context.getString(R.string.changing_password));
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("mobile", mobile);
        }};
        // Here the template takes priority over the OTP, the reverse order of verifyOtp and
        // confirmMobile. Only one of the two is ever sent.
        if(!TextUtils.isEmpty(userTemplate)) {
            params.put("template", userTemplate);
        } else if(!TextUtils.isEmpty(optionalOtp)) {
            params.put("otp", optionalOtp);
        }
        final String url = buildUrl("/signon/password/update", params);
        // The new password is sent in the GsonRequest map, apart from the mobile and OTP or
        // template parameters in the URL.
        Request updatePasswordRequest = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, new HashMap<String, String>() {{ put("password", newPassword); }}, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson eventDefault) {
                endpoints.hideProgress();
                handleSimpleResult(context, eventDefault, EventSuccess.TYPE.FORGOTPASSWORD_DONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                endpoints.hideProgress();
                getErrorMessageAndShow(context, "/signon/password/update", volleyError, false);
            }
        });
        updatePasswordRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(updatePasswordRequest, "/signon/password/update");
    }


    public void changePassword(final String oldPass, final String newPass, final LoadingDialog loadingDialog) {
        final HashMap<String, String> params = new HashMap<String, String>() {{
            put("oldPassword", oldPass);
            put("newPassword", newPass);
        }};
        loadingDialog.startLoading(context.getString(R.string.updating_password));

        // buildUrl gets no parameters here; both the old and the new password travel in the
        // GsonRequest map built above.
        final String url = buildUrl("/students/me/password", null);
        Request changePassword = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, params, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson eventDefault) {
                loadingDialog.dismiss();
                // When handleSimpleResult returns false, a CHANG_PASSWORD_INCORRECT event is
                // posted as well as whatever handleSimpleResult already did with the reply.
                if(!handleSimpleResult(context, eventDefault, EventSuccess.TYPE.CHANG_PASSWORD_SETTINGS)) {
                    EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.CHANG_PASSWORD_INCORRECT));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismiss();
                getErrorMessageAndShow(context, "/students/me/password", volleyError, false);
            }
        });
        changePassword.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(changePassword, "/students/me/password");
    }


    public void confirmMobile(String otp, String userTemplate, String mobile, final ApiEndpoints endpoints) {

        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(otp)) {
            params.put("otp", otp);
        } else if (!TextUtils.isEmpty(userTemplate)) {
            params.put("template", userTemplate);
        } else {
            Common.showShortToast(context, context.getString(R.string.profile_otp_not_found));
            return ;
        }

        params.put("mobile", mobile);

        endpoints.showProgress(context.getString(R.string.profile_verifying));

        final String url = buildUrl("/students/me/mobile/confirm", params);
        Request<EventSuccessSimpleGson> verifyOtpRequest = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson eventDefault) {
                endpoints.hideProgress();
                // A parsed reply with success false is reported as WRONG_OTP_ENTERED. This keeps
                // it apart from the GET_OTP_FAIL posted when the request itself fails.
                if (eventDefault.success) {
                    EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.SIGNUPVERIFY));
                } else {
                    EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.WRONG_OTP_ENTERED));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                endpoints.hideProgress();
                // On a request error, listeners get GET_OTP_FAIL and the user also sees the error
                // message.
                EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
                getErrorMessageAndShow(context, "/students/me/mobile/confirm", volleyError, false);
            }
        });
        verifyOtpRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(verifyOtpRequest, "/students/me/mobile/confirm");
    }

    public void requestOtp(final String mobile, final boolean onCall, final ApiEndpoints endpoints) {
        endpoints.showProgress(context.getString(R.string.profile_getting_details));
        final String url = buildUrl("/students/me/mobile/getotp", new HashMap<String, String>() {{
            put("mobile", mobile);
            // The boolean is sent as the text "true" or "false".
            put("onCall", onCall? "true" : "false");
            put("appType", "tb");
        }});

        Request<EventSuccessSimpleGson> confirmMobileRequest = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson resp) {
                endpoints.hideProgress();
                // Success posts EDITNUMBERDONE. A rejected request posts GET_OTP_FAIL and toasts
                // the server message, and a failed request posts the same GET_OTP_FAIL.
                if (resp.success) {
                    EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.EDITNUMBERDONE));
                } else {
                    EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
                    Common.showShortToast(context, resp.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                endpoints.hideProgress();
                EventBus.getDefault().post(new EventSuccess(EventSuccess.TYPE.GET_OTP_FAIL));
                getErrorMessageAndShow(context, "/students/me/mobile/getotp", error, false);
            }
        });
        confirmMobileRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(confirmMobileRequest, "/students/me/mobile/getotp");
    }

    public void forgotPassword(final String email, final String mobile, final ApiEndpoints endpoints) {
        // Unlike the other flows, the progress text here is a literal string, not a string
        // resource.
        endpoints.showProgress("Checking details... ");

        // Email and mobile are both put in the URL, whether or not either one is empty.
        final String url = buildUrl("/signon/password/forgot", new HashMap<String, String>() {{
            put("email", email);
            put("mobile", mobile);
            put("appType", "tb");
        }});

        Request<EventSuccessSimpleGson> forgotPasswordRequest = new GsonRequest<>(Request.Method.POST, url, EventSuccessSimpleGson.class, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public void onResponse(EventSuccessSimpleGson eventDefault) {
                endpoints.hideProgress();
                // handleSimpleResult handles the reply, with FORGOTPASSWORD as the type to report.
                handleSimpleResult(context, eventDefault, EventSuccess.TYPE.FORGOTPASSWORD);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                endpoints.hideProgress();
                getErrorMessageAndShow(context, "/signon/password/forgot", volleyError, false);
            }
        });
        forgotPasswordRequest.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(forgotPasswordRequest, "/signon/password/forgot");
    }
}
