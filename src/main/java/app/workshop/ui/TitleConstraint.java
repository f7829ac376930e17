package app.workshop.ui;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Puts the label 16 dp after the end of the image and aligns its top with the top of the parent.
 */
public final class TitleConstraint extends s_2 implements Function1 {
    public final ConstrainedLayoutReference image;

    public TitleConstraint(ConstrainedLayoutReference image) {
        super(1);
        this.image = image;
    }

    public final void applyConstraints(ConstrainScope scope) {
        r_2.j(scope, "$this$constrainAs");
        VerticalAnchorable.a_2.a(scope.getStart(), image.getEnd(), LayoutValues.dp(16), 0.0F, 4, null);
        HorizontalAnchorable.a_2.a(scope.getTop(), scogetParent().getTop(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
