package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

/**
 * Constraint block for the card column: its top follows the given title reference, and its start
 * and end follow the parent.
 */
public final class CardConstraintBlock extends Lambda implements Function1 {

    public final g_2 card;

    public CardConstraintBlock(g_2 reference) {
        super(1);
        this.card = reference;
    }

    public final void invoke(f_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Depends on the title reference passed in, so a new instance is needed whenever that
        // reference changes.
        w_2.a_2.a(constrainAs.i(), this.card.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
