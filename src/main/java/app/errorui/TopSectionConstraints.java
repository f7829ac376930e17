/*
 * Positions the illustration block at the top of the card's ConstraintLayout, linking its top to
 * the parent's top with a −32 dp margin and its sides flush to the parent. Its width spans the
 * parent and its height wraps its content. It captures no references, so a single shared instance
 * serves every composition.
 */
package app.errorui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;


import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopSectionConstraints extends Lambda implements Function1 {
    /**
     * Shared stateless instance that the layout passes directly to constrainAs, without
     * remembering it.
     */
    public static final TopSectionConstraints INSTANCE = new TopSectionConstraints();

    public TopSectionConstraints() {
        super(1);
    }

    /**
     * Function1 entry point that casts the receiver and applies the constraints.
     */
    @Override
    public Object invoke(Object constrainScope) {
        constrainTopSection((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrainTopSection(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The negative 32 dp margin offsets the section upward relative to the parent's top edge,
        // toward the 40 dp top margin the card modifier reserves.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(-32), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Fill-to-constraints sets the width to the full span between the zero-margin side links,
        // and wrap-content lets the image decide the height.
        constrainAs.setWidth(dimension.getFillToConstraints());
        constrainAs.setHeight(dimension.getWrapContent());
    }
}
