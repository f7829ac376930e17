/*
 * Names each fingerprint signal that can be switched off and the string key that selects it.
 * fromKeys and excludingKeys turn key strings into EnumSets, and FingerprintGenerator checks its
 * disabled set against those flags.
 */
package fingerprint;

import java.util.EnumSet;

public enum FingerprintFlag {
    DISABLE_IP_ADDRESS("SIMPL-ip_add"),
    DISABLE_DEVICE_INFO("SIMPL-device-info"),
    DISABLE_DEVICE_UPTIME("SIMPL-device_uptime"),
    DISABLE_DISPLAY_RESOLUTION("SIMPL-display_resolution"),
    DISABLE_SYSTEM_FONT_SIZE("SIMPL-system_font_size"),
    DISABLE_DISK_SPACE("SIMPL-disk_space"),
    DISABLE_AVAILABLE_MEMORY("SIMPL-available_memory"),
    DISABLE_CARRIER_OPERATOR("SIMPL-carrier_operator");

    /**
     * The string key is compared by exact, case-sensitive equality in both lookups.
     */
    public String key;

    FingerprintFlag(String key) {
        this.key = key;
    }

    /**
     * Keys that match no flag are ignored, and a repeated key adds nothing new. For example,
     * ("SIMPL-disk_space", "bogus") gives {DISABLE_DISK_SPACE}.
     */
    public static EnumSet<FingerprintFlag> fromKeys(String... keys) {
        EnumSet<FingerprintFlag> flags = EnumSet.noneOf(FingerprintFlag.class);
        for (String key : keys) {
            for (FingerprintFlag flag : FingerprintFlag.values()) {
                if (flag.key.equals(key)) {
                    flags.add(flag);
                }
            }
        }
        return flags;
    }

    /**
     * Returns the flags whose key matches none of the given keys.
     * With no keys it returns an empty set.
     */
    public static EnumSet<FingerprintFlag> excludingKeys(String... keys) {
        EnumSet<FingerprintFlag> flags = EnumSet.noneOf(FingerprintFlag.class);
        for (String key : keys) {
            for (FingerprintFlag flag : FingerprintFlag.values()) {
                if (!flag.key.equals(key)) {
                    flags.add(flag);
                }
            }
        }
        // Without this removal, the first loop would keep a flag that matches one key but differs
        // from another. With ("SIMPL-ip_add"), the result is the seven other flags.
        flags.removeAll(fromKeys(keys));
        return flags;
    }
}
