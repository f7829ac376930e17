/*
 * Pins a layout item to its parent's start, top and bottom with zero margins. WorkshopInfoCard
 * uses the shared INSTANCE as the image's constraint block, where invoke casts the ConstrainScope
 * and applyConstraints does the linking.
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

public final class ImageConstraint extends Lambda implements Function1 {
    public static final ImageConstraint INSTANCE = new ImageConstraint();

    public ImageConstraint() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // End is left unlinked and no width or height is set here, so the item's size comes from
        // its own modifier.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
