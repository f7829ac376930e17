/*
 * Positions an element from one of two anchor pairs chosen by
 * PlanDetails.getShowRecommendedOnSuper. Either way, its start links to a vertical anchor with
 * margin dp(-9), and its top links to a referenced element's top with margin dp(10). Only the
 * anchor and reference change between branches. No size is set, so the element keeps its measured
 * dimensions.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class RecommendedConstraints extends Lambda implements Function1 {
    public final PlanDetails $details;
    public final ConstraintLayoutBaseScope.VerticalAnchor $recommendedAnchor;
    public final ConstrainedLayoutReference $recommendedRef;
    public final ConstraintLayoutBaseScope.VerticalAnchor $otherAnchor;
    /**
     * Together with $otherAnchor, this is used only when getShowRecommendedOnSuper returns false.
     */
    public final ConstrainedLayoutReference $otherRef;

    public RecommendedConstraints(PlanDetails $details, ConstraintLayoutBaseScope.VerticalAnchor $recommendedAnchor, ConstrainedLayoutReference $recommendedRef, ConstraintLayoutBaseScope.VerticalAnchor $otherAnchor, ConstrainedLayoutReference $otherRef) {
        super(1);
        this.$details = $details;
        this.$recommendedAnchor = $recommendedAnchor;
        this.$recommendedRef = $recommendedRef;
        this.$otherAnchor = $otherAnchor;
        this.$otherRef = $otherRef;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The flag is read each time the constraints are applied, not at construction, so a
        // changed PlanDetails value takes effect on the next layout pass.
        if ($details.getShowRecommendedOnSuper()) {
            // Recommended branch: the start follows $recommendedAnchor and the top follows
            // $recommendedRef.
            ConstraintValues.linkTo($this$constrainAs.getStart(), $recommendedAnchor, LayoutValues.dp(-9), 0.0F);
            ConstraintValues.linkTo($this$constrainAs.getTop(), $recommendedRef.getTop(), LayoutValues.dp(10), 0.0F);
        } else {
            // Other branch: the same margins as above, measured from $otherAnchor and $otherRef
            // instead.
            ConstraintValues.linkTo($this$constrainAs.getStart(), $otherAnchor, LayoutValues.dp(-9), 0.0F);
            ConstraintValues.linkTo($this$constrainAs.getTop(), $otherRef.getTop(), LayoutValues.dp(10), 0.0F);
        }
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
