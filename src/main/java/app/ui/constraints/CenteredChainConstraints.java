package app.ui.constraints;

import kotlin.Unit;

import g3.Dp;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.i0_2;
import l3.t_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bounded vertically between anchor and the third reference, with the bias picked by reversed;
 * CenteredChainAltConstraints uses the opposite mapping, so swapping one without the other flips
 * the layout.
 */
public final class CenteredChainConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    public final g_2 other;
    public final g_2 third;
    public final boolean reversed;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        g0_2.a_2.a(
            constrain.g(),
            this.anchor.b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        // The 15 dp start gap is shared with CenteredChainAltConstraints.
        w_2.a_2.a(
            constrain.i(),
            this.other.a(),
            Dp.l(15),
            0.0f,
            4,
            null
        );
        // Bottom links to the third reference's d() edge with 12 dp.
        g0_2.a_2.a(
            constrain.d(),
            this.third.d(),
            Dp.l(12),
            0.0f,
            4,
            null
        );
        constrain.r(t_2.a_5.a());
        // reversed true picks a(), false picks c(); the mapping is the inverse of
        // CenteredChainAltConstraints.
        constrain.q(this.reversed ? i0_2.b.a() : i0_2.b.c());
    }
    
    public CenteredChainConstraints(g_2 anchor, g_2 other, g_2 third, boolean reversed)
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
        applyConstraints((f_2) object);
        return Unit.INSTANCE;
    }
}
