/*
 * Singleton callback that takes one int, passed boxed as a Number, and does nothing with it. It
 * returns Unit. The rating card sample in the sibling lambda passes its INSTANCE as the first
 * card's int callback.
 */
package com.dornerio.tbapp.android.selvoLia.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$a extends Lambda implements Function1 {
    public static final ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$a INSTANCE = new ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$a();

    public ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$a() {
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
