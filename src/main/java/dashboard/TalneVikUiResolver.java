/*
 * Chooses a UI type string from the remote TalneVik configuration, based on the global pass state
 * stored in AppPreferences. When no matching value is found, it falls back to a fixed default.
 */
package dashboard;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.velviRa.remoteConfig.TalneVikUIConfiguration;

import app.config.AppPreferences;

public final class TalneVikUiResolver {
    public static final TalneVikUiResolver INSTANCE = new TalneVikUiResolver();
    /**
     * Holds the constant "pass", which getPassKey returns.
     */
    public static final String passKey;

    static {
        passKey = "pass";
    }

    public final String getPassKey() {
        return passKey;
    }

    /**
     * The pass state is checked in order: no expiry date uses the free value, a valid pass uses
     * passActive, and an expired pass uses passExpired. A null configuration, a null chosen field,
     * or a pass that is neither valid nor expired all return "pass_pro_ui_pro_only".
     */
    public final String getTalneVikUiType() {
        TalneVikUIConfiguration talneVikUIConfiguration = RemoteConfigManager2.getInstance().getTalneVikUiConfiguration();
        if (AppPreferences.getGlobalPassExpiryDate() == null) {
            if (talneVikUIConfiguration != null) {
                String free = talneVikUIConfiguration.getFree();
                if (free != null) {
                    return free;
                }
            }
        } else if (AppPreferences.isGlobalPassUnderValidity()) {
            if (talneVikUIConfiguration != null) {
                String passActive = talneVikUIConfiguration.getPassActive();
                if (passActive != null) {
                    return passActive;
                }
            }
        } else if (AppPreferences.isGlobalPassExpired() && talneVikUIConfiguration != null) {
            String passExpired = talneVikUIConfiguration.getPassExpired();
            if (passExpired != null) {
                return passExpired;
            }
        }
        return "pass_pro_ui_pro_only";
    }

    /**
     * Returns the remote value as it is, with no fallback.
     */
    public final String getPassPageUiType() {
        return RemoteConfigManager2.getInstance().getPassPageUiType();
    }
}
