package app.ui.constraints;

import kotlin.Unit;

import g3.Dp;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the item below the anchor, after the other reference and above the parent's bottom,
 * filling the available width.
 **/
public final class StartAndEndMarginConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    public final g_2 other;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // Top sits 16 dp below the anchor's edge.
        g0_2.a_2.a(
            constrain.g(),
            this.anchor.b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        // Start keeps only 8 dp from the other reference, closer than the 16 dp vertical gaps.
        w_2.a_2.a(
            constrain.i(),
            this.other.a(),
            Dp.l(8),
            0.0f,
            4,
            null
        );
        
        // Bottom stays 16 dp clear of the parent, so the item is bounded on both vertical sides.
        g0_2.a_2.a(
            constrain.d(),
            constrain.f().b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        // Width set after the links so it resolves against both of them.
        constrain.r(t_2.a_5.a());
    }
    
    public StartAndEndMarginConstraints(g_2 anchor, g_2 other)
    {
        super(1);
        this.anchor = anchor;
        this.other = other;
    }
    
    @Override
    public Object invoke(Object object)
    {
        // Casting fails fast if the caller passes something other than the constrain scope.
        applyConstraints((f_2) object);
        return Unit.INSTANCE;
    }
}
