/*
 * A String callback shared through INSTANCE. The raw invoke casts its Object argument to String,
 * so a value of another type throws ClassCastException, and a null fails checkNotNullParameter
 * before Unit is returned.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$SuperCompanionProductUIKt$a$a extends Lambda implements Function1 {
    public static final ComposableSingletons$SuperCompanionProductUIKt$a$a INSTANCE = new ComposableSingletons$SuperCompanionProductUIKt$a$a();

    public ComposableSingletons$SuperCompanionProductUIKt$a$a() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    // Callback that ignores its argument.
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
