/*
 * Supplies a shared three-argument callback that takes an index, a string and a list and ignores
 * all of them. The first preview view uses it.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class NoOpListCallback extends Lambda implements Function3 {
    public static final NoOpListCallback instance = new NoOpListCallback();
    public NoOpListCallback() {
        super(3);
    }

    public final void onNoOpResult(int index, String text, List<String> it) {
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A null or non-Number first argument throws before the empty handler runs. The second and
        // third casts accept null but throw on the wrong type.
        onNoOpResult(((Number) o).intValue(), (String) o1, (List) o2);
        return Unit.INSTANCE;
    }
}
