/*
 * Returns the host app's package name from the shared Context.
 */
package fingerprint;

public final class PackageNameTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public PackageNameTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        return FingerprintGenerator.getSystemServices(generator).context.getPackageName();
    }
}
