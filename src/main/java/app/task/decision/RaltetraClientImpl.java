/*
 * Keeps raltetra treatments in a repository whose format and expiry listener come from the
 * settings, and refreshes them through a rate-limited remote client. The constructor validates its
 * inputs, builds the executor, lock, repository and limiter, then loads or resets the repository
 * depending on whether the stored session matches. When the settings say so, it also queues a
 * background update. updateAsync runs updateImpl on the executor to fetch assignments for every
 * configured name, and stores them only while the session is unchanged. createSubmitter returns a
 * DecisionSubmitter seeded from the in-memory map or the repository. cacheLock orders repository
 * writes against reads.
 */
package app.task.decision;

import android.content.Context;

import com.amazon.raltetra.mobile.cache.NoOpCacheListener;
import com.amazon.raltetra.mobile.cache.TimeExpiryRefreshPolicy;
import com.amazon.weblab.mobile.metrics.ApplicationContextHolder;
import com.amazon.weblab.mobile.model.MobileWeblabException;
import com.amazon.weblab.mobile.repository.RepositoryFactory;
import com.amazon.weblab.mobile.service.ratelimiter.RateLimitingRaltetraClient;
import com.amazon.weblab.mobile.utils.TestUtils;

import appconfig.AppConfig;
import appconfig.CacheConfig;
import appconfig.ConfigProvider;
import appconfig.Duration;
import appconfig.StorageTypeProvider;
import model.SessionInfo;
import model.Treatment;
import model.WeblabContext;
import ratelimit.RateLimitRule;
import app.raltetra.store.StorageFormat;
import app.raltetra.store.RaltetraApi;
import treatment.cache.CacheObserver;
import treatment.cache.TreatmentListener;
import treatment.cache.TtlTreatmentCache;
import raltetra.Listener;
import raltetra.RaltetraClient;
import raltetra.RaltetraProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RaltetraClientImpl implements Session {
    public AppConfig config;
    public RaltetraApi repository;
    public SessionInfo sessionInfo;
    public WeblabContext directedInfo;
    public ConcurrentHashMap<String, Treatment> cachedWeblabs;
    public ReentrantReadWriteLock cacheLock;
    public ConfigProvider settings;
    public RaltetraProvider rateLimiter;
    public volatile Future<Boolean> updateFuture;
    public ExecutorService executor;

    public RaltetraClientImpl(final AppConfig config, final ConfigProvider settings, final String sessionId,
                            final String marketplaceId, final String identity, final Context context) {
        long startInit = System.currentTimeMillis();
        // Only settings, sessionId and marketplaceId are checked here; an empty sessionId fails
        // just as null does.
        if (settings == null) {
            throw new IllegalArgumentException("config can't be null");
        }

        if (sessionId == null || sessionId.isEmpty()) {
            throw new IllegalArgumentException("sessionId can't be null nor empty");
        }

        if (marketplaceId == null || marketplaceId.isEmpty()) {
            throw new IllegalArgumentException("marketplaceId can't be null nor empty");
        }
        this.sessionInfo = new SessionInfo(sessionId, marketplaceId);
        this.directedInfo = new WeblabContext(identity);
        this.config = config;
        this.settings = settings;

        ApplicationContextHolder.b(context);

        // initRepository must come first: initCache uses the repository it creates and the
        // settings assigned just above.
        initRepository();
        initCache(getStorageType());
        // The background refresh is queued only after the repository is populated, so updateImpl
        // always writes over initialized data.
        if (this.settings.isCompressed()) {
            updateAsync();
        }

    }

    @Override
    public String getClientId() {
        // The marketplace id doubles as the client id.
        return sessionInfo.marketplaceId;
    }

    public final Treatment createRaltetraEntry(final String raltetraName, final String value) {
        // A default entry built from the configured value, with a fixed version string, zero
        // numeric fields and the current time; it is then flagged as not cached.
        final Treatment raltetra = new Treatment(raltetraName, value, "com.amazon.weblab.mobile.version.Default", 0L, 0L, false, System.currentTimeMillis());
        raltetra.setCached(false);
        return raltetra;
    }

    /**
     * Called with attempt 0, it loads; on failure it switches to the repository's delegate and
     * retries with attempt 1. If that fails too and another delegate exists, attempt 2 throws, so
     * load runs at most twice.
     */
    public final void refreshWithRetry(final int attempt) throws MobileWeblabException {
        if (attempt > 1) {
            throw new MobileWeblabException("Retried too many times in repository");
        } else {
            long lastExpiryCtm = System.currentTimeMillis();
            try {
                repository.load();

            } catch (final MobileWeblabException me) {
                final RaltetraApi delegate = repository.getDelegate();
                if (delegate != null) {
                    // The switch is kept, so all later calls use the delegate repository.
                    this.repository = delegate;
                    refreshWithRetry(attempt + 1);
                } else {
                    // A missing delegate ends the retry and wraps the original failure.
                    throw new MobileWeblabException(me);
                }
            }
        }
    }

    public final void updateRepository(final SessionInfo sessionInfo, final WeblabContext identityInfo,
                                       final Map<String, Treatment> weblabs) throws MobileWeblabException {
        cacheLock.writeLock().lock();
        boolean sessionInfoMatches;
        try {
            sessionInfoMatches = this.sessionInfo.equals(sessionInfo);
            // The session is compared under the write lock, so a session change and this write
            // cannot interleave.
            if (sessionInfoMatches) { //don't update if the session info have changed
                // update storage
                repository.updateWeblabs(weblabs, identityInfo);
            }
        } finally {
            cacheLock.writeLock().unlock();
        }

        if (sessionInfoMatches) {
            // save runs under the read lock, so it can overlap other readers but not any
            // updateWeblabs call made under the write lock.
            cacheLock.readLock().lock();
            try {
                // save storage
                repository.save();
            } finally {
                cacheLock.readLock().unlock();
            }
        }
    }

    /**
     * No stored repository, or a failed load, means a fresh population governed by clearOnStart. A
     * stored repository from another session is rebuilt under clearOnSessionChange. Only a
     * matching session reuses stored entries.
     */
    public final void initCache(final StorageFormat storageType) {
        long lastCheckTime = System.currentTimeMillis();
        if (!repository.exists()) {
            populateRepository(false, this.settings.isClearOnStart(), storageType);
        } else {
            try {
                refreshWithRetry(0);
                SessionInfo restoredSession = repository.getSessionInfo();
                if (!sessionInfo.equals(restoredSession)) {
                    populateRepository(false, this.settings.isClearOnSessionChange(), storageType);
                } else {
                    populateRepository(true, this.settings.isClearOnStart(), storageType);
                }
            } catch (final MobileWeblabException exception) {
                populateRepository(false, this.settings.isClearOnStart(), storageType);
            }
        }
    }

    /**
     * For LAZY and FLATBUFFERS storage only the session and app version are reset; no raltetra
     * entries are written here. Other formats rebuild one entry per configured raltetra.
     */
    public void populateRepository(final boolean reuseWeblabs, final boolean isClearedOnStart,
                                   final StorageFormat storageType) {

        // It is reached from initCache during construction, before any update is queued, so it
        // takes no lock.
        if (storageType.equals(StorageFormat.LAZY) || storageType.equals(StorageFormat.FLATBUFFERS)) {
            // Clears exactly when the other formats do: on clear-on-start or when entries are not
            // reused.
            if (isClearedOnStart || !reuseWeblabs) {
                repository.clear();
            }

            repository.setSessionInfo(this.sessionInfo);
            repository.setApplicationVersion(this.config.getAppVersion());

        } else {
            Map<String, Treatment> raltetraMap = new HashMap<>();
            for (Map.Entry<String, String> entry : this.config.getMapOfWeblabs().entrySet()) {
                // A stored entry is reused only if reuse is allowed and the repository holds it;
                // its last-updated time is reset to now.
                if (this.repository.hasRaltetra(entry.getKey())
                    && reuseWeblabs) { //check if it's there
                    Treatment configRepoThing = this.repository.getRaltetra(entry.getKey());
                    configRepoThing.setLastUpdated(Calendar.getInstance().getTimeInMillis());
                    raltetraMap.put(entry.getKey(), configRepoThing);
                } else {
                    raltetraMap.put(entry.getKey(), createRaltetraEntry(entry.getKey(), entry.getValue()));
                }
            }
            // Clearing comes after the map is built, so reused entries are read out before the
            // repository is emptied and then written back with the defaults.
            if (isClearedOnStart) {
                repository.clear();
            } else if (!reuseWeblabs) {
                repository.clear();
            }
            repository.setSessionInfo(this.sessionInfo);
            repository.setApplicationVersion(this.config.getAppVersion());
            repository.updateWeblabs(raltetraMap, this.directedInfo);
        }
    }

    public StorageFormat getStorageType() {
        if (settings instanceof StorageTypeProvider) {
            final StorageTypeProvider storageTypeProvider = (StorageTypeProvider) this.settings;
            return storageTypeProvider.getStorageType();
        }
        // FILE is the default when settings do not provide a storage type.
        return StorageFormat.FILE;
    }

    public final void initRepository() {
        // Core size 0, at most getMaxSize threads, idle threads kept for 5000 ms, and an unbounded
        // queue for waiting tasks.
        executor = new ExceptionLoggingExecutor(0, this.settings.getMaxSize(), 5000, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), this.config.getIdentifier());

        // A fair lock, so waiting readers and writers are served roughly in arrival order.
        cacheLock = new ReentrantReadWriteLock(true);
        cachedWeblabs = new ConcurrentHashMap<>();
        final TreatmentListener listener;
        // The settings must also be a CacheConfig; otherwise these casts throw ClassCastException.
        switch (((CacheConfig) this.settings).getMode()) {
            case COUNTER_BASED:

                listener = new NoOpCacheListener();
                break;
            case TIME_BASED:
                final Duration maxAge = ((CacheConfig) this.settings).getMaxAge();
                listener = new TtlTreatmentCache(maxAge);
                break;
            case EVERY_SESSION:
                listener = new TimeExpiryRefreshPolicy();
                break;
            default:
                throw new UnsupportedOperationException(((CacheConfig) this.settings).getMode() + " is not supported");
        }

        // Registers an EntryListener with the expiry listener before the repository is built
        // around it.
        listener.onChanged(new EntryListener());

        final String dir = ((CacheConfig) (this.settings)).getDirectory();
        final String name = this.config.getIdentifier();
        final StorageFormat type = this.getStorageType();

        this.repository = RepositoryFactory.create(type, listener, dir, name);

        final Listener noopListener = new NoopListener();
        final raltetra.RaltetraClient clientImpl = new raltetra.RaltetraClient(this.config, this.settings, noopListener);

        final String name1 = this.config.getIdentifier();
        final List<RateLimitRule> rules = RateLimitingRaltetraClient.defaultLimiters();
        // Remote calls go through the default rate-limit rules, keyed by the app identifier.
        this.rateLimiter = new RateLimitingRaltetraClient(clientImpl, rules, name1);
    }

    /**
     * synchronized allows at most one update in flight: a second call while the first is running
     * gets the same future back. A new task is queued only once the previous one is done.
     */
    public synchronized Future<Boolean> updateAsync() {
        if (this.updateFuture == null || this.updateFuture.isDone()) {
            if (TestUtils.a()) {
                Locale locale = Locale.US;
                String format = "updateAsync:enqueued - parameters: directedId=%s, sessionId=%s, marketplaceId=%s ";
                String directedId = this.directedInfo.getDirectedId();
                String sessionId = this.sessionInfo.getSessionId();
                String marketplaceId = this.sessionInfo.getMarketplaceId();
                String.format(locale, format, directedId, sessionId, marketplaceId);
            }
            this.updateFuture = executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return updateImpl();
                }
            });
            return this.updateFuture;
        }
        if (TestUtils.a()) {
            Locale locale = Locale.US;
            String format = "updateAsync:already in flight - parameters: directedId=%s, sessionId=%s, marketplaceId=%s ";
            String directedId = this.directedInfo.getDirectedId();
            String sessionId = this.sessionInfo.getSessionId();
            String marketplaceId = this.sessionInfo.getMarketplaceId();
            String.format(locale, format, directedId, sessionId, marketplaceId);
        }
        return this.updateFuture;
    }

    private boolean updateImpl() throws MobileWeblabException {
        if (TestUtils.a()) {
            Locale locale = Locale.US;
            String format = "updateImpl:start - parameters: directedId=%s, sessionId=%s, marketplaceId=%s ";
            String directedId = this.directedInfo.getDirectedId();
            String sessionId = this.sessionInfo.getSessionId();
            String marketplaceId = this.sessionInfo.getMarketplaceId();
            String.format(locale, format, directedId, sessionId, marketplaceId);
        }
        this.cacheLock.readLock().lock();
        // The session is read once under the read lock, and the whole update uses that snapshot.
        SessionInfo sessionInfo = this.sessionInfo;
        this.cacheLock.readLock().unlock();

        Set<String> weblabsToUpdate = new HashSet<>();
        int configKeySize;
        // The loop fetches again if the number of configured raltetras changed during the round,
        // so names added meanwhile are fetched as well. Only a change in count triggers another
        // round.
        do {
            configKeySize = this.config.getMapOfWeblabs().size();
            WeblabContext identityInfo = new WeblabContext(this.directedInfo.getDirectedId());

            Map<String, Treatment> material = this.rateLimiter.getAssignments(sessionInfo, identityInfo, this.config.getMapOfWeblabs().keySet()).getTreatments();
            // If the session changed since the snapshot, updateRepository drops this result.
            updateRepository(sessionInfo, identityInfo, material);

        } while (configKeySize != this.config.getMapOfWeblabs().size());
        if (TestUtils.a()) {
            return true;
        }
        // Success is always reported as true; failures surface as the exception stored in the
        // future.
        return true;
    }

    /**
     * Order of lookup: the in-memory map first, then the repository; a raltetra missing from the
     * repository is added with its configured default value before it is read.
     */
    @Override
    public TaskSubmitter createSubmitter(String raltetraName) throws IllegalArgumentException, IllegalStateException {

        if (raltetraName == null) {
            throw new IllegalArgumentException("raltetraName can't be null");
        }

        if (raltetraName.isEmpty()) {
            throw new IllegalArgumentException("raltetraName can't be empty");
        }

        // Only names present in the configured map may get a submitter.
        if (!this.config.getMapOfWeblabs().containsKey(raltetraName)) {
            throw new IllegalStateException("No registered raltetra for " + raltetraName);
        }

        Treatment source = cachedWeblabs.get(raltetraName);
        if (source != null) {
            return new DecisionSubmitter(source, sessionInfo, directedInfo, executor, rateLimiter,
                this.config.getIdentifier());
        }
        // Checked once without the lock and again under the write lock, so two threads cannot both
        // write the default entry.
        if (!repository.hasRaltetra(raltetraName)) {
            final Map<String, Treatment> external = new HashMap<>();
            external.put(raltetraName, createRaltetraEntry(raltetraName, this.config.getMapOfWeblabs().get(raltetraName)));
            cacheLock.writeLock().lock();
            try {
                if (!repository.hasRaltetra(raltetraName)) {
                    repository.updateWeblabs(external, directedInfo);
                }
            } finally {
                cacheLock.writeLock().unlock();
            }
        }
        // The read lock keeps an update from replacing the entry while it is read.
        cacheLock.readLock().lock();
        try {
            final Treatment initialValue = repository.getRaltetra(raltetraName);
            return new DecisionSubmitter(initialValue, sessionInfo, this.directedInfo, executor, rateLimiter,
                this.config.getIdentifier());
        } catch (final IllegalArgumentException iae) {
            throw iae;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Observer given to the expiry listener in initRepository; it declares no members of its own.
     */
    public class EntryListener implements CacheObserver {

    }

    /**
     * Passed to the remote client in initRepository; it declares no members of its own.
     */
    public class NoopListener implements Listener {

    }
}
