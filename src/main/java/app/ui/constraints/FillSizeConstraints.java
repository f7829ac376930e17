/*
 * Constraint block that gives an item a fixed square size of LayoutValues.dp(32) on each side. It
 * pins the item's end dp(16) in from the parent's end and its top dp(16) below anchor's bottom. No
 * start link is set, so its horizontal place comes from the end link alone.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FillSizeConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        ConstraintValues.linkTo(constrain.getEnd(), constrain.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrain.getTop(), this.anchor.getBottom(), LayoutValues.dp(16), 0.0F);
        // Width and height use the same fixed value, so the item stays square no matter how much
        // space surrounds it.
        constrain.setWidth(ConstraintValues.dimensionValue(LayoutValues.dp(32)));
        constrain.setHeight(ConstraintValues.dimensionValue(LayoutValues.dp(32)));
    }
    
    public FillSizeConstraints(ConstrainedLayoutReference anchor)
    {
        super(1);
        this.anchor = anchor;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((ConstrainScope) object);
        return Unit.INSTANCE;
    }
}
