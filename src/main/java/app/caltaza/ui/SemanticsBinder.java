/*
 * Semantics block that attaches a ConstraintLayout Measurer to the node as a design-info provider
 * through setDesignInfoProvider. The Measurer is captured at construction. The boxed invoke casts
 * its argument to SemanticsPropertyReceiver before delegating, and then returns Unit.
 */
package app.caltaza.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsBinder extends Lambda implements Function1 {
    public final Measurer $measurer;

    public SemanticsBinder(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, this.$measurer);
    }

    @Override
    public Object invoke(Object semanticsPropertyReceiver) {
        invoke((SemanticsPropertyReceiver) semanticsPropertyReceiver);
        return Unit.INSTANCE;
    }
}
