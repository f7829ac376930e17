/*
 * Constraint block that places an item with its start LayoutValues.dp(16) after anchor's end, its
 * top dp(8) below other's bottom, and its end dp(16) before the parent's end. Fill-to-constraints
 * width makes it fill the whole span between anchor and the parent edge. Only the top is linked
 * vertically, so no bottom edge is constrained.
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

/**
 * Places the item below the anchor, after the other reference and above the parent's bottom,
 * filling the available width.
 **/
public final class StartAndEndMarginConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference other;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        ConstraintValues.linkTo(constrain.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrain.getTop(), this.other.getBottom(), LayoutValues.dp(8), 0.0F);
        
        // The end is linked to the parent rather than to another reference, and its margin of 16
        // matches the start margin.
        ConstraintValues.linkTo(constrain.getEnd(), constrain.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        constrain.setWidth(Dimension.Companion.getFillToConstraints());
    }
    
    public StartAndEndMarginConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference other)
    {
        super(1);
        this.anchor = anchor;
        this.other = other;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((ConstrainScope) object);
        return Unit.INSTANCE;
    }
}
