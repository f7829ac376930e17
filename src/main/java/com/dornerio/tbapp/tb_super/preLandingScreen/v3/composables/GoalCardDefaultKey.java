/*
 * A function of one argument that ignores its input and returns null for every index it is given.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Default content type of the goal card items: none. */
public final class GoalCardDefaultKey extends Lambda implements Function1 {
    /**
     * Shared instance; it holds no state.
     */
    public static final GoalCardDefaultKey INSTANCE = new GoalCardDefaultKey();

    public GoalCardDefaultKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
