/*
 * Pins a layout item to its parent's start, end and bottom with zero margins. WorkshopInfoCard
 * uses the stateless INSTANCE for the date row, and invoke only casts the ConstrainScope for
 * applyConstraints.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentEdgesConstraint extends Lambda implements Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        // Top stays unlinked, so the item's height decides where its top edge sits;
        // SpeakerNameConstraint uses that top as the lower bound for the speaker name.
        ConstraintValues.linkTo(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
