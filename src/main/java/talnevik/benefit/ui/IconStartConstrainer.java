/*
 * Holds the horizontal placement for the icon loaded from a URL: a stateless function that links
 * the element's start to the parent's start, passing LayoutValues.dp(20) and 0 as the spacing
 * arguments.
 */
package talnevik.benefit.ui;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconStartConstrainer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the placement captures no per-card values.
     */
    public static final IconStartConstrainer instance = new IconStartConstrainer();

    public IconStartConstrainer() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(20), 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
