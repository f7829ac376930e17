/*
 * Returns the empty string for any non-null input. TextFieldState's mask constructor substitutes
 * the shared INSTANCE when bit 4 of the mask is set.
 */
package com.dornerio.ui_kit.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default error message provider: always empty.
public final class TextFieldState$b extends Lambda<String> implements Function1<String, String> {
    public static final TextFieldState$b INSTANCE = new TextFieldState$b();

    public TextFieldState$b() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        // A null argument throws here instead of yielding the empty message.
        Intrinsics.checkNotNullParameter(it, "it");
        return "";
    }
}
