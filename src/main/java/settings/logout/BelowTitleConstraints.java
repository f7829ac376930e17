/*
 * Places an element under another inside a constraint layout: start and end are linked to the
 * parent's with zero offsets, and the top is linked 24dp under the bottom of the reference
 * captured at construction. The logout sheet builds one from the bar's reference for the message
 * text, so the text always starts 24dp under the bar.
 */
package settings.logout;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import composeui.LayoutValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelowTitleConstraints extends Lambda implements Function1 {

    /**
     * Fixed at construction; the sheet makes a new instance whenever the bar's reference changes.
     */
    public final ConstrainedLayoutReference reference;

    public BelowTitleConstraints(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyBelowTitleConstraints(ConstrainScope $this$constrainAs) {
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        // both sides to the parent
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);

        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);

        // 24dp below the referenced element
        ConstraintValues.linkTo($this$constrainAs.getTop(), reference.getBottom(), LayoutValues.dp(24), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope constrainScope = (ConstrainScope) p1;
        applyBelowTitleConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
