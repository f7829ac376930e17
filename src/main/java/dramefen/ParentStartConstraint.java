/*
 * Constraint block shared as one instance. It links the start of the constrained reference to its
 * parent's start, and the tile uses it to place the icon.
 */
package dramefen;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;

public final class ParentStartConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * The block captures no references, so a single shared instance serves every tile.
     */
    public static final ParentStartConstraint INSTANCE = new ParentStartConstraint();

    public ParentStartConstraint() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }
}
