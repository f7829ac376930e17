/*
 * Constraint block that places an item LayoutValues.dp(16) after anchor's end and dp(16) below the
 * parent's top. It sets only those two links and no width or height.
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

public final class StartMarginConstraints extends Lambda implements Function1
{
    public final ConstrainedLayoutReference anchor;
    
    public final void applyConstraints(ConstrainScope constrainScope)
    {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        ConstraintValues.linkTo(constrainScope.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0F);
        // The vertical position depends only on the parent's top, so it does not follow any other
        // item's height.
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), LayoutValues.dp(16), 0.0F);
    }
    
    public StartMarginConstraints(ConstrainedLayoutReference g_2Var)
    {
        // Arity 1 matches the single ConstrainScope argument that invoke receives.
        super(1);
        this.anchor = g_2Var;
    }
    
    @Override
    public Object invoke(Object f_2Var)
    {
        // Any argument that is not an ConstrainScope throws ClassCastException here.
        applyConstraints((ConstrainScope) f_2Var);
        return Unit.INSTANCE;
    }
}
