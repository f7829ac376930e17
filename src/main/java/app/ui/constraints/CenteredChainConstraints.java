/*
 * Constraint block for Compose ConstraintLayout that links an item's start to anchor's end with
 * LayoutValues.dp(16), its top to other's bottom with dp(15), and its end to third's start with
 * dp(12). Fill-to-constraints width makes it span the gap between anchor and third, and visibility
 * follows reversed in the inverse sense: gone when true, visible when false.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Visibility;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenteredChainConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference other;
    public final ConstrainedLayoutReference third;
    public final boolean reversed;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // The start margin here is 16, where CenteredChainAltConstraints uses 12; the top and end
        // links match it.
        ConstraintValues.linkTo(constrain.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrain.getTop(), this.other.getBottom(), LayoutValues.dp(15), 0.0F);
        ConstraintValues.linkTo(constrain.getEnd(), this.third.getStart(), LayoutValues.dp(12), 0.0F);
        constrain.setWidth(Dimension.Companion.getFillToConstraints());
        constrain.setVisibility(this.reversed ? Visibility.Companion.getGone() : Visibility.Companion.getVisible());
    }
    
    public CenteredChainConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference other, ConstrainedLayoutReference third, boolean reversed)
    {
        super(1);
        this.anchor = anchor;
        this.other = other;
        this.third = third;
        this.reversed = reversed;
    }
    
    @Override
    public Object invoke(Object object)
    {
        // The cast fails with ClassCastException for anything other than a ConstrainScope, and
        // Unit is returned as Kotlin expects.
        applyConstraints((ConstrainScope) object);
        return Unit.INSTANCE;
    }
}
