/*
 * Semantics block that stores the captured ConstraintLayout Measurer on a node as its design info
 * provider. It holds no state beyond that measurer, and each call writes the same measurer to
 * whichever receiver it is given.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasurerSemantics extends Lambda implements Function1 {
    public final Measurer $measurer;

    public MeasurerSemantics(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
    }
}
