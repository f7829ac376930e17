/*
 * Supplies a shared three-argument callback that takes an index, a string and a list and ignores
 * all of them. The second rate-and-options preview view uses it.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class NoOpListCallbackTwo extends Lambda implements Function3 {
    public static final NoOpListCallbackTwo instance = new NoOpListCallbackTwo();
    public NoOpListCallbackTwo() {
        super(3);
    }

    public final void onNoOpResult(int index, String text, List<String> it) {
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxing a null first argument throws a NullPointerException. A second argument that is
        // not a String, or a third that is not a List, throws a ClassCastException.
        onNoOpResult(((Number) o).intValue(), (String) o1, (List) o2);
        return Unit.INSTANCE;
    }
}
