/*
 * Stateless constraint block that centres an element horizontally in the parent and pins its top
 * to the parent's top with no margins. It captures nothing, so one shared INSTANCE serves every
 * caller.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class CenteredConstraints extends Lambda implements Function1 {
    /**
     * Holds no state, so every use can share this single instance.
     */
    public static final CenteredConstraints INSTANCE = new CenteredConstraints();

    public CenteredConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // Start and end both go to the parent, which centres the element horizontally; no width is
        // set, so the element keeps its own measured width.
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
    }
}
