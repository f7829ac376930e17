/*
 * Constraint block that pins a composable's start, top and end edges to those of its parent, all
 * with zero margins. No bottom edge is linked, so the height comes from the content. It is shared
 * as a stateless singleton, and DetailedQuataTecSection uses it for its title.
 */
package app.goals.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ParentConstraintBlock extends Lambda implements Function1 {

    public static final ParentConstraintBlock INSTANCE = new ParentConstraintBlock();

    public ParentConstraintBlock() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
    }

    /**
     * Casts the argument to ConstrainScope, which throws for any other type, and returns Unit
     * after applying the links.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
