/*
 * Places the divider directly below the subtitle. As a one-argument function it receives the
 * divider's ConstrainScope, spans it between the subtitle's start and end, and links its top to
 * the subtitle's bottom. It shows the divider only when the card is highlighted. The card
 * composable caches one instance per subtitle reference and highlight flag.
 */
package talnevik.benefit.ui;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Visibility;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConstrainer extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $subtitleRef;
    public final boolean $isHighlighted;

    public DividerConstrainer(ConstrainedLayoutReference subtitleRef, boolean isHighlighted) {
        super(1);
        this.$subtitleRef = subtitleRef;
        this.$isHighlighted = isHighlighted;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.$subtitleRef.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$subtitleRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$subtitleRef.getBottom(), 0.0F, 0.0F);
        // Fill-to-constraints width makes the divider exactly as wide as the span between the
        // subtitle's start and end anchors.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        // Gone, unlike Invisible, removes the divider from the layout, so a card that is not
        // highlighted leaves no room for it.
        constrainAs.setVisibility(this.$isHighlighted ? Visibility.Companion.getVisible() : Visibility.Companion.getGone());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
