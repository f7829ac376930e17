/*
 * Decorates a ResultCallback by adding the elapsed generation time to the result before passing it
 * on.
 */
package fingerprint;

import org.json.JSONObject;

public final class TimedResultListener implements FingerprintGenerator.ResultCallback {
    public final long startTimeMillis;
    public final FingerprintGenerator.ResultCallback callback;
    public final FingerprintGenerator generator;

    public TimedResultListener(FingerprintGenerator generator, long startTimeMillis, FingerprintGenerator.ResultCallback callback) {
        this.generator = generator;
        this.startTimeMillis = startTimeMillis;
        this.callback = callback;
    }

    @Override
    public final void onResult(JSONObject result) {
        // The start time must come from System.currentTimeMillis too, or the difference is
        // meaningless.
        long elapsedTime = System.currentTimeMillis() - this.startTimeMillis;

        // A failed put is swallowed, so the wrapped callback still receives the result, just
        // without "SIMPL-GenTimeMs".
        try {
            result.put("SIMPL-GenTimeMs", String.valueOf(elapsedTime));
        } catch (Exception e) {
        }

        callback.onResult(result);
    }
}
