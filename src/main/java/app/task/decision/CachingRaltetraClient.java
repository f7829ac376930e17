/*
 * Wraps a session so that badly named raltetras never reach the real client. At construction each
 * configured name is checked, and valid entries are copied into a fresh config that builds the
 * delegate RaltetraClientImpl. Rejected names go into invalidNames. createSubmitter answers those
 * names itself with a decision carrying the configured value and a failed future, and passes every
 * other name to the delegate. In debuggable builds the first invalid name throws instead, so
 * construction fails.
 */
package app.task.decision;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.amazon.weblab.mobile.model.MobileWeblabException;

import appconfig.ClientConfig;
import appconfig.ConfigProvider;
import model.AssignmentStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

public final class CachingRaltetraClient implements Session {
    /**
     * One or more groups of uppercase letters or digits, each ending in an underscore, then
     * trailing digits: "ABC_DEF_12" matches, "ABC" and "abc_1" do not.
     */
    public static final Pattern VALID_NAME_PATTERN = Pattern.compile("^([A-Z0-9]+_)+[0-9]+$");
    public final Session delegate;
    public ConcurrentHashMap<String, String> invalidNames = new ConcurrentHashMap<>();
    public final boolean debuggable;
    public final ClientConfig config;

    public CachingRaltetraClient(final ClientConfig appConfig, final ConfigProvider settings,
                               final String sessionId, final String marketplaceId, final String directedId,
                               final Context context) {
        this.config = appConfig;
        // Tests the debuggable bit of the application flags; it decides whether invalid names
        // throw or are only recorded.
        this.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Must run after config and debuggable are assigned, because the validation reads both.
        final Map<String, String> tmpSet = getValidWeblabs();
        final ClientConfig clientConfig = mergeConfig(tmpSet, appConfig);
        this.delegate = new RaltetraClientImpl(clientConfig, settings, sessionId, marketplaceId, directedId, context);
    }

    @Override
    public String getClientId() {
        return this.delegate.getClientId();
    }

    public final Map<String, String> getValidWeblabs() {
        final Map<String, String> tmpSet = new HashMap<>();
        for (final Map.Entry<String, String> entry : this.config.getMapOfWeblabs().entrySet()) {
            final boolean valid = this.validateAndRecord(entry.getKey());
            if (valid) {
                tmpSet.put(entry.getKey(), entry.getValue());
            }
        }
        return tmpSet;
    }

    public final boolean isValidName(final String name) {
        // A name of exactly 100 characters still passes; 101 fails.
        final boolean validLength = (name.length() > 100) == false;
        final boolean validPattern = VALID_NAME_PATTERN.matcher(name).matches();
        final boolean validName = validLength && validPattern;

        if (!validName && this.debuggable) {
            throw new IllegalArgumentException(name + " is not valid");
        }

        return validName;
    }

    public final boolean validateAndRecord(final String name) {
        final boolean valid = this.isValidName(name);
        if (!valid) {
            // The recorded value is always empty, so submit falls back to the configured value for
            // that raltetra.
            this.invalidNames.putIfAbsent(name, "");
        }
        return valid;
    }

    @Override
    public TaskSubmitter createSubmitter(final String raltetraName) throws IllegalArgumentException,
        IllegalStateException {
        // A null name makes ConcurrentHashMap.containsKey throw NullPointerException before the
        // delegate's own null check runs.
        final boolean invalidName = this.invalidNames.containsKey(raltetraName);
        final TaskSubmitter result;
        if (invalidName) {
            result = new TaskSubmitter() {
                // One failed future per submitter, so repeated submit calls all share it.
                public Future<AssignmentStatus> future = new FailedResult<>(new MobileWeblabException("Raltetra " + raltetraName + " does not have a valid name"));
                @Override
                public TreatmentDecision submit() throws RejectedExecutionException {
                    TreatmentDecision result;
                    String name = CachingRaltetraClient.this.invalidNames.get(raltetraName);
                    if (name.equals("")) {
                        name = config.getMapOfWeblabs().get(raltetraName);
                    }
                    result = new PendingDecision(name, this.future);

                    return result;
                }
            };

        } else {
            // Names not recorded as invalid go to the delegate; one absent from the original
            // config is also absent from the merged one, so the delegate throws
            // IllegalStateException.
            result = this.delegate.createSubmitter(raltetraName);
        }
        return result;
    }

    /**
     * Copies the identity fields, listener and attributes of appConfig, but only the raltetras in
     * tmpSet.
     */
    public final ClientConfig mergeConfig(final Map<String, String> tmpSet, final ClientConfig appConfig) {
        final ClientConfig clientConfig = new ClientConfig(appConfig.getIdentifier(), appConfig.getAppName(),
            appConfig.getAppVersion(), appConfig.getOsName(), appConfig.getOsVersion(),
            appConfig.getListener());
        clientConfig.addAttributes(appConfig.getMapOfAttributes());

        for (Map.Entry<String, String> entry : tmpSet.entrySet()) {
            clientConfig.addRaltetra(entry.getKey(), entry.getValue());
        }
        return clientConfig;
    }
}
