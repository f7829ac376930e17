/*
 * Constraint block that stretches an item across its parent's full width, using zero-margin start
 * and end links and fill-to-constraints width. It sets the item's top LayoutValues.dp(36) below
 * anchor's bottom.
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

public final class FillParentConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    
    public final void applyConstraints(ConstrainScope constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // Both horizontal links use margin 0, so the width runs exactly from the parent's start
        // edge to its end edge.
        ConstraintValues.linkTo(constrain.getStart(), constrain.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrain.getEnd(), constrain.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrain.getTop(), this.anchor.getBottom(), LayoutValues.dp(36), 0.0F);
        constrain.setWidth(Dimension.Companion.getFillToConstraints());
    }
    
    public FillParentConstraints(ConstrainedLayoutReference anchor)
    {
        super(1);
        // anchor is the only reference stored, because the horizontal links go to the parent taken
        // from the scope.
        this.anchor = anchor;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((ConstrainScope) object);
        return Unit.INSTANCE;
    }
}
