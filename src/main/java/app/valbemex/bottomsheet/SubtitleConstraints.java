package app.valbemex.bottomsheet;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * This constraint block goes 20 dp below the reference passed in. That reference is the title,
 * even though the field is named $subtitle. The block has 16 dp side margins and a width that
 * fills the constraints.
 */
public final class SubtitleConstraints extends s_2 implements Function1 {
    public final ConstrainedLayoutReference $subtitle;

    public SubtitleConstraints(ConstrainedLayoutReference $title) {
        super(1);
        this.$subtitle = $title;
    }

    public final void invoke(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.$subtitle.getBottom(), LayoutValues.dp(20), 0.0F);
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), LayoutValues.dp(16), 0.0F, 0.0F, 0.5F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
