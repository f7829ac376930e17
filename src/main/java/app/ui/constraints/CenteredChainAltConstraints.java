/*
 * Constraint block for Compose ConstraintLayout, run through invoke, that puts an item
 * LayoutValues.dp(12) after anchor's end, dp(15) below other's bottom and dp(12) before third's
 * start. Its width stretches between the start and end links, and it is visible only when reversed
 * is true and gone otherwise.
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

public final class CenteredChainAltConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference other;
    public final ConstrainedLayoutReference third;
    public final boolean reversed;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        ConstraintValues.linkTo(constrain.getStart(), this.anchor.getEnd(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo(constrain.getTop(), this.other.getBottom(), LayoutValues.dp(15), 0.0F);
        ConstraintValues.linkTo(constrain.getEnd(), this.third.getStart(), LayoutValues.dp(12), 0.0F);
        constrain.setWidth(Dimension.Companion.getFillToConstraints());
        // This is the opposite choice from CenteredChainConstraints, so the same reversed value
        // given to both blocks shows exactly one of the two items.
        constrain.setVisibility(this.reversed ? Visibility.Companion.getVisible() : Visibility.Companion.getGone());
    }
    
    public CenteredChainAltConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference other, ConstrainedLayoutReference third, boolean reversed)
    {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.anchor = anchor;
        this.other = other;
        this.third = third;
        this.reversed = reversed;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((ConstrainScope) object);
        return Unit.INSTANCE;
    }
}
