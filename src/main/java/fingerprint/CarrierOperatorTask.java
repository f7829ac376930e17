/*
 * Returns the network operator name from the shared TelephonyManager, or "disabled by merchant"
 * when DISABLE_CARRIER_OPERATOR is set. Any thrown error is handled by its caller's SafeExecutor
 * wrapper.
 */
package fingerprint;

public final class CarrierOperatorTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public CarrierOperatorTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        return FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_CARRIER_OPERATOR)
                ? "disabled by merchant"
                : FingerprintGenerator.getSystemServices(this.generator).telephonyManager.getNetworkOperatorName();
    }
}
