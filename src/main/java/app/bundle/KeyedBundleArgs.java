package app.bundle;

import remoteconfig.DeeplinkCommand;

/**
 * Only forwards the key to DeeplinkCommand; adds no state of its own.
 */
public class KeyedBundleArgs extends DeeplinkCommand {

    public KeyedBundleArgs(final String key) {
        super(key);
    }
}
