/*
 * Builds one JSONObject of device signals for FingerprintGenerator.executeAndMerge. Each value
 * comes from a FingerprintGenerator getter, so a failed read appears as "error" or "disabled by
 * merchant" instead of an exception. Only JSONException can escape call.
 */
package fingerprint;

import com.simpl.android.fingerprint.commons.models.Attribute;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Callable task that generates the Device information into a JSONObject.
 */
public final class DeviceInfoCallable implements Callable {
    public final FingerprintGenerator generator;

    public DeviceInfoCallable(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final Object call() throws JSONException {
        JSONObject result = new JSONObject();
        // Every getter here returns a String, either a reading, "error" or the disabled marker,
        // and never throws from its task.
        result.put("SIMPL-Up", FingerprintGenerator.getDeviceUptime(generator));
        result.put("SIMPL-Amem", FingerprintGenerator.getAvailableMemory(generator));
        result.put("SIMPL-DRes", FingerprintGenerator.getDisplayResolution(generator));
        result.put("SIMPL-FontSize", FingerprintGenerator.getFontSize(generator));
        result.put("SIMPL-ADisk", FingerprintGenerator.getDiskSpace(generator));

        // Add device-specific details
        for (Attribute attribute : (List<Attribute>) FingerprintGenerator.getDeviceInfo(generator)) {
            // The attribute keys are written into the same object as the fixed keys above. A
            // repeated key overwrites the earlier value.
            result.put(attribute.getKey(), attribute.getValue());
        }
        return result;
    }
}
