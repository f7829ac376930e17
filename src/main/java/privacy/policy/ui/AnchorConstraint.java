/*
 * Supplies a ConstraintLayout constraint block for one child. It pins the child's top to the
 * parent's top, its start to the parent's start and its end to the start of a given reference, all
 * with zero margins, and makes the width fill the space between them. Its invoke lets the layout
 * call it as a Kotlin Function1.
 */
package privacy.policy.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AnchorConstraint extends Lambda implements Function1 {
    /**
     * The child's end edge is bounded by this reference's start edge; the section layout passes
     * the icon's reference.
     */
    public final ConstrainedLayoutReference reference;

    public final void constrainToAnchor(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getEnd(), this.reference.getStart(), 0.0F, 0.0F);
        // Fill-to-constraints sizes the child to the span from the parent's start to the
        // reference's start, so the content stops before the icon instead of running under it.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public AnchorConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.reference = constrainedLayoutReference;
    }

    @Override
    public Object invoke(Object o) {
        constrainToAnchor((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
