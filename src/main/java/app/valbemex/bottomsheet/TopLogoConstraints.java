/*
 * Places the logo 24 dp below the parent's top, centred horizontally, with a fixed 16 dp height.
 * It captures no reference, so one shared instance serves every layout pass and needs no
 * remembering.
 */
package app.valbemex.bottomsheet;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopLogoConstraints extends Lambda implements Function1 {
    /**
     * A shared instance, safe to reuse because the object has no fields.
     */
    public static final TopLogoConstraints INSTANCE = new TopLogoConstraints();

    public TopLogoConstraints() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The logo is anchored to the parent itself rather than to a sibling, so it is the first
        // element down the column.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(24), 0.0F);
        // Zero offsets and bias 0.5 centre the logo; its width is never set here, so the layout's
        // default width rule applies.
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        // Height is fixed at 16 dp whatever the image's own size is.
        constrainAs.setHeight(ConstraintValues.dimensionValue(LayoutValues.dp(16)));
    }

    @Override
    public Object invoke(Object o) {
        // Casts and delegates, then returns Unit.
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
