/*
 * Places the free-workshop label 16 dp after the image's end and against the parent's top.
 * WorkshopInfoCard keeps one instance per image reference, and invoke casts the ConstrainScope for
 * applyConstraints.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference image;

    public TitleConstraint(ConstrainedLayoutReference image) {
        super(1);
        this.image = image;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // End and bottom are not linked and no size is set, so the item keeps its own size;
        // WorkshopNameConstraint places the workshop name 8 dp below its bottom.
        ConstraintValues.linkTo(scope.getStart(), image.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
