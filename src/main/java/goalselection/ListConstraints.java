package goalselection;

import kotlin.Unit;

import l3.ConstrainScope;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pins the child to the parent's top, bottom and start.
public final class ListConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ListConstraints instance = new ListConstraints();

    public ListConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
    }
}
