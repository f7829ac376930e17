/*
 * A zero-argument callback with an empty onClick. VerifyContentLambda gives its shared instance to
 * LayoutValues.clickable on the column, so whenever that modifier runs it, no code executes.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyClickNoOpLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Cached singleton instance of VerifyClickNoOpLambda.
     */
    public static final VerifyClickNoOpLambda instance = new VerifyClickNoOpLambda();

    public VerifyClickNoOpLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {}
}
