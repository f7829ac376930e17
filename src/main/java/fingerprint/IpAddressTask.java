/*
 * Calls IpAddressFetcher unless DISABLE_IP_ADDRESS is set, so no network request is made when the
 * flag is on.
 */
package fingerprint;

/*
 * Task that fetches the IP address unless it is disabled.
 */
public final class IpAddressTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public IpAddressTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(this.generator, FingerprintFlag.DISABLE_IP_ADDRESS)) {
            FingerprintGenerator.getSystemServices(this.generator);
            // The fetch does blocking network I/O, so this runs on a pool thread through
            // executeAndMerge.
            return IpAddressFetcher.fetchIpAddress();
        }
        return "disabled by merchant";
    }
}
