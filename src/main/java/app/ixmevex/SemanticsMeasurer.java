/*
 * Semantics block that hands the ConstraintLayout's Measurer to setDesignInfoProvider;
 * IxmeVexProPitchCardKt applies it through the layout's semantics modifier.
 */
package app.ixmevex;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsMeasurer extends Lambda implements Function1 {
    public final Measurer measurer;

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    /**
     * Runs whenever the semantics are built, each time using the Measurer held since construction.
     */
    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, this.measurer);
    }

    @Override
    public Object invoke(Object _this_) {
        this.invoke((SemanticsPropertyReceiver) _this_);
        return Unit.INSTANCE;
    }
}
