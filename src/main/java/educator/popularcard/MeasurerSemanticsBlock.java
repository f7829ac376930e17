/*
 * Semantics block that stores a ConstraintLayout Measurer on the node's semantics as its
 * design-info provider. invoke casts its argument to SemanticsPropertyReceiver and returns Unit.
 * EducatorItemCard attaches it to the padded content modifier of its constraint layout.
 */
package educator.popularcard;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class MeasurerSemanticsBlock extends Lambda implements Function1 {
    public final Measurer $measurer;

    public MeasurerSemanticsBlock(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
