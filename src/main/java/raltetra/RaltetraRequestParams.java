/*
 * Collects shared raltetra request data from app config, session info and a context, and validates
 * the config. appendQueryParams writes that data as query parameters onto a Uri.Builder.
 * Subclasses add a path, a body through buildBody and headers through getHeaders;
 * TriggersRaltetraRequest is one such subclass. The fields are public and mutable, so
 * appendQueryParams writes whatever they hold at call time.
 */
package raltetra;

import android.content.Context;
import android.net.Uri;

import com.amazon.weblab.mobile.metrics.ApplicationContextHolder;
import com.amazon.weblab.mobile.model.MobileWeblabException;

import appconfig.AppConfig;
import appconfig.ClientConfig;
import model.SessionInfo;
import model.WeblabContext;

import java.util.Map;

public class RaltetraRequestParams {

    public String sessionId;
    public String marketplaceId;
    public String directedId;
    public String appName;
    public String appVersion;
    public String os;
    public String osVersion;
    public Map<String, String> clientAttributes;
    public RaltetraStage stage;

    /**
     * Checks run in the order info, config, then each ClientConfig value, so the first failing
     * check decides the IllegalArgumentException message; config must also be a ClientConfig, or
     * the cast throws ClassCastException.
     */
    public RaltetraRequestParams(AppConfig config, SessionInfo info, WeblabContext context) {
        if (info == null) {
            throw new IllegalArgumentException("info can't be null.");
        }
        if (config == null) {
            throw new IllegalArgumentException("attributes can't be null.");
        }
        ClientConfig clientConfig = (ClientConfig) config;
        if (clientConfig.getAppName() == null || clientConfig.getAppName().isEmpty()) {
            throw new IllegalArgumentException("App name can't be null or empty.");
        }
        if (clientConfig.getAppVersion() == null || clientConfig.getAppVersion().isEmpty()) {
            throw new IllegalArgumentException("App version can't be null or empty.");
        }
        // The OS name is only null-checked, not checked for emptiness, and is stored through its
        // toString.
        if (clientConfig.getOsName() == null) {
            throw new IllegalArgumentException("OS can't be null.");
        }
        if (clientConfig.getOsVersion() == null || clientConfig.getOsVersion().isEmpty()) {
            throw new IllegalArgumentException("OS version can't be null or empty.");
        }
        if (clientConfig.getAttributes() == null) {
            throw new IllegalArgumentException("client attributes can't be null");
        }
        sessionId = info.getSessionId();
        marketplaceId = info.getMarketplaceId();
        directedId = context.getDirectedId();
        appName = clientConfig.getAppName();
        appVersion = clientConfig.getAppVersion();
        os = clientConfig.getOsName().toString();
        osVersion = clientConfig.getOsVersion();
        clientAttributes = clientConfig.getAttributes();
        // stage is taken from getListener and is null if that returns null; appName is stored but
        // not sent as a query parameter here.
        stage = clientConfig.getListener();
    }

    public void appendQueryParams(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter("session-id", sessionId);
        uriBuilder.appendQueryParameter("marketplace-id", marketplaceId);
        // A null or empty directedId omits the parameter; session and marketplace ids are sent as
        // given.
        if (directedId != null && !directedId.isEmpty()) {
            uriBuilder.appendQueryParameter("directed-id", directedId);
        }
        uriBuilder.appendQueryParameter("app-version", appVersion);
        uriBuilder.appendQueryParameter("os", os);
        uriBuilder.appendQueryParameter("os-version", osVersion);
        // app-id and host-app are cut to 50 characters.
        String appId = "";
        try {
            appId = ApplicationContextHolder.a().getPackageName();
            if (appId.length() > 50) {
                // A 60-character package name becomes its first 50 characters plus "...", 53
                // characters in all.
                appId = appId.substring(0, 50) + "...";
            }
        } catch (Exception e) {
            // Any failure while reading the package name sends this fixed literal instead, so
            // app-id is always present.
            appId = "ANDROID_FAILED_PACKAGE_NAME";
        }
        uriBuilder.appendQueryParameter("app-id", appId);
        uriBuilder.appendQueryParameter("library-id", "1");
        String hostApp = "";
        try {
            Context context = ApplicationContextHolder.a();
            hostApp = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            // An empty label or any failure omits host-app entirely, unlike app-id.
            if (hostApp.equals("")) {
                hostApp = null;
            } else if (hostApp.length() > 50) {
                hostApp = hostApp.substring(0, 50) + "...";
            }
        } catch (Exception e) {
            hostApp = null;
        }
        if (hostApp != null) {
            uriBuilder.appendQueryParameter("host-app", hostApp);
        }
        // Attributes follow the fixed parameters; appendQueryParameter appends, so a key equal to
        // a fixed name appears twice.
        for (Map.Entry<String, String> entry : clientAttributes.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // Null and PROD stages add nothing; any other stage sends its value.
        if (stage != null && stage != RaltetraStage.PROD) {
            uriBuilder.appendQueryParameter("stage", stage.value);
        }
    }

    // Implemented by concrete requests.
    public String buildBody() throws MobileWeblabException {
        throw null;
    }

    // Implemented by concrete requests.
    public Map<String, String> getHeaders() {
        throw null;
    }

}
