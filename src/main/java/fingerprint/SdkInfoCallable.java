package fingerprint;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Callable task that generates the SDK information into a JSONObject.
 */
public final class SdkInfoCallable implements Callable {
    /**
     * Extras are written first, so any extra whose key matches an SDK key below is overwritten.
     */
    public final FingerprintGenerator generator;
    public final HashMap extras;

    public SdkInfoCallable(FingerprintGenerator generator, HashMap extras) {
        this.generator = generator;
        this.extras = extras;
    }

    @Override
    public final Object call() throws JSONException {
        JSONObject result = new JSONObject();

        // Add extra key-values if any were given
        if (extras != null) {
            // The raw HashMap is cast unchecked; a non-String key would fail at this loop.
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) extras).entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        // Add static information about the SDK version, type and platform
        result.put("sdk-version", FingerprintGenerator.getSdkVersion(generator));
        result.put("sdk", FingerprintGenerator.getSdkType(generator));
        FingerprintGenerator.getSystemServices(generator);
        // A fixed value, so it does not depend on any flag.
        result.put("platform", "android");
        result.put("SIMPL-PAN", FingerprintGenerator.getPackageName(generator));
        result.put("SIMPL-PAV", FingerprintGenerator.getPackageVersion(generator));

        return result;
    }
}
