/*
 * Time since boot is read through SystemClock.elapsedRealtime, guarded by DISABLE_DEVICE_UPTIME.
 */
package fingerprint;

import android.os.SystemClock;

/*
 * Task that reports the time since boot unless it is disabled.
 */
public final class DeviceUptimeTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public DeviceUptimeTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_DEVICE_UPTIME)) {
            FingerprintGenerator.getSystemServices(generator);
            // elapsedRealtime counts deep sleep too, so 90 minutes after boot this yields
            // "5400000ms".
            return String.valueOf(SystemClock.elapsedRealtime()) + "ms";
        }
        return "disabled by merchant";
    }
}
