/*
 * Pairs a string key with its own, initially empty, argument Bundle.
 */
package app.bundle;

import android.os.Bundle;

public class BundleArgs {
    public final String key;
    public final Bundle bundle = new Bundle();
 
    public BundleArgs(final String key) {
        this.key = key;
    }
}
