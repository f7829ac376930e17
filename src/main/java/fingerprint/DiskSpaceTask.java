/*
 * Reports the total size of the data partition in bytes, or "disabled by merchant" when
 * DISABLE_DISK_SPACE is set.
 */
package fingerprint;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class DiskSpaceTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public DiskSpaceTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_DISK_SPACE)) {
            FingerprintGenerator.getSystemServices(generator);

            File dataDir = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDir.getPath());
            long blockSize = statFs.getBlockSizeLong();

            // This is total capacity, not free space: block count × block size, with no unit
            // suffix. For example, 1,000,000 blocks of 4096 bytes gives "4096000000".
            return String.valueOf(statFs.getBlockCountLong() * blockSize);
        }
        return "disabled by merchant";
    }
}
