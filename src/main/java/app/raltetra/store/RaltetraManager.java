/*
 * Keeps a name-keyed map of treatments that updateWeblabs merges into and getRaltetra reads from,
 * telling the policy about each read. load fills the map, version and session from storage, and
 * save writes a copy after stamping new entries and pruning stale or default ones. Both load and
 * updateWeblabs first push the first automation client's treatment into shared static maps, which
 * clear also empties. save needs a non-empty appVersion, a sessionInfo and at least one treatment,
 * so it succeeds only after these have been filled by load or by direct assignment and updates.
 */
package app.raltetra.store;

import app.automation.AutomationClient;
import com.amazon.raltetra.mobile.experimental.PlatformWeblabsGlobalState;
import com.amazon.weblab.mobile.model.MobileWeblabException;
import model.SessionInfo;
import model.Treatment;
import model.WeblabContext;
import treatment.cache.TreatmentListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the in-memory raltetra treatments under a name key, mirrors selected ones into
 * PlatformWeblabsGlobalState, and persists them through RaltetraStorage as a RaltetraSnapshot.
 */
public class RaltetraManager implements RaltetraApi {

    public RaltetraApi delegate;
    /**
     * Monitor taken by clear; no other method in this class synchronizes on it.
     */
    public Object lock = new Object();

    /**
     * Told about each treatment read through getRaltetra; the constructor requires it to be
     * non-null.
     */
    public TreatmentListener policy;
    /**
     * Starts with a null name and is changed in place by updateWeblabs rather than replaced.
     */
    public WeblabContext context;

    /** This is the application version currently in use */
    public String appVersion;
    /** This represents the current session information */
    public SessionInfo sessionInfo;
    /** Map of raltetra name/treatment to be used in the session */
    public HashMap<String, Treatment> weblabs;
    public RaltetraStorage storage;

    /**
     * Only policy is checked for null; storage may be null until load or save dereference it. The
     * appVersion argument is stored as given, and load may later replace it.
     */
    public RaltetraManager(final TreatmentListener policy,
                         final RaltetraStorage storage, String appVersion) {
        if (policy == null) {
            throw new IllegalArgumentException("policy can't be null");
        }
        this.policy = policy;
        this.storage = storage;
        this.appVersion = appVersion;
        this.weblabs = new HashMap<>();
        this.context = new WeblabContext(null);
    }

    public void clear() {
        synchronized (this.lock) {
            this.appVersion = null;
            this.sessionInfo = null;
            this.weblabs.clear();
            // Also empties the static map a, which is shared across instances, but leaves map b,
            // which keeps first-seen treatments, untouched.
            PlatformWeblabsGlobalState.a.clear();
        }
    }

    public final Treatment getRaltetra(String name) {
        // A missing key and a key mapped to null both raise IllegalStateException.
        Treatment treatment = this.weblabs.get(name);
        if (treatment == null) {
            throw new IllegalStateException("Raltetra " + name + " does not exist");
        }
        // The policy sees every successful read before the caller gets the treatment.
        this.policy.onUpdated(treatment);
        return treatment;
    }

    /**
     * Removes entries from the given map in place and returns that same map.
     */
    public final Map<String, Treatment> removeExpired(Map<String, Treatment> map) {
        // Thirty days in milliseconds, which is 2,592,000,000.
        long thirtyDays = TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS);
        Iterator<Map.Entry<String, Treatment>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Treatment tr = iterator.next().getValue();
            boolean isDefault = tr.getVersion().equals("com.amazon.weblab.mobile.version.Default");
            // Distance in either direction counts, so a timestamp more than 30 days in the future
            // is removed too; an entry stamped 31 days ago is dropped, one stamped 29 days ago
            // stays.
            boolean isExpired = Math.abs(tr.getTimestamp() - System.currentTimeMillis()) > thirtyDays;
            if (isDefault || isExpired) {
                iterator.remove();
            }
        }

        return map;
    }

    /**
     * Updates the existing weblabs in memory , it will replace the values present
     * (by key) or insert if they are not.
     */
    public void updateWeblabs(Map<String, Treatment> updatedWeblabs, WeblabContext context) {
        if (updatedWeblabs == null) {
            throw new IllegalArgumentException("map can't be null");
        }

        // Publishing uses the incoming map before the ten-minute filter below, so global state can
        // hold a treatment that the stored map then drops.
        publishToGlobalState(updatedWeblabs);

        // A different context copies only its name into the held context, turning an empty name
        // into null, and clears every stored changed flag so the ten-minute hold below no longer
        // applies.
        if (context != null && !this.context.equals(context)) {
            WeblabContext current = this.context;
            String name = context.name;
            if (name != null && !name.isEmpty()) {
                current.name = name;
            } else {
                current.name = null;
            }

            for ( Treatment treatment : this.weblabs.values() ) {
                treatment.changed = false;
            }
        }

        Iterator<Map.Entry<String, Treatment>> iterator;

        // compute changed treatments
        iterator = updatedWeblabs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Treatment> entry = iterator.next();
            Treatment newTreatment = entry.getValue();
            Treatment oldTreatment = this.weblabs.get(entry.getKey());

            // A key not stored yet is marked unchanged; an existing key counts as changed when its
            // name or version differs from the stored one.
            if (oldTreatment == null || newTreatment == null) {
                newTreatment.changed = false;
            } else {
                newTreatment.changed =
                        !oldTreatment.getName().equals(newTreatment.getName()) ||
                        !oldTreatment.getVersion().equals(newTreatment.getVersion());
            }

            // drop the update when the stored treatment changed less than 10 minutes apart from it
            if (oldTreatment != null && oldTreatment.changed &&
                    Math.abs(oldTreatment.getUpdatedAt() - newTreatment.getUpdatedAt()) < (1000 * 60 * 10)) {
                // Removal hits the caller's map, so the argument shrinks; for example a stored
                // changed treatment updated at 1,000,000 ms blocks a new one at 1,300,000 ms,
                // since 300,000 is under 600,000.
                iterator.remove();
            }
        }

        // Surviving entries replace stored ones by key; an existing key keeps its stored
        // timestamp, so timestamp records the first assignment, not the latest update.
        for (Map.Entry<String, Treatment> entry : updatedWeblabs.entrySet()) {
            String key = entry.getKey();
            Treatment item = entry.getValue();

            if (this.weblabs.containsKey(key)) {
                item.timestamp = this.weblabs.get(key).getTimestamp();
            }

            this.weblabs.put(key, item);
        }
    }

    public void load() throws MobileWeblabException {
        try {
            RaltetraSnapshot snapshot = this.storage.read();
            publishToGlobalState(snapshot.treatments);
            this.appVersion = snapshot.appVersion;
            this.sessionInfo = snapshot.info;
            // Version and session are replaced, but treatments are merged with putAll, so keys
            // already in memory and absent from the snapshot stay.
            this.weblabs.putAll(snapshot.treatments);
        } catch (IOException e) {
            throw new MobileWeblabException("An error occurred while trying to read from", e);
        } catch (RuntimeException re) {
            throw new MobileWeblabException(
                    "An error occurred while parsing the data from the storage", re);
        }
    }

    /**
     * The three checks mirror the RaltetraSnapshot constructor so that failures surface as
     * IllegalStateException rather than a wrapped argument error.
     */
    public void save() throws MobileWeblabException {
        String appVersion = this.appVersion;
        if (appVersion == null || appVersion.isEmpty()) {
            throw new IllegalStateException("cannot save, the application version has not been set");
        }

        SessionInfo info = this.sessionInfo;
        if (info == null) {
            throw new IllegalStateException("cannot save, the session info has not been set");
        }

        if (this.weblabs.isEmpty()) {
            throw new IllegalStateException("cannot save, empty collection of weblabs");
        }
        // The copy is shallow: treatment objects are shared with the in-memory map, so the
        // stamping below changes them too, while the removals touch only the copy.
        Map<String, Treatment> weblabs = new HashMap<>(this.weblabs);
        RaltetraSnapshot snapshot = new RaltetraSnapshot(appVersion,
                new SessionInfo(info.sessionId, info.deviceId), weblabs);
        try {
            // adjust timestamps for newly assigned weblabs
            for (Treatment treatment : snapshot.treatments.values()) {
                // Zero marks a treatment never stamped; it gets the current time, which
                // updateWeblabs then keeps across later updates.
                if (treatment.getTimestamp() == 0) {
                    treatment.timestamp = System.currentTimeMillis();
                }
            }
            // remove expired and default treatments
            removeExpired(snapshot.treatments);

            // Pruning can empty the map and the snapshot is still written, because the non-empty
            // check ran on the constructor's input before pruning.
            this.storage.write(snapshot);
        } catch (IOException e) {
            throw new MobileWeblabException("An error ocurred while trying to write to storage", e);
        } catch (RuntimeException re) {
            throw new MobileWeblabException(
                    "An error ocurred while parsing the data before writing to storage", re);
        }
    }

    public void publishToGlobalState(Map<String, Treatment> weblabs) {
        AutomationClient[] clients = AutomationClient.values();
        // only the first automation client is published
        for (int i = 0; i < 1; i++) {
            AutomationClient client = clients[i];
            Treatment treatment = weblabs.get(client.key);
            if (treatment != null) {
                // With keepFirst, map b keeps the first treatment ever published for that client,
                // while map a always takes the latest.
                if (client.keepFirst) {
                    PlatformWeblabsGlobalState.b.putIfAbsent(client, treatment);
                }
                PlatformWeblabsGlobalState.a.put(client, treatment);
            }
        }
    }
}
