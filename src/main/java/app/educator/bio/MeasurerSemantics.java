/*
 * Semantics block that attaches the constraint-layout Measurer to the node as its design info
 * provider, so layout tooling can read the measured constraint information.
 */
package app.educator.bio;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class MeasurerSemantics extends Lambda implements Function1 {
    /**
     * Measurer from the enclosing constraint layout; the same instance is handed to
     * setDesignInfoProvider on every call.
     */
    public final Measurer $measurer;

    public MeasurerSemantics(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        // Modifies only the receiver's semantics and returns nothing; calling it again registers
        // the same measurer again.
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
