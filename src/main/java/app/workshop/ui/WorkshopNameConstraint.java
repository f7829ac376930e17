/*
 * Places the workshop name 16 dp after the image's end and 8 dp below the label, reaching to the
 * parent's end. WorkshopInfoCard keeps one instance per pair of image and label references and
 * builds a new one when either changes; invoke casts the ConstrainScope for applyConstraints.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkshopNameConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference image;
    public final ConstrainedLayoutReference label;

    public WorkshopNameConstraint(ConstrainedLayoutReference image, ConstrainedLayoutReference label) {
        super(1);
        this.image = image;
        this.label = label;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstraintValues.linkTo(scope.getStart(), image.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getTop(), label.getBottom(), LayoutValues.dp(8), 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        // Only the width fills to constraints, so the name spans from the image margin to the
        // parent's end while its height stays its own; SpeakerNameConstraint uses this item's
        // bottom as its top bound.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
