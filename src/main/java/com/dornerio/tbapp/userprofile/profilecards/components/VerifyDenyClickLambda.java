/*
 * A zero-argument callback whose invoke calls the empty onDenyClick and returns Unit.
 * VerifyContentLambda passes its shared instance to ButtonsKt.TbAppOutlinedButtonSmall with
 * "Deny", so invoking it has no effect.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyDenyClickLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Cached singleton instance of VerifyDenyClickLambda.
     */
    public static final VerifyDenyClickLambda instance = new VerifyDenyClickLambda();

    public VerifyDenyClickLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onDenyClick();
        return Unit.INSTANCE;
    }

    public final void onDenyClick() {}
}
