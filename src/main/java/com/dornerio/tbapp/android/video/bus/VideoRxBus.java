/*
 * Exposes one shared, empty Companion object through a static field.
 */
package com.dornerio.tbapp.android.video.bus;

public final class VideoRxBus {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}
    }
}
