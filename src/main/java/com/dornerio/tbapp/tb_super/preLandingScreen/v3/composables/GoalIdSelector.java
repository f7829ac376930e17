/*
 * Maps a goal card model to the value its getId returns; the row applies this to each index in
 * turn.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Keys each enrolled goal card by its id. */
public final class GoalIdSelector extends Lambda<Object> implements Function1<SuperCardUiModel, Object> {
    public static final GoalIdSelector INSTANCE = new GoalIdSelector();

    public GoalIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(SuperCardUiModel message) {
        // A null card throws here instead of producing a null id.
        Intrinsics.checkNotNullParameter(message, "message");
        return message.getId();
    }
}
