/*
 * Stateless selector that SecondaryGoalsLazyRowContent wraps to supply the content type for each
 * enrolled card.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: TargetWiseGoalSelectionPage.kt */
public final class SecondaryItemTypeSelector extends Lambda implements Function1 {
    /**
     * One shared instance serves every lookup because it holds no state.
     */
    public static final SecondaryItemTypeSelector Instance = new SecondaryItemTypeSelector();

    public SecondaryItemTypeSelector() {
        super(1);
    }

    // Enrolled goal cards share no content type.
    @Override
    public final Void invoke(Object superCardUiModel) {
        return null;
    }
}
