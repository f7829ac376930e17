/*
 * Shared constraint block for the prize image. It anchors the image's top to the parent's top and
 * the image's end to the parent's end.
 */
package app.alnolia.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class PrizeImageConstraints extends Lambda implements Function1 {
    public static final PrizeImageConstraints INSTANCE = new PrizeImageConstraints();

    public PrizeImageConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The values 20 and 4 are passed as the offsets from the parent's top and end. Start and
        // bottom are left unlinked, so the image sits in the top-right corner.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 20.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 4.0F, 0.0F);
    }
}
