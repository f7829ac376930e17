/*
 * Exposes the fingerprint result that the component assembles.
 */
package di;

import result.FingerprintResult;

public interface FingerprintComponent {
    FingerprintResult getFingerprint();
}
