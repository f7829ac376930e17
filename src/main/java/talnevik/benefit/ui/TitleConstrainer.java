/*
 * Places the title to the right of the icon. Horizontally it runs between the image's end and the
 * parent's end, with LayoutValues.dp(16) on each side and 0.5 as the final argument. Its top
 * aligns with the image's top, and its width fills the horizontal span. The card composable
 * rebuilds it when the image reference or compact flag changes.
 */
package talnevik.benefit.ui;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstrainer extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $imageRef;
    public final boolean $isCompact;

    public TitleConstrainer(ConstrainedLayoutReference imageRef, boolean isCompact) {
        super(1);
        this.$imageRef = imageRef;
        this.$isCompact = isCompact;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs, this.$imageRef.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), LayoutValues.dp(16), 0.0F, 0.0F, 0.5F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$imageRef.getTop(), 0.0F, 0.0F);
        // Only outside compact mode is the bottom also linked to the image's bottom, holding the
        // title between the image's top and bottom edges. In compact mode it hangs from the top,
        // leaving room for the visible subtitle.
        if (!this.$isCompact) {
            ConstraintValues.linkTo(constrainAs.getBottom(), this.$imageRef.getBottom(), 0.0F, 0.0F);
        }
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
