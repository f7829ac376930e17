/*
 * Bundles an app version, session info and treatment map into one value for storage. The
 * constructor rejects a null or empty version, a null info, or a null or empty map, and the fields
 * stay public and mutable afterward.
 */
package app.raltetra.store;

import model.SessionInfo;
import model.Treatment;

import java.util.Map;

public class RaltetraSnapshot {
    public String appVersion;
    public SessionInfo info;
    public Map<String, Treatment> treatments;

    public RaltetraSnapshot(String appVersion, SessionInfo info, Map<String, Treatment> treatments) {
        if (appVersion == null || appVersion.isEmpty()) {
            throw new IllegalArgumentException("appVersion can't be null or empty");
        }
        if (info == null) {
            throw new IllegalArgumentException("info can't be null");
        }
        if (treatments == null || treatments.isEmpty()) {
            throw new IllegalArgumentException("treatments can't be null or empty");
        }
        this.appVersion = appVersion;
        this.info = info;
        this.treatments = treatments;
    }
}
