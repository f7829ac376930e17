/*
 * Passes the given key straight to the DeeplinkCommand superclass constructor.
 */
package app.bundle;

import deeplink.DeeplinkCommand;

public class KeyedBundleArgs extends DeeplinkCommand {

    public KeyedBundleArgs(final String key) {
        super(key);
    }
}
