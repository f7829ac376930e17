package app.norreren.composables;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

public final class CardConstraintsBlock extends s_2 implements Function1 {
    public static final CardConstraintsBlock INSTANCE = new CardConstraintsBlock();

    // Pins the card to the top and start of the parent
    public final void invoke(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }

    public CardConstraintsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
