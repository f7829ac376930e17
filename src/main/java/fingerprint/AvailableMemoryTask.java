/*
 * Reports available RAM in megabytes unless the DISABLE_AVAILABLE_MEMORY flag is set. It reads the
 * Context from the generator's system-services holder.
 */
package fingerprint;

import android.app.ActivityManager;
import android.content.Context;

public final class AvailableMemoryTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public AvailableMemoryTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_AVAILABLE_MEMORY)) {
            DeviceIdentifierSource systemServices = FingerprintGenerator.getSystemServices(generator);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) systemServices.context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);
            // Integer division by 1048576 (1024 × 1024) drops the remainder. For example,
            // 3,221,225,472 bytes becomes "3072MB".
            return String.valueOf(memoryInfo.availMem / 1048576L) + "MB";
        }
        return "disabled by merchant";
    }
}
