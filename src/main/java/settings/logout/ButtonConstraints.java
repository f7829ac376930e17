/*
 * Positions the lowest element of the logout sheet: start and end are linked to the parent's with
 * zero offsets, the top 12dp under the referenced element's bottom and the bottom 12dp above the
 * parent's bottom. The sheet supplies the yes button's reference, so this is the only constraint
 * there that reaches the parent's bottom, and it closes the chain bar, message, yes button, no
 * button.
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

public final class ButtonConstraints extends Lambda implements Function1 {

    /**
     * Captured at construction; the sheet rebuilds this lambda when the yes button's reference
     * changes.
     */
    public final ConstrainedLayoutReference reference;

    public ButtonConstraints(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    public final void applyButtonConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        // both sides to the parent
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);

        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);

        // 12dp below the referenced element and 12dp above the parent's bottom
        ConstraintValues.linkTo($this$constrainAs.getTop(), reference.getBottom(), LayoutValues.dp(12), 0.0F);

        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), LayoutValues.dp(12), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope constrainScope = (ConstrainScope) p1;
        applyButtonConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
