/*
 * Places the scrolling description area of the enrollment screen: 175 dp below the parent's top,
 * spanning the full width, and reaching down to either the bottom button or the parent's bottom.
 * Unlike the other constraint lambdas, it carries state. The constructor captures the EMI status,
 * the enable callback, the view model and the button reference, and applyConstraints reads them
 * each time it runs.
 */
package payment.postgoal;

import composeui.ConstraintValues;
import kotlin.Unit;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmiActionConstraint extends Lambda implements Function1 {
    public final EmiStatus emiStatus;
    public final kotlin.jvm.functions.Function0<Unit> onEnable;
    public final PostGoalEnrollmentViewModel viewModel;
    /**
     * Reference of the bottom button; the description's bottom links to its top only when the
     * condition in applyConstraints holds.
     */
    public final ConstrainedLayoutReference buttonRef;

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(175), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        // Sits above the bottom button whenever one is shown, otherwise on the parent's bottom.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), emiStatus != null && onEnable != null || !viewModel.isComboGoal() ? buttonRef.getTop()
                        : $this$constrainAs.getParent().getBottom(), LayoutValues.dp(emiStatus != null && onEnable != null || !viewModel.isComboGoal() ? 16 : 0), 0.0F);
        // Worked cases: for a combo goal with no EMI status, the condition is false, so the bottom
        // goes to the parent with a 0 margin. For a non-combo goal it is true, and the bottom sits
        // 16 dp above the button's top.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // Fill-to-constraints sets the height to the space between the 175 dp top link and
        // whichever bottom anchor was chosen, so the list scrolls inside that band instead of
        // growing past it.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    public EmiActionConstraint(EmiStatus emiStatus, kotlin.jvm.functions.Function0<Unit> onEnable, PostGoalEnrollmentViewModel viewModel,
            ConstrainedLayoutReference buttonRef) {
        super(1);
        this.emiStatus = emiStatus;
        this.onEnable = onEnable;
        this.viewModel = viewModel;
        this.buttonRef = buttonRef;
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
