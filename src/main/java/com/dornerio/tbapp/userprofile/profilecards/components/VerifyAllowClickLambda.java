/*
 * A zero-argument callback whose invoke calls the empty onAllowClick and returns Unit.
 * VerifyContentLambda passes the shared instance to ButtonsKt.TbAppFilledButtonSmall with "Allow",
 * so invoking it changes nothing.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyAllowClickLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Cached singleton instance of VerifyAllowClickLambda.
     */
    public static final VerifyAllowClickLambda instance = new VerifyAllowClickLambda();

    public VerifyAllowClickLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onAllowClick();
        return Unit.INSTANCE;
    }

    public final void onAllowClick() {}
}
