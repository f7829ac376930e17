package app.pass.header;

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
 * Places a view centered horizontally on the anchor's top edge, raised 16dp above it.
 */
public final class EdgeConstraint extends s_2 implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public final void applyConstraints(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        // Linking both start and end to the anchor's top edge centers this view horizontally over
        // that line.
        HorizontalAnchorable.a_2.a(constrainAs.getTop(), this.anchor.e(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.a_2.a(constrainAs.getBottom(), this.anchor.e(), 0.0F, 0.0F, 6, null);
        // The bottom is tied to the anchor's top with a 16dp margin, so the view sits above the
        // anchor rather than overlapping it.
        VerticalAnchorable.a_2.a(constrainAs.getStart(), this.anchor.d(), LayoutValues.dp(16), 0.0F, 4, null);
    }

    public EdgeConstraint(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
