/*
 * Semantics block that takes the receiver of a semantics modifier and registers the stored
 * constraint layout measurer as its design-info provider through setDesignInfoProvider.
 */
package emi.postsuccess;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class DesignInfoSemantics extends Lambda implements Function1 {
    /**
     * The measurer attached as the provider; every invoke registers this same instance on the
     * receiver it is given.
     */
    public final Measurer measurer;

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    /**
     * Needs a non-null receiver, which is checked first; it adds only the design-info property and
     * sets nothing else on the receiver.
     */
    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
    }

    public DesignInfoSemantics(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }
}
