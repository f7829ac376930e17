package com.amazon.identity.auth.device.raltetra;

import android.content.Context;
import android.os.Build;

import app.task.decision.CachingRaltetraClient;
import app.task.decision.PendingDecision;
import app.task.decision.Session;
import app.task.decision.TaskSubmitter;
import app.task.decision.TreatmentDecision;

import appconfig.CacheConfig;
import appconfig.ClientConfig;
import appconfig.Environment2;
import appconfig.OperatingSystem;

import app.automation.AutomationClient;
import raltetra.RaltetraStage;

import com.amazon.identity.auth.internal.AccessInfoUseCase;
import com.amazon.raltetra.mobile.MobileRaltetraClientFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Future;

import api.LWAWeblabClient;

import treatment.AssignmentStatus;

/**
 * Holds one raltetra session built from the application context; authMetrics is static and is
 * overwritten by every new instance.
 */
public class LWARaltetraClientImpl implements LWAWeblabClient {
    public        final Session raltetraClient;
    public static       LWARaltetraClientImpl instance;
    public static       AccessInfoUseCase authMetrics;

    /**
     * Null means not yet probed; supportRaltetra fills it once under the class lock and later calls
     * return the cached value.
     */
    public static volatile Boolean raltetraSupported = null;

    public LWARaltetraClientImpl(Context context, final String token) {
        authMetrics  = AccessInfoUseCase.getInstance(context, token);
        // authMetrics must be set first, because createRaltetraClient records a metric through it
        // before returning.
        raltetraClient = createRaltetraClient(context, token);
    }

    public final Session createRaltetraClient(Context context, final String token) {
        final ClientConfig config = new ClientConfig(
                "<RALTETRA_APPLICATION_ID>",
                context.getApplicationContext().getPackageName(),
                "2.0.1" + ".0",
                OperatingSystem.ANDROID, Integer.toString(Build.VERSION.SDK_INT),
                RaltetraStage.PROD
        );
        // Every enum raltetra is registered with its default treatment, which the client can use
        // before an assignment is known.
        for (final Raltetra pair : Raltetra.values()) {
            config.addRaltetra(pair.getName(), pair.getDefaultTreatment().name());
        }

        // The cache directory is private to the app and is created on demand so that CacheConfig
        // gets an existing path.
        final File cache = context.getApplicationContext().getDir("lwaweblab", Context.MODE_PRIVATE);
        if (!cache.exists()) {
            cache.mkdirs();
        }

        final CacheConfig cacheConfig = new CacheConfig(cache.getAbsolutePath());
        cacheConfig.setEndpoint(Environment2.PROD);
        cacheConfig.setUpdateAtInitEnabled(true);

        final String sessionId = generateSessionId(token);
        final Context applicationContext = context.getApplicationContext();
        final CachingRaltetraClient client;
        // The lock on the factory class guards the shared registry, so the uniqueness check and
        // the put cannot interleave across threads.
        synchronized (MobileRaltetraClientFactory.class) {
            // A second client for the same identifier is refused only while the earlier one is
            // still reachable; a cleared weak reference lets a new one register.
            if (MobileRaltetraClientFactory.clientsByAttributeId.containsKey(config.identifier)
                    && MobileRaltetraClientFactory.clientsByAttributeId.get(config.identifier).get() != null) {
                throw new IllegalArgumentException("attr must have a unique identifier");
            }
            if (applicationContext == null) {
                throw new IllegalArgumentException("application context cannot be null");
            }
            // The platform weblabs are registered on a copy of the client config
            final ClientConfig clientConfig = new ClientConfig(config);
            for (final AutomationClient platformRaltetra : AutomationClient.values()) {
                clientConfig.addRaltetra(platformRaltetra.getName(), platformRaltetra.getDefaultTreatment());
            }
            // The cache settings are copied field by field, so later changes to cacheConfig do not
            // reach the client.
            final CacheConfig clientCacheConfig = new CacheConfig(cacheConfig.updatePolicy, cacheConfig.corePoolSize,
                    cacheConfig.maxPoolSize, cacheConfig.duration, cacheConfig.endpoint,
                    cacheConfig.blockingModeEnabled, cacheConfig.updateAtInitEnabled,
                    cacheConfig.getStorageFormat(), cacheConfig.cacheDirectory);
            client = new CachingRaltetraClient(clientConfig, clientCacheConfig, sessionId, "A21TJRUUN4KGV", null,
                    applicationContext);
            // A weak reference is stored so the registry alone never keeps a client alive.
            MobileRaltetraClientFactory.clientsByAttributeId.put(config.identifier, new WeakReference<>(client));
        }
        String.format("Raltetra instance: %s, raltetra market: %s", client.clientConfig.identifier,
                client.sessionInfo.getMarketplace());
        authMetrics.addMetricEvent("RaltetraClientGenerated", "LWA_LITE_SDK.RALTETRA_METRICS");
        return client;
    }

    // Maps the access token to a session id of 17 digits:
    // (1.a) the base-36 representation of the token is converted to its decimal representation
    // (1.b) only the last 17 digits of decimal representation are used, or 0 padded to the left to reach 17 digits
    // (2) dashes are inserted, giving groups of 3, 7 and 7 digits
    public static String generateSessionId(String accessToken) {
        // Every character other than an ASCII letter or digit is removed first, since BigInteger
        // rejects it in base 36; a null token, or one left empty, maps to 0.
        accessToken = accessToken == null ? "" : accessToken.replaceAll("[^0-9A-Za-z]", "");
        String decimalRepresentation = accessToken.isEmpty() ? "0" : new BigInteger(accessToken, 36).toString(10);
        // Long numbers keep their last 17 digits; for example "zz" is 1295 in decimal and becomes
        // 00000000000001295.
        String decimalRepShort = decimalRepresentation.substring(Math.max(0, decimalRepresentation.length() - 17));
        final StringBuilder stringBuilder = new StringBuilder("00000000000000000");
        stringBuilder.replace(Math.max(0, 17 - decimalRepShort.length()), 17, decimalRepShort);
        // The second dash goes at index 11 because the first dash has already shifted the string
        // by one: 000-0000000-0001295.
        stringBuilder.insert(3,'-');
        stringBuilder.insert(11,'-');
        return stringBuilder.substring(0,19);
    }

    // Returns the treatment of the named raltetra, falling back to the default treatment on errors
    @Override
    public String getTreatmentAndRecordTrigger(final String raltetraName) {
        final Raltetra treatmentPair;
        try {
            // An unknown name throws here and yields the C treatment, not the raltetra's default.
            treatmentPair = Raltetra.valueOf(raltetraName);
        } catch (IllegalArgumentException illegalArgumentException) {
            authMetrics.addMetricEvent("RaltetraConversionError", "LWA_LITE_SDK.RALTETRA_METRICS");
            return Raltetra.Treatment.C.name();
        }

        if (Objects.isNull(treatmentPair)) {
            return Raltetra.Treatment.C.name();
        } else {
            try {
                final Future<AssignmentStatus> trigger =
                        ((PendingDecision) raltetraClient.createSubmitter(treatmentPair.getName()).submit()).trigger;
                if (trigger != null) {
                    final long startTime = System.currentTimeMillis();
                    // Blocks until the trigger result is available.
                    final AssignmentStatus assignmentStatus = trigger.get();
                    final long timeCost = System.currentTimeMillis() - startTime;
                    assignmentStatus.name();
                    authMetrics.addMetricEvent(String.format("%s = %s", "RaltetraTriggerResult", assignmentStatus),
                            "LWA_LITE_SDK.RALTETRA_METRICS");
                    authMetrics.addMetricEvent(String.format("%s = %s", "RaltetraTimeCost", timeCost),
                            "LWA_LITE_SDK.RALTETRA_METRICS");
                }

                // A second submitter is created to read the treatment; the trigger future above
                // and this treatment belong to separate submissions.
                final String trackingId =
                        ((PendingDecision) raltetraClient.createSubmitter(treatmentPair.getName()).submit()).treatment;
                String.format("MAP raltetra value for %s: %s", raltetraName, trackingId);
                authMetrics.addMetricEvent(String.format("%s = %s", "RaltetraTreatmentResult", trackingId),
                        "LWA_LITE_SDK.RALTETRA_METRICS");
                return trackingId;
            } catch (Exception exception) {
                final String defaultTreatment = treatmentPair.getDefaultTreatment().name();
                authMetrics.addMetricEvent("DefaultTreatment", "LWA_LITE_SDK.RALTETRA_METRICS");
                return defaultTreatment;
            }
        }
    }

    // Checks by reflection whether the raltetra client API is available; the result is cached
    public static boolean supportRaltetra () {
        synchronized (LWARaltetraClientImpl.class) {

            // A Boolean is returned from a Boolean field, which is safe to unbox because the null
            // case is handled above.
            if (raltetraSupported != null) {
                return raltetraSupported;
            }

            try {
                // Each lookup throws NoSuchMethodException if the loaded library lacks that
                // signature, which marks raltetra as unsupported.
                ClientConfig.class.getConstructor(
                        String.class, String.class, String.class, OperatingSystem.class, String.class);
                ClientConfig.class.getMethod("addRaltetra", String.class, String.class);

                CacheConfig.class.getConstructor(String.class);
                CacheConfig.class.getMethod("setEndpoint", Environment2.class);
                CacheConfig.class.getMethod("setUpdateAtInitEnabled", Boolean.TYPE);

                MobileRaltetraClientFactory.class.getMethod("createMobileRaltetraClient",
                        ClientConfig.class, CacheConfig.class, String.class,
                        String.class, String.class, Context.class);

                Session.class.getMethod("getRaltetra", String.class);
                TaskSubmitter.class.getMethod("getTreatmentAndRecordTrigger");
                TreatmentDecision.class.getMethod("getTreatment");

                raltetraSupported = true;
            } catch (final NoSuchMethodException noSuchMethodException) {
                raltetraSupported = false;
                noSuchMethodException.getMessage();
            } catch (final Exception exception) {
                raltetraSupported = false;
                exception.getMessage();
            }

            // The metric is recorded only once a constructor has set authMetrics.
            if (authMetrics != null) {
                authMetrics.addMetricEvent(String.format("%s = %b", "RaltetraSupport", raltetraSupported),
                        "LWA_LITE_SDK.RALTETRA_METRICS");
            }
            String.format(Locale.getDefault(), "Current App support raltetra? %b",
                    raltetraSupported);
            return raltetraSupported;
        }
    }
}
