package app.ui.constraints;

import kotlin.Unit;

import g3.Dp;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block run once per constrained item; the leading edge sits 16 dp past the anchor and
 * the start follows the parent's edge by 16 dp.
 */
public final class StartMarginConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    
    public final void applyConstraints(f_2 constrainScope)
    {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrain");
        g0_2.a_2.a(
            constrainScope.g(),
            this.anchor.b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        w_2.a_2.a(
            constrainScope.i(),
            constrainScope.f().e(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
    }
    
    public StartMarginConstraints(g_2 g_2Var)
    {
        // Arity 1: invoke takes exactly the constrain scope.
        super(1);
        this.anchor = g_2Var;
    }
    
    @Override
    public Object invoke(Object f_2Var)
    {
        // Any argument that is not an f_2 throws ClassCastException here.
        applyConstraints((f_2) f_2Var);
        return Unit.INSTANCE;
    }
}
