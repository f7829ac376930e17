package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

/**
 * Constraint block for the title: it links the title's start, top and end to the matching parent
 * anchors with zero margins.
 */
public final class ParentConstraintBlock extends Lambda implements Function1 {

    public static final ParentConstraintBlock INSTANCE = new ParentConstraintBlock();

    public ParentConstraintBlock() {
        super(1);
    }

    public final void invoke(f_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
    }

    /**
     * Generic entry that Kotlin callers use; it casts and hands off to the typed overload.
     */
    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
