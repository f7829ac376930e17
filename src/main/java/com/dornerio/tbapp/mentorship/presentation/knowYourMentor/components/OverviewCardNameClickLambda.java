package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless zero-argument click callback; the single INSTANCE is shared, so no per-use allocation
 * happens and callers may compare it by identity.
 */
public final class OverviewCardNameClickLambda extends Lambda implements Function0 {
    public static final OverviewCardNameClickLambda INSTANCE = new OverviewCardNameClickLambda();

    public OverviewCardNameClickLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Kotlin's Function0 contract requires an Object result, so the typed no-op runs and then
        // Unit is returned.
        onClick();
        return Unit.INSTANCE;
    }

    // No-op handler used by the preview.
    public final void onClick() {
    }
}
