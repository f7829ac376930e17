package goalselection;

import ignore.Unit;

import l3.ConstrainScope;
import l3.HorizontalAnchorable;
import l3.VerticalAnchorable;

import lz0.Function1;

import mz0.Intrinsics;
import mz0.Lambda;

// Pins the child to the parent's top, bottom and start.
public final class TitleConstraints extends Lambda implements Function1<ConstrainScope, Unit> {
    public static final TitleConstraints instance = new TitleConstraints();

    public TitleConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.a;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.j(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
    }
}
