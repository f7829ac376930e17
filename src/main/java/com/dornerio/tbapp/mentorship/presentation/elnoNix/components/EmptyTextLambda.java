package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

/**
 * No-op text callback for previews; it only checks that the argument is non-null.
 */
public final class EmptyTextLambda extends Lambda implements Function1 {
    public static final EmptyTextLambda instance = new EmptyTextLambda();

    public EmptyTextLambda() {
        super(1);
    }

    public final void invoke(String textValue) {
        // Passing null throws here, even though the callback otherwise does nothing.
        Intrinsics.j(textValue, "it");
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.a;
    }
}
