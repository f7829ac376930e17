/*
 * Returns the app version name by delegating to the shared DeviceIdentifierSource.
 */
package fingerprint;

public final class PackageVersionTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public PackageVersionTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        return FingerprintGenerator.getSystemServices(generator).getVersionName();
    }
}
