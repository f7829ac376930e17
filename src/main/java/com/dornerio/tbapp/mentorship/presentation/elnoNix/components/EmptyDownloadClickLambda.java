/*
 * Does nothing when called and returns Unit; its one static instance serves as the download click
 * handler of the uploaded-files row in the preview.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyDownloadClickLambda extends Lambda implements Function0 {
    public static final EmptyDownloadClickLambda instance = new EmptyDownloadClickLambda();

    public EmptyDownloadClickLambda() {
        super(0);
    }

    public final void invokeEmpty() {
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }
}
