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
 * Like CenteredChainConstraints but the top gap is 12 dp instead of 16 dp and the reversed mapping
 * is swapped.
 */
public final class CenteredChainAltConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    public final g_2 other;
    public final g_2 third;
    public final boolean reversed;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // 12 dp here, not 16 dp as in CenteredChainConstraints.
        g0_2.a_2.a(
            constrain.g(),
            this.anchor.b(),
            Dp.l(12),
            0.0f,
            4,
            null
        );
        w_2.a_2.a(
            constrain.i(),
            this.other.a(),
            Dp.l(15),
            0.0f,
            4,
            null
        );
        g0_2.a_2.a(
            constrain.d(),
            this.third.d(),
            Dp.l(12),
            0.0f,
            4,
            null
        );
        constrain.r(t_2.a_5.a());
        // reversed true picks c(), false picks a(), the inverse of CenteredChainConstraints.
        constrain.q(this.reversed ? i0_2.b.c() : i0_2.b.a());
    }
    
    public CenteredChainAltConstraints(g_2 anchor, g_2 other, g_2 third, boolean reversed)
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
