/*
 * Reads the SDK version string from VersionUtil; its generator is used only for the services
 * lookup.
 */
package fingerprint;

import com.simpl.android.fingerprint.commons.utils.VersionUtil;

public final class SdkVersionTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public SdkVersionTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        FingerprintGenerator.getSystemServices(generator);
        return VersionUtil.getSdkVersion();
    }
}
