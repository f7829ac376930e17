/*
 * Accepts one String and ignores it, giving the preview's top app bar a text callback that has no
 * effect.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyTextLambda extends Lambda implements Function1 {
    public static final EmptyTextLambda instance = new EmptyTextLambda();

    public EmptyTextLambda() {
        super(1);
    }

    public final void invoke(String textValue) {
        // Still throws when given null, so callers must pass a real String.
        Intrinsics.checkNotNullParameter(textValue, "it");
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
