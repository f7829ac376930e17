/*
 * Constraint block for the sheet's title row that links its top, start and end to the parent with
 * dp(16) each; no width is set, so the row is not stretched to fill between the start and end
 * links.
 */
package app.valbemex.bottomsheet;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterStartConstraints extends Lambda implements Function1 {
    /**
     * Shared singleton: the block captures no reference, so the sheet passes INSTANCE straight to
     * constrainAs without remembering it.
     */
    public static final CenterStartConstraints INSTANCE = new CenterStartConstraints();

    public CenterStartConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAsScope) {
        Intrinsics.checkNotNullParameter(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
    }
}
