package app.beldarix.ui;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l3.g0_2;
import l3.w_2;

// Places the back button against the parent.
public final class BackButtonConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    /**
     * Stateless, so a single shared instance is enough, and it keeps the same identity across
     * recompositions.
     */
    public static final BackButtonConstraints INSTANCE = new BackButtonConstraints();

    public BackButtonConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        // Top and bottom are linked to the parent, which centres the button vertically. Start is
        // linked to the parent with an 8 dp margin.
        w_2.a_2.a(constrainScope.i(), constrainScope.f().e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainScope.c(), constrainScope.f().a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), Dp.l(8), 0.0F, 4, null);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
