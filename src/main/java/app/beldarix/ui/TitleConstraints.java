package app.beldarix.ui;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.t_2;
import l3.w_2;

// Places the title after the logo, aligned with the back button.
public final class TitleConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public final ConstrainedLayoutReference backButtonRef;
    public final ConstrainedLayoutReference logoRef;

    /**
     * The first argument is the logo reference and the second is the back-button reference. The
     * order must match the call site.
     */
    public TitleConstraints(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.logoRef = constrainedLayoutReference;
        this.backButtonRef = constrainedLayoutReference2;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        // The title's top is placed at the logo's bottom. Its start sits at the back button's end,
        // and its end keeps 16 dp from the parent.
        w_2.a_2.a(constrainScope.i(), logoRef.a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(constrainScope.g(), backButtonRef.b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainScope.c(), constrainScope.f().a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(constrainScope.d(), constrainScope.f().b(), Dp.l(16), 0.0F, 4, null);
        // The width rule set here lets the title fit within the start and end links instead of
        // overflowing them.
        constrainScope.r(t_2.a_5.a());
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
