/*
 * A stateless zero-argument callback: invoke runs the empty onInvoke and returns Unit. The
 * coach-mark preview passes the shared INSTANCE as its first callback.
 */
package com.dornerio.ui_kit.commonUIs.introCoachMarks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$IntroCoachMarksOverlayUIKt$a$a extends Lambda implements Function0 {
    /**
     * One shared object is enough because it holds no state.
     */
    public static final ComposableSingletons$IntroCoachMarksOverlayUIKt$a$a INSTANCE = new ComposableSingletons$IntroCoachMarksOverlayUIKt$a$a();

    public ComposableSingletons$IntroCoachMarksOverlayUIKt$a$a() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    // No-op callback.
    public final void onInvoke() {
    }
}
