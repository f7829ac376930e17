/*
 * Returns true for any non-null input. TextFieldState's mask constructor substitutes the shared
 * INSTANCE when bit 2 of the mask is set.
 */
package com.dornerio.ui_kit.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default validator: accepts every value.
public final class TextFieldState$a extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final TextFieldState$a INSTANCE = new TextFieldState$a();

    public TextFieldState$a() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        // A null argument throws here instead of returning true.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
