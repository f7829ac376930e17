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
 * Fixed 32 × 32 dp item pinned 16 dp above the parent's bottom and 16 dp past the anchor.
 */
public final class FillSizeConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        g0_2.a_2.a(
            constrain.d(),
            constrain.f().b(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        w_2.a_2.a(
            constrain.i(),
            this.anchor.a(),
            Dp.l(16),
            0.0f,
            4,
            null
        );
        // Width and height both come from the same 32 dp value; changing one alone makes the item
        // non-square.
        constrain.r(t_2.a_5.e(Dp.l(32)));
        constrain.p(t_2.a_5.e(Dp.l(32)));
    }
    
    public FillSizeConstraints(g_2 anchor)
    {
        super(1);
        this.anchor = anchor;
    }
    
    @Override
    public Object invoke(Object object)
    {
        applyConstraints((f_2) object);
        return Unit.INSTANCE;
    }
}
