/*
 * Places the subtitle under the title. Its start and end follow the title's, and its top is linked
 * to the title's bottom with LayoutValues.dp(4) as the gap. Its width fills that span. The card
 * composable reuses one instance until the title reference or the compact flag changes.
 */
package talnevik.benefit.ui;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Visibility;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleConstrainer extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $titleRef;
    public final boolean $isCompact;

    public SubtitleConstrainer(ConstrainedLayoutReference titleRef, boolean isCompact) {
        super(1);
        this.$titleRef = titleRef;
        this.$isCompact = isCompact;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.$titleRef.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$titleRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$titleRef.getBottom(), LayoutValues.dp(4), 0.0F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        // Outside compact mode the subtitle is Invisible rather than Gone, so it keeps its space
        // and the divider anchored to its bottom does not move up.
        constrainAs.setVisibility(this.$isCompact ? Visibility.Companion.getVisible() : Visibility.Companion.getInvisible());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
