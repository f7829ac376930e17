package talnevik.benefit.ui;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * This places the image's start edge 20dp after the parent's start edge. It is used for the local
 * drawable icon.
 */
public final class ImageStartConstrainer extends s_2 implements l_2 {
    /**
     * A single shared instance, because the lambda has no captured state.
     */
    public static final ImageStartConstrainer instance = new ImageStartConstrainer();

    public ImageStartConstrainer() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(20), 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
