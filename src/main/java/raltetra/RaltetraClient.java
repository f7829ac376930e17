/*
 * Asks a remote service for raltetra assignments and records triggers, keeping a timed cache of
 * successful triggers. getTreatment skips the network when the cache holds a recent trigger for
 * the same key. Otherwise it sends a trigger through fetchAssignmentStatus and caches success, and
 * on calls at least ten minutes apart it also triggers pending platform treatments from
 * process-wide state. Both request paths resolve the host from marketplace id and endpoint, send
 * through the shared RaltetraHttpClient, and build Treatment objects with buildResult, which falls
 * back to defaults from the AppConfig.
 */
package raltetra;

import com.amazon.weblab.mobile.experimental.PlatformWeblabsGlobalState;
import com.amazon.weblab.mobile.model.MobileWeblabException;
import com.amazon.weblab.mobile.service.MarketplaceEndpointResolver;
import com.amazon.weblab.mobile.service.ServiceResponse;
import com.amazon.weblab.mobile.utils.TestUtils;

import appconfig.AppConfig;
import appconfig.CacheConfig;
import appconfig.ClientConfig;
import appconfig.ConfigProvider;
import appconfig.Duration;
import appconfig.Environment2;
import raltetra.model.AssignmentStatus;
import raltetra.model.SessionInfo;
import raltetra.model.Treatment;
import raltetra.model.RaltetraContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RaltetraClient implements RaltetraProvider {

    // host/api address
    public Environment2 endpoint;

    // client identifier and default raltetra treatments
    public AppConfig attributes;

    /**
     * Records when each trigger succeeded, keyed by session, directed id, name and treatment
     * value; it is built with its default one-minute TTL, so defaultTtl does not apply to it.
     */
    public RaltetraAssignmentCache cache;

    /**
     * Used by buildResult when the response carries no cache-control duration.
     */
    public Duration defaultTtl;

    public RaltetraHttpClient httpClient;
    public MarketplaceEndpointResolver urlBuilder;

    public Listener listener;


    /**
     * Creates the RaltetraClient to request assignments from Raltetra Service.
     *
     * @param attr       the client info.
     * @param runtimeCof client configuration.
     * @param listener   the listener to receive updated assignments.
     * @throws IllegalArgumentException the attr or runtimeConf is illegal.
     */
    public RaltetraClient(AppConfig attr, ConfigProvider runtimeCof, Listener listener) {
        // Arguments are checked in this order; attr and runtimeCof are cast to ClientConfig and
        // CacheConfig, so a provider of any other type fails with a ClassCastException instead.
        if (listener == null) {
            throw new IllegalArgumentException("listener can't be null.");
        }

        if (attr == null) {
            throw new IllegalArgumentException("attr can't be null.");
        }
        if (((ClientConfig) attr).getWeblabs() == null) {
            throw new IllegalArgumentException("raltetra map in attr can't be null.");
        }

        if (runtimeCof == null) {
            throw new IllegalArgumentException("runtimeConf can't be null.");
        }


        if (((CacheConfig)runtimeCof).getMaxAge() == null) {
            throw new IllegalArgumentException("ttl in runtimeConf can't be null.");
        }

        if (((CacheConfig)runtimeCof).getEnvironment() == null) {
            throw new IllegalArgumentException("endpoint in runtimeConf can't be null.");
        }

        this.listener = listener;
        this.attributes = attr;
        this.defaultTtl = ((CacheConfig)runtimeCof).getMaxAge();
        this.endpoint = ((CacheConfig)runtimeCof).getEnvironment();

        cache = new RaltetraAssignmentCache(((ClientConfig) attributes).getIdentifier());
        urlBuilder = new MarketplaceEndpointResolver();
        // The retry count comes from getMaxEntries; a negative value or an empty identifier makes
        // this constructor throw IllegalArgumentException, as the cache does for the identifier.
        httpClient = new RaltetraHttpClient(((CacheConfig)runtimeCof).getMaxEntries(), ((ClientConfig) attributes).getIdentifier());
    }

    /**
     * A null raltetraContext is allowed and adds nothing to the cache key. Example: if a trigger
     * for the same key succeeded 30 seconds ago, this returns SUCCESSFUL at once; after more than
     * one minute it triggers again.
     */
    @Override
    public AssignmentStatus getTreatment(Treatment treatment, SessionInfo sessionInfo, RaltetraContext raltetraContext) throws MobileWeblabException {
        if (treatment == null) {
            throw new IllegalArgumentException("treatment can't be null.");
        }
        if (sessionInfo == null) {
            throw new IllegalArgumentException("sessionInfo can't be null.");
        }
        // Check cache to see if the cache already contains the record.

        if (cache.isRecent(sessionInfo, raltetraContext, treatment)) {
            // A cache hit also skips the platform trigger pass below, so that pass only runs on
            // calls that reach the network.
            return AssignmentStatus.SUCCESSFUL;
        }

        // Request trigger call
        AssignmentStatus assignmentStatus = fetchAssignmentStatus(treatment, sessionInfo, raltetraContext);
        // Only success is cached; a REJECTED_FOR_ALLOCATION_MISMATCH result is sent again on the
        // next call.
        if (assignmentStatus == AssignmentStatus.SUCCESSFUL) {
            // Add to cache
            String key = cache.buildCacheKey(sessionInfo, raltetraContext, treatment);
            cache.cache.put(key, Calendar.getInstance().getTimeInMillis());
        }

        // Additional triggers for platform weblabs, at most once every 10 minutes.
        long now = System.currentTimeMillis();
        ArrayList<Treatment> additionalTriggerCalls;
        // Math.abs makes this a distance check. With lastTriggerCheckTime at 0 the first call runs
        // the pass, and the next pass needs 600000 ms, ten minutes, to have passed; the time is
        // stored before the loop runs.
        if (Math.abs(now - PlatformWeblabsGlobalState.lastTriggerCheckTime) >= 600000L) {
            PlatformWeblabsGlobalState.lastTriggerCheckTime = now;
            Collection<Treatment> platformTreatments = PlatformWeblabsGlobalState.treatments.values();
            additionalTriggerCalls = new ArrayList<>();
            for (Treatment platformTreatment : platformTreatments) {
                // Null entries, treatments that cannot trigger and ones already triggered are
                // skipped.
                if (platformTreatment != null && platformTreatment.isTriggerable() && !platformTreatment.isTriggered()) {
                    additionalTriggerCalls.add(platformTreatment);
                }
            }
            if (additionalTriggerCalls.isEmpty()) {
                additionalTriggerCalls = null;
            }
        } else {
            additionalTriggerCalls = null;
        }
        if (additionalTriggerCalls != null) {
            for (Treatment e : additionalTriggerCalls) {
                // Each extra trigger's status is dropped, but an exception from one makes
                // getTreatment throw after the primary result was already cached.
                fetchAssignmentStatus(e, sessionInfo, raltetraContext);
            }
        }

        return assignmentStatus;
    }

    @Override
    public RaltetraAssignmentResult getAssignments(SessionInfo info, RaltetraContext context, Collection<String> raltetraNames) throws MobileWeblabException {
        // Empty names return an empty result with no request, even when info is null.
        if (raltetraNames.isEmpty()) {
            return new RaltetraAssignmentResult(Collections.emptyMap());
        }

        return getAssignmentsInner(info, context, raltetraNames);
    }

    /**
     * Example: with data holding w with treatment null and version 3, and a default C for w in
     * attributes, w maps to a Treatment with value C and the Default version string. With
     * treatment B and version null it gets B and the Locked version. Names missing from data, or
     * with neither a bucket nor a default, are left out. expiredAt is now plus the response
     * duration, or plus defaultTtl when that is null.
     */
    public final RaltetraAssignmentResult buildResult(Collection<String> raltetraNames, Map<String, RaltetraAssignment> data, Duration duration) throws MobileWeblabException {
        long now = System.currentTimeMillis();
        if (duration == null) {
            duration = defaultTtl;
        }
        long expiredAt = now + duration.toUnit(TimeUnit.MILLISECONDS);

        Map<String, Treatment> treatmentMap = new HashMap<>(data.size());
        for (String w : raltetraNames) {
            if (data.containsKey(w)) {
                RaltetraAssignment assignment = data.get(w);
                String bucketId = assignment.treatment;
                String version = assignment.version;
                if (version == null || bucketId == null) {
                    if (bucketId == null) {
                        version = "com.amazon.weblab.mobile.version.Default";
                    } else {
                        version = "com.amazon.weblab.mobile.version.Locked";
                    }
                }

                String value = bucketId;
                if (value == null) {
                    // default treatment from attributes
                    value = Collections.unmodifiableMap(((ClientConfig)attributes).weblabs).get(w);
                }
                if (value != null) {
                    treatmentMap.put(w, new Treatment(w, value, version, now, expiredAt, assignment.enabled, 0));
                }
            }
        }
        return new RaltetraAssignmentResult(treatmentMap);
    }

    /**
     * Request assignments with no triggers.
     */
    private RaltetraAssignmentResult getAssignmentsInner(SessionInfo info, RaltetraContext context, Collection<String> raltetraNames) throws MobileWeblabException {
        if (info == null) {
            throw new IllegalArgumentException("sessionInfo can't be null.");
        }

        String baseUrl = urlBuilder.getEndpoint(info.marketplaceId, endpoint);
        RaltetraRequestParams entity = new RaltetraAssignmentRequest(attributes, info, context, raltetraNames);
        try {
            final long startMs = System.currentTimeMillis();
            ServiceResponse response = httpClient.fetch(baseUrl, entity);
            final long durationMs = System.currentTimeMillis() - startMs;

            // A null or empty assignment map is an error here, while fetchAssignmentStatus treats
            // an empty one as success.
            if (response.dataObjects == null || response.dataObjects.isEmpty()) {
                throw new MobileWeblabException("Service doesn't return assignments.");
            } else {
                return buildResult(raltetraNames, response.dataObjects, response.cacheControl);
            }

        } catch (IOException wsException) {
            // Only IOExceptions are wrapped; MobileWeblabException subclasses from fetch, such as
            // RaltetraRequestException for 5xx, pass through unchanged.
            throw new MobileWeblabException(wsException);
        }
    }

    /**
     * Sends a trigger for one treatment. An assignment for that name in the response means the
     * service disagrees, so the status is REJECTED_FOR_ALLOCATION_MISMATCH and the listener
     * receives buildResult's map for that name, which may be empty; any other response counts as
     * SUCCESSFUL.
     */
    public final AssignmentStatus fetchAssignmentStatus(Treatment treatment, SessionInfo session, RaltetraContext context) throws MobileWeblabException {
        String baseUrl = urlBuilder.getEndpoint(session.marketplaceId, endpoint);

        RaltetraRequestParams entity = new TriggersRaltetraRequest(attributes, session, context, Collections.singleton(treatment));
        try {
            final long startMs = System.currentTimeMillis();
            ServiceResponse response = httpClient.fetch(baseUrl, entity);
            final long durationMs = System.currentTimeMillis() - startMs;
            AssignmentStatus assignmentStatus;
            // Any returned assignment for this raltetra means the service disagreed with the sent
            // treatment.
            if (response.dataObjects.containsKey(treatment.raltetraName)) {
                assignmentStatus = AssignmentStatus.REJECTED_FOR_ALLOCATION_MISMATCH;
            } else {
                assignmentStatus = AssignmentStatus.SUCCESSFUL;
            }
            if (assignmentStatus == AssignmentStatus.REJECTED_FOR_ALLOCATION_MISMATCH) {
                // Pass the service's current assignment to the listener.
                if (TestUtils.isTestMode()) {
                    treatment.getTreatmentValue();
                }
                Map<String, Treatment> treatmentMap = buildResult(Collections.singleton(treatment.raltetraName), response.dataObjects, response.cacheControl).assignments;
                listener.onAssignmentResult(session, context, treatmentMap);
            } else {
                if (TestUtils.isTestMode()) {
                    treatment.getTreatmentValue();
                }
            }
            return assignmentStatus;
        } catch (IOException wsException) {
            if (TestUtils.isTestMode()) {
                treatment.getTreatmentValue();
            }
            throw new MobileWeblabException(wsException);
        } catch (RaltetraRuntimeException rtException) {
            if (TestUtils.isTestMode()) {
                treatment.getTreatmentValue();
            }
            throw new MobileWeblabException(rtException);
        }
    }

}
