/*
 * Reports the user's font scale from the current Configuration unless DISABLE_SYSTEM_FONT_SIZE is
 * set.
 */
package fingerprint;

public final class FontSizeTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public FontSizeTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_SYSTEM_FONT_SIZE)) {
            DeviceIdentifierSource systemServices = FingerprintGenerator.getSystemServices(generator);
            // fontScale is a float multiplier, so the default size gives "1.0" and a larger
            // setting might give "1.15".
            return String.valueOf(systemServices.context.getResources().getConfiguration().fontScale);
        }
        return "disabled by merchant";
    }
}
