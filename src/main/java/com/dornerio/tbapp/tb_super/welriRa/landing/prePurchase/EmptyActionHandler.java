package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase;

import composeui.LayoutValues;
import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler for the preview; every event is ignored.
public final class EmptyActionHandler extends Lambda implements Function1 {
    /**
     * Shared single instance, so the preview passes one handler object rather than a new lambda
     * each time.
     */
    public static final EmptyActionHandler INSTANCE = new EmptyActionHandler();

    public EmptyActionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The bridge casts the raw argument, so anything other than a WelriRaLandingClickEvent
        // fails here with a ClassCastException.
        invoke((WelriRaLandingClickEvent) o);
        return Unit.INSTANCE;
    }

    public final void invoke(WelriRaLandingClickEvent it) {
        // Only the non-null check on the event runs; nothing else is done with it.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
