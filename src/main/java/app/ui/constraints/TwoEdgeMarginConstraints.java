/*
 * Constraint block that positions an item by two edges only: its start LayoutValues.dp(16) after
 * anchor's end and its top dp(12) below other's bottom. End and bottom are left free, and the
 * item's size is not set here.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoEdgeMarginConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference other;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        ConstraintValues.linkTo(constrain.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0F);
        // The vertical margin is 12 while the horizontal one is 16; changing either moves only
        // this item's offset from its reference.
        ConstraintValues.linkTo(constrain.getTop(), this.other.getBottom(), LayoutValues.dp(12), 0.0F);
    }
    
    public TwoEdgeMarginConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference other)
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
