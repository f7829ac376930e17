/*
 * A single shared function that ignores its argument and returns null for every value it receives.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LabelTagKeyProvider extends Lambda implements Function1 {
    public static final LabelTagKeyProvider INSTANCE = new LabelTagKeyProvider();

    public LabelTagKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
