/*
 * Singleton callback that takes one int, passed boxed as a Number, and ignores it. It returns
 * Unit. The second, empty-text sample rating card in the sibling lambda uses INSTANCE as its int
 * callback.
 */
package com.dornerio.tbapp.android.selvoLia.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$c extends Lambda implements Function1 {
    public static final ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$c INSTANCE = new ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$c();

    public ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$c() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
    }
}
