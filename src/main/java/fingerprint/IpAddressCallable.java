/*
 * Wraps the IP lookup in a one-key JSONObject so executeAndMerge can combine it with the other
 * signal groups.
 */
package fingerprint;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Callable task that generates the IP Address information into a JSONObject.
 */
public final class IpAddressCallable implements Callable {
    public final FingerprintGenerator generator;

    public IpAddressCallable(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final Object call() throws JSONException {
        JSONObject result = new JSONObject();
        // getIpAddress returns a lookup result, "disabled by merchant", or "error" if the task
        // threw.
        result.put("SIMPL-IPA", FingerprintGenerator.getIpAddress(generator));
        return result;
    }
}
