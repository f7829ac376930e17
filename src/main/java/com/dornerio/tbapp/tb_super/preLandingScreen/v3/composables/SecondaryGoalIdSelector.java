/*
 * Maps a goal card model to its getId value, so each row position can be looked up by its card's
 * id.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Keys each goal card by its id. */
public final class SecondaryGoalIdSelector extends Lambda<Object> implements Function1<SuperCardUiModel, Object> {
    public static final SecondaryGoalIdSelector INSTANCE = new SecondaryGoalIdSelector();

    public SecondaryGoalIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(SuperCardUiModel message) {
        // A null card throws at this check instead of giving a null id.
        Intrinsics.checkNotNullParameter(message, "message");
        return message.getId();
    }
}
