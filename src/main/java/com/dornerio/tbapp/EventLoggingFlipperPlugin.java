/*
 * Keeps one EventLoggingFlipperPlugin in a public static field; the Companion's accessors simply
 * delegate to the outer static getter and setter, and getOrCreate fills the field on first use.
 */
package com.dornerio.tbapp;

public final class EventLoggingFlipperPlugin {

    public static EventLoggingFlipperPlugin instance;

    public static final Companion Companion = new Companion();

    public static final EventLoggingFlipperPlugin getInstance() {
        return instance;
    }

    public static final void setInstance(EventLoggingFlipperPlugin eventLoggingFlipperPlugin) {
        instance = eventLoggingFlipperPlugin;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates an object only while the field is null, so later calls return whatever the first
         * call or setInstance stored.
         */
        public final EventLoggingFlipperPlugin getOrCreate() {
            if (getInstance() == null) {
                setInstance(new EventLoggingFlipperPlugin());
            }
            return getInstance();
        }

        public final EventLoggingFlipperPlugin getInstance() {
            return EventLoggingFlipperPlugin.getInstance();
        }

        public final void setInstance(EventLoggingFlipperPlugin eventLoggingFlipperPlugin) {
            EventLoggingFlipperPlugin.setInstance(eventLoggingFlipperPlugin);
        }
    }
}
