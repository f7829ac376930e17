/*
 * Constraint block that lines up an element's start with one reference and places it vertically
 * between the bottom of a second reference and the top of a third. Its height is set to preferred
 * wrap content.
 */
package app.educator.bio;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class TopStartConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $startRef;
    /**
     * Upper bound: the vertical span starts at this reference's bottom.
     */
    public final ConstrainedLayoutReference $topRef;
    /**
     * Lower bound: the vertical span ends at this reference's top.
     */
    public final ConstrainedLayoutReference $bottomRef;

    public TopStartConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference topRef, ConstrainedLayoutReference bottomRef) {
        super(1);
        this.$startRef = startRef;
        this.$topRef = topRef;
        this.$bottomRef = bottomRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        // The horizontal position comes only from startRef; no end link is set, so the width is
        // not stretched here.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$startRef.getStart(), 0.0f, 0.0f);
        // Vertical link between topRef's bottom and bottomRef's top, with 16 dp in each of the
        // first two numeric slots and 0 in the rest.
        ConstraintValues.linkTo(constrainAs, this.$topRef.getBottom(), this.$bottomRef.getTop(), LayoutValues.dp(16), LayoutValues.dp(16), 0.0f, 0.0f, 0.0f);
        // Sets the width dimension from Dimension.Companion.getPreferredWrapContent().
        constrainAs.setHeight(Dimension.Companion.getPreferredWrapContent());
    }
}
