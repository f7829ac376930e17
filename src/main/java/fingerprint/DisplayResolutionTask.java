/*
 * Formats screen width, height and density from the app's DisplayMetrics unless
 * DISABLE_DISPLAY_RESOLUTION is set.
 */
package fingerprint;

import android.util.DisplayMetrics;

public final class DisplayResolutionTask implements SafeExecutor.Task2<String> {
    public final FingerprintGenerator generator;

    public DisplayResolutionTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final String compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_DISPLAY_RESOLUTION)) {
            DeviceIdentifierSource systemServices = FingerprintGenerator.getSystemServices(generator);
            DisplayMetrics displayMetrics = systemServices.context.getResources().getDisplayMetrics();
            // Width and height are in pixels and density is in dpi. For example, a 1080×2400
            // screen at 420 dpi gives "1080x2400x420".
            return String.format("%dx%dx%d", displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.densityDpi);
        }
        return "disabled by merchant";
    }
}
