package app.goals.ui;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

/**
 * Constraints for the illustration, pinned to two parent edges.
 */
public final class IllustrationConstraints extends Lambda<Unit> implements Function1<f_2, Unit> {
    public static final IllustrationConstraints INSTANCE = new IllustrationConstraints();

    public IllustrationConstraints() {
        super(1);
    }

    @Override
    public final Unit invoke(f_2 constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        g0_2.a_2.a(constrainScope.d(), constrainScope.f().b(), 0.0f, 0.0f, 6, null);
        // The negative 6 dp margin pushes the image slightly past the parent's edge.
        w_2.a_2.a(constrainScope.c(), constrainScope.f().a(), h_2.l(-6), 0.0f, 4, null);
        return Unit.INSTANCE;
    }
}
