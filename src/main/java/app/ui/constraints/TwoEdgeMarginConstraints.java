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
 * Same anchor link as StartMarginConstraints, but the start follows the other reference at 12 dp
 * instead of the parent.
 */
public final class TwoEdgeMarginConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    public final g_2 other;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // 16 dp below the anchor edge.
        g0_2.a_2.a(
            constrain.g(),
            this.anchor.b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        // Start gap from the other reference is 12 dp.
        w_2.a_2.a(
            constrain.i(),
            this.other.a(),
            Dp.l(12),
            0.0f,
            4,
            null
        );
    }
    
    public TwoEdgeMarginConstraints(g_2 anchor, g_2 other)
    {
        // Arity 1 matches the single scope argument of invoke.
        super(1);
        this.anchor = anchor;
        this.other = other;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((f_2) object);
        return Unit.INSTANCE;
    }
}
