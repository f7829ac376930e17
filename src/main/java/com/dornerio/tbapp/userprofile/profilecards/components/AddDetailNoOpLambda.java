/*
 * A zero-argument callback whose invoke runs the empty noOp and returns Unit.
 * AddDetailContentLambda hands its shared instance to LayoutValues.clickable on the column, so
 * whenever that modifier invokes it, nothing happens.
 */
package com.dornerio.tbapp.userprofile.profilecards.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddDetailNoOpLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Cached singleton instance of AddDetailNoOpLambda.
     */
    public static final AddDetailNoOpLambda instance = new AddDetailNoOpLambda();

    public AddDetailNoOpLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {}
}
