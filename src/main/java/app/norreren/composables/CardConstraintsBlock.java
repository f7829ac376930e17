/*
 * Holds a stateless constraint block that links a reference's top and start to the parent's top
 * and start with zero margins. The block captures nothing, so the single INSTANCE is passed as the
 * title reference's constraints on every composition rather than allocating a new block each time.
 */
package app.norreren.composables;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardConstraintsBlock extends Lambda implements Function1 {
    public static final CardConstraintsBlock INSTANCE = new CardConstraintsBlock();

    // Pins the card to the top and start of the parent
    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }

    public CardConstraintsBlock() {
        super(1);
    }

    /**
     * Untyped entry point used through Function1; an argument that isn't a ConstrainScope fails
     * the cast before any constraint is linked.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
