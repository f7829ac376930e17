package fingerprint;

import com.simpl.android.fingerprint.FlagMode;
import com.simpl.android.fingerprint.SimplFingerprintListener;

import java.util.HashMap;

/**
 * Entry points for generating fingerprints and choosing which attributes to turn off.
 */
public interface FingerprintApi {
    /** Generates a fingerprint. */
    void generateFingerprint(SimplFingerprintListener listener);

    /** Generates a fingerprint with extra key-value pairs. */
    void generateFingerprint(SimplFingerprintListener listener, HashMap<String, String> sdkInfo);

    /** Adds flags using a FlagMode object. */
    void addFlags(FlagMode model);

    /** Adds flags by their key names. */
    void addFlags(String... keys);

    /** Generates a transaction fingerprint. */
    void generateTransactionFingerprint(SimplFingerprintListener listener);
}
