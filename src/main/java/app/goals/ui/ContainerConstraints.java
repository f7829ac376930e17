package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

/**
 * Constraints for the header: pins it to three edges of the parent.
 */
public final class ContainerConstraints extends Lambda<Unit> implements Function1<f_2, Unit> {
    public static final ContainerConstraints INSTANCE = new ContainerConstraints();

    public ContainerConstraints() {
        super(1);
    }

    @Override
    public final Unit invoke(f_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // These three links keep the header fixed relative to the parent, whatever the card list's
        // size.
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainScope.i(), constrainScope.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainScope.d(), constrainScope.f().b(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
