/*
 * Supplies a shared do-nothing callback that returns Unit; the demo screen passes INSTANCE to the
 * end-aligned "Download Now" text button.
 */
package com.dornerio.ui_kit.demostration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadNowButtonDemo extends Lambda implements Function0 {
    public static final DownloadNowButtonDemo INSTANCE = new DownloadNowButtonDemo();

    public DownloadNowButtonDemo() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
