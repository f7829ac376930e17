/*
 * One-argument function that ignores its argument and always returns null. Its shared INSTANCE
 * gives every speaker item a null content type.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemTypeLambda extends Lambda implements Function1 {
    public static final NullItemTypeLambda INSTANCE = new NullItemTypeLambda();

    public NullItemTypeLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
