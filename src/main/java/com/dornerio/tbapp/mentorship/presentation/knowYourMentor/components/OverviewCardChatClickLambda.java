/*
 * Supplies a shared zero-argument click callback for the overview card sample; invoke runs the
 * empty onClick and returns Unit, so pressing the chat button has no effect.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverviewCardChatClickLambda extends Lambda implements Function0 {
    public static final OverviewCardChatClickLambda INSTANCE = new OverviewCardChatClickLambda();

    public OverviewCardChatClickLambda() {
        // Arity 0 matches the Function0 contract this lambda implements.
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    // No-op handler used by the preview.
    public final void onClick() {
    }
}
