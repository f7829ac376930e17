/*
 * Places one ConstraintLayout child directly under the captured description reference. The object
 * is a one-argument lambda: the layout calls invoke with the child's ConstrainScope and the lambda
 * adds the links. The sheet remembers each instance keyed on that reference, so a new lambda is
 * built only when the reference changes.
 */
package app.valbemex.bottomsheet;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactConstraints extends Lambda implements Function1 {
    /**
     * The reference whose bottom this child hangs from; in the sheet it is the reference used to
     * place the primary button.
     */
    public final ConstrainedLayoutReference $description;

    public ContactConstraints(ConstrainedLayoutReference $description) {
        super(1);
        this.$description = $description;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The child's top is tied to the reference's bottom with a 16 dp gap.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$description.getBottom(), LayoutValues.dp(16), 0.0F);
        // Centres between the parent's start and end with zero offsets and bias 0.5. Together with
        // the fill-to-constraints width, the child spans the whole parent width.
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped Function1 callers: a non-ConstrainScope argument fails the cast, and
        // the result is always Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
