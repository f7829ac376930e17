/*
 * Constraint block that pins an element's top and start to the parent's top and start with zero
 * margins. End and bottom are left free, so the element keeps the size its modifier gives. It
 * holds no state, so the single INSTANCE can be shared; EducatorPitchContent uses it to place the
 * photo.
 */
package educator.popularcard;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ParentStartEndConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentStartEndConstraints INSTANCE = new ParentStartEndConstraints();

    public ParentStartEndConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }
}
