/*
 * Pins a layout item's start and top to its parent's start and top, leaving its size to the item's
 * own modifiers; the card applies it to the speaker image.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {

    /**
     * Holds no references, so one shared instance serves every card and needs no remembering,
     * unlike the other constraint lambdas.
     */
    public static final TitleConstraints INSTANCE = new TitleConstraints();

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // With only start and top linked, the item sits in the parent's top-start corner.
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }

    public TitleConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
