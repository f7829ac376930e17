/*
 * OkHttp interceptor that decorates every outgoing request before it is sent. It fails fast when
 * the device is offline and adds a language query parameter for the app's own domain and its
 * subdomains. For those hosts other than the CDN, it also adds bearer-token, session,
 * client-version, test-build and experiment headers. It can shorten the call's timeouts on
 * request, proceeds, records the API release version from successful responses, and wraps any
 * failure during the call in RequestFailedException. It keeps no state of its own and reads
 * preferences, remote config and the application context on every call.
 */
package com.dornerio.tbapp.api;

import com.dornerio.tbapp.TBLegacyApplication;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.utils.CrashlyticsUtil;

import app.baseui.AppContainer;
import app.config.AppPreferences;
import app.errors.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import exceptions.NoConnectivityException;
import exceptions.RequestFailedException;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final Companion companion = new Companion(null);

    /**
     * Called only for successful responses; it passes the api-release-version header to crash
     * reporting and skips responses without that header.
     */
    public final void checkReleaseVersion(Response response) {
        if(response.headers() != null) {
            String release = response.headers().get("api-release-version");
            if(release != null)
                CrashlyticsUtil.companion.setApiReleaseVersion(release);
        }
    }


    public final void onUnsuccessful(IOException e, String url) {
    }



    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request req = chain.request();
        // Sent as X-Tb-Client below; for example, version code 57 becomes "tbapp,57".
        int verCode = LibsCommon.getVersionCode(TBLegacyApplication.getApplication());
        String verName = LibsCommon.getVersionName(TBLegacyApplication.getApplication());
        // a version name with four dot-separated parts marks a test build
        boolean isTestApk = false;
        if(verName != null) {
            CharSequence chat_seq = (CharSequence)verName;
            String[] delimiters = new String[]{"."};
            isTestApk = StringsKt.split((CharSequence)chat_seq, delimiters, false, 0).size() == 4;
        }

        // Five remote-config values are joined with no separator and sent as the expSet header.
        String currentExperimentSet = RemoteConfigManager2.getInstance().getBackendExperimentOne()+
                RemoteConfigManager2.getInstance().getBackendExperimentTwo()+
                RemoteConfigManager2.getInstance().getBackendExperimentThree()+
                RemoteConfigManager2.getInstance().getBackendExperimentFour()+
                RemoteConfigManager2.getInstance().getBackendExperimentFive();
        HttpUrl url = req.url();
        String method = req.method();
        // Thrown before the try block, so callers get NoConnectivityException itself rather than a
        // RequestFailedException.
        if (!NetworkUtils.isOnline((TBLegacyApplication.getContext().getApplicationContext()))) {
            throw new NoConnectivityException(method, url);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        String host = url.host();
        // Matches the domain and its subdomains, so the CDN host included gets the
        // language parameter.
        boolean isTBdomain = host.equals("exampleapp.example") || host.endsWith(".exampleapp.example");
        // This is a substring match anywhere in the host. Such hosts also satisfy isTBdomain, so
        // they get the language parameter but skip the auth headers below.
        boolean isCDNDomain = StringsKt.contains((CharSequence)url.host(), (CharSequence)"cdn.exampleapp.example", false);
        if(isTBdomain) {
            AppContainer component = TBLegacyApplication.getComponent();
            String language;
            if(component != null)
                language = component.getLanguage();
            else
                language = null;

            // The language comes from the app container and is null when no container exists.
            urlBuilder.addQueryParameter("language", language);
        }

        HttpUrl newUrl = urlBuilder.build();
        // newBuilder keeps the original headers, so MIN_TIMEOUT, if present, is still sent to the
        // server.
        okhttp3.Request.Builder http = req.newBuilder().url(newUrl);
        String minTimeoutHeader = req.header("MIN_TIMEOUT");
        if(minTimeoutHeader == null) minTimeoutHeader = "0";

        // a MIN_TIMEOUT header of 1 shortens all timeouts to five seconds
        Integer minTimeout = Integer.valueOf(minTimeoutHeader);
        boolean minTime =  (minTimeout!=null) && (1==minTimeout.intValue());
        Boolean isSkill = LibsCommon.isThisCalveDexApp(TBLegacyApplication.getContext().getApplicationContext().getPackageName());
        Intrinsics.checkNotNullExpressionValue(isSkill, "isThisCalveDexApp(co…ationContext.packageName)");
        // Added for every host, including third-party ones, whenever the running package is
        // recognised by isThisCalveDexApp.
        if(isSkill) http.header("X-Tb-App-Type", "<SKILL_APP_ID>,skillapp");
        if(isTBdomain && !isCDNDomain) {
            // The server token is read fresh from preferences on each request, so a token saved
            // after login applies to the very next call.
            http.header("Authorization", "Bearer " + AppPreferences.getServerToken())
                    .header("X-Tb-Client", "tbapp," + verCode);
            String currentSessionToken = AppPreferences.getSessionToken();
            Intrinsics.checkNotNullExpressionValue(currentSessionToken, "getCurrentSessionToken()");
            http.header("ssid", currentSessionToken)
                    .header("test-apk", String.valueOf(isTestApk))
                    .header("expSet", currentExperimentSet)
                    .method(req.method(), req.body());
        }

        req = http.build();

        try {
            Response res;
            if(minTime) {
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // These timeouts apply only to this call's chain, not to the shared client.
                res = chain.withConnectTimeout(5, timeUnit).withReadTimeout(5, timeUnit).withWriteTimeout(5, timeUnit).proceed(req);
            } else {
                res = chain.proceed(req);
            }

            if (res.isSuccessful()) {
                checkReleaseVersion(res);
            } else {
                IOException e = new IOException();
                this.onUnsuccessful(e, newUrl.toString());
            }
            return res;
        }catch (Exception e){
            RequestFailedException rfe = new RequestFailedException(method,url,e.getLocalizedMessage()!=null? e.getLocalizedMessage() : "");
            throw rfe;
        }

    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
