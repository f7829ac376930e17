/*
 * Constraint block for constrainAs that places a child against one captured reference. The child's
 * top and bottom both link to the reference's top, which in ConstraintLayout centres the child
 * vertically on that edge. Its start links to the reference's start, with 24 passed where the
 * vertical links pass 0.
 */
package tagstats;

import kotlin.Unit;


import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagConstraintBlock extends Lambda implements Function1 {
    /**
     * Set once at construction; the caller rebuilds the block when the reference changes.
     */
    public final ConstrainedLayoutReference $reference;

    public final void applyConstraints(ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
        ConstraintValues.linkTo(receiver.getTop(), this.$reference.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(receiver.getBottom(), this.$reference.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(receiver.getStart(), this.$reference.getStart(), 24.0f, 0.0f);
    }

    public TagConstraintBlock(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$reference = constrainedLayoutReference;
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
