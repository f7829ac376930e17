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

public final class FillParentConstraints extends Lambda implements Function1
{
    public final g_2 anchor;
    
    public final void applyConstraints(f_2 constrain)
    {
        Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
        // Zero margins with mask 6 tie top and bottom straight to the parent's edges, so the item
        // spans its full height.
        g0_2.a_2.a(
            constrain.g(),
            constrain.f().d(),
            0.0f,
            0.0f,
            6,
            null
        );
        g0_2.a_2.a(
            constrain.d(),
            constrain.f().b(),
            0.0f,
            0.0f,
            6,
            null
        );
        // Start gap of 36 dp from the anchor, wider than the other constraint blocks use.
        w_2.a_2.a(
            constrain.i(),
            this.anchor.a(),
            Dp.l(36),
            0.0f,
            4,
            null
        );
        // Width fills what remains between the start link and the far edge.
        constrain.r(t_2.a_5.a());
    }
    
    public FillParentConstraints(g_2 anchor)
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
