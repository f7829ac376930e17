/*
 * Places the top bar of the logout sheet: start and end are linked to the parent's with zero
 * offsets and the top sits 8dp under the parent's top. Because it needs no reference, the sheet
 * passes one shared INSTANCE directly instead of caching a new lambda per reference, as it does
 * for the other three elements.
 */
package settings.logout;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import composeui.LayoutValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {

    /**
     * It holds no state, so the same object can be reused on every pass.
     */
    public static final TitleConstraints INSTANCE = new TitleConstraints();

    public TitleConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        // both sides to the parent
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);

        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);

        // 8dp from the parent's top
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(8), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope constrainScope = (ConstrainScope) p1;
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
