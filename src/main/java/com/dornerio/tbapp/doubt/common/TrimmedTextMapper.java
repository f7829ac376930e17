/*
 * A stateless one-argument function, shared through INSTANCE, that returns its string with leading
 * and trailing whitespace removed; collapseSpaces passes it to joinToString to transform each
 * piece.
 */
package com.dornerio.tbapp.doubt.common;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimmedTextMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final TrimmedTextMapper INSTANCE = new TrimmedTextMapper();

    public TrimmedTextMapper() {
        // Lambda's constructor argument is the function's arity, here one parameter.
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.trim((CharSequence) it);
    }
}
