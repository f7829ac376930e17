/*
 * Produces manufacturer and model attributes from Build for DeviceInfoCallable, or placeholder
 * values when DISABLE_DEVICE_INFO is set. The result is a two-element list in both cases, so
 * consumers get the same keys either way.
 */
package fingerprint;

import android.os.Build;

import com.simpl.android.fingerprint.commons.models.Attribute;

import java.util.ArrayList;
import java.util.List;

public final class DeviceAttributesTask implements SafeExecutor.Task2<List<Attribute>> {
    public final FingerprintGenerator generator;

    public DeviceAttributesTask(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final List<Attribute> compute() {
        if (!FingerprintGenerator.isDisabled(generator, FingerprintFlag.DISABLE_DEVICE_INFO)) {
            FingerprintGenerator.getSystemServices(generator);
            List<Attribute> deviceInfo = new ArrayList<>();
            deviceInfo.add(new Attribute("SIMPL-DEVICE-MANUFACTURER", Build.MANUFACTURER));
            deviceInfo.add(new Attribute("SIMPL-DEVICE-MODEL", Build.MODEL));
            return deviceInfo;
        }
        // When disabled, both keys are still present with the placeholder value, so the merged
        // JSON keeps a fixed shape.
        List<Attribute> disabledDeviceInfo = new ArrayList<>();
        disabledDeviceInfo.add(new Attribute("SIMPL-DEVICE-MODEL", "disabled by merchant"));
        disabledDeviceInfo.add(new Attribute("SIMPL-DEVICE-MANUFACTURER", "disabled by merchant"));
        return disabledDeviceInfo;
    }
}
