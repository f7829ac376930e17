/*
 * Places the title ConstraintLayout child 10 dp under the logo reference, inset 16 dp from the
 * parent's sides, with its width filling the space between them. The sheet remembers it keyed on
 * the logo reference.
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

public final class TitleConstraints extends Lambda implements Function1 {
    /**
     * The logo reference whose bottom fixes the title's top.
     */
    public final ConstrainedLayoutReference $topLogo;

    public TitleConstraints(ConstrainedLayoutReference $topLogo) {
        super(1);
        this.$topLogo = $topLogo;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // A 10 dp gap under the logo's bottom edge.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$topLogo.getBottom(), LayoutValues.dp(10), 0.0F);
        // The 16 dp given for each side plus bias 0.5 and the fill width below make the title span
        // the parent minus 32 dp, for example 328 dp in a 360 dp parent.
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), LayoutValues.dp(16), 0.0F, 0.0F, 0.5F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        // Narrows the argument to ConstrainScope; any other type fails the cast.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
