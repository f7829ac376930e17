/*
 * Constraint block that lines up an element's start with one reference's start and its bottom with
 * another reference's bottom. No end, top or size is set here.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class StartToEndConstraints extends Lambda implements Function1 {
    /**
     * Provides only the bottom edge the element aligns with.
     */
    public final ConstrainedLayoutReference $endRef;
    /**
     * Provides only the start edge the element aligns with.
     */
    public final ConstrainedLayoutReference $startRef;

    public StartToEndConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        super(1);
        this.$startRef = startRef;
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // With one horizontal and one vertical link, the element's start-bottom corner is fixed
        // and it grows up and toward the end with its own measured size.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$startRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$endRef.getBottom(), 0.0f, 0.0f);
    }
}
