package fingerprint;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Callable task that puts the carrier name and the primary and secondary ids into a JSONObject.
 */
public final class IdentifierCallable implements Callable {
    /**
     * The ids are passed through as given; a null id removes its key from the object.
     */
    public final FingerprintGenerator generator;

    public IdentifierCallable(FingerprintGenerator generator) {
        this.generator = generator;
    }

    @Override
    public final Object call() throws JSONException {
        JSONObject result = new JSONObject();
        // "error" if the telephony lookup throws.
        result.put("SIMPL-CaN", FingerprintGenerator.getCarrierName(generator));
        result.put("primary_id", FingerprintGenerator.getPrimaryId(generator));
        result.put("secondary_id", FingerprintGenerator.getSecondaryId(generator));
        return result;
    }
}
