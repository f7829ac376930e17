/*
 * Singleton callback with no arguments that does nothing and returns Unit. The second sample
 * rating card in the sibling lambda, the one built with empty strings, uses INSTANCE as its
 * no-argument action.
 */
package com.dornerio.tbapp.android.selvoLia.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$d extends Lambda implements Function0 {
    public static final ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$d INSTANCE = new ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$d();

    public ComposableSingletons$DalteViaFacultyRatingCardUIKt$a$d() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
