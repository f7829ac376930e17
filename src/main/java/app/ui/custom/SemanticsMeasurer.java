/*
 * Semantics block that StudentReview attaches to the padded ConstraintLayout modifier; when run,
 * it registers the remembered Measurer as the node's design info provider through ToolingUtilsKt.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.Measurer;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsMeasurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Measurer remembered by StudentReview's card content.
     */
    public final Measurer $measurer;

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
